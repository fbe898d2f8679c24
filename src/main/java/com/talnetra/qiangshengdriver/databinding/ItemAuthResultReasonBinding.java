/*
 * Binds the item_auth_result_reason layout, a LinearLayout root with a reason text and a title
 * text, to typed fields. inflate builds the tree and passes the root to bind, which finds the
 * reason before the title and creates the binding only when both exist.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemAuthResultReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthResultReason;

  @NonNull
  public final TextView tvAuthResultTitle;

  private ItemAuthResultReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthResultReason, @NonNull TextView tvAuthResultTitle) {
    this.rootView = rootView;
    this.tvAuthResultReason = tvAuthResultReason;
    this.tvAuthResultTitle = tvAuthResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthResultReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthResultReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_result_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthResultReasonBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor, and id still names the view that was not
    // found.
    missingId: {
      id = R.id.tvAuthResultReason;
      TextView tvAuthResultReason = (TextView) rootView.findViewById(id);
      if (tvAuthResultReason == null) {
        break missingId;
      }

      id = R.id.tvAuthResultTitle;
      TextView tvAuthResultTitle = (TextView) rootView.findViewById(id);
      if (tvAuthResultTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAuthResultReasonBinding((LinearLayout) rootView, tvAuthResultReason,
          tvAuthResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
