/*
 * Binds the auth action sheet dialog layout, a LinearLayout root holding an options container and
 * a cancel TextView. inflate builds the tree, and bind checks both children, throwing for
 * whichever is missing first, before building the binding.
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

public final class DialogAuthActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. Only the container itself is bound, not any views placed inside
   * it.
   */
  @NonNull
  public final LinearLayout llAuthSheetOptions;

  @NonNull
  public final TextView tvAuthSheetCancel;

  private DialogAuthActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuthSheetOptions, @NonNull TextView tvAuthSheetCancel) {
    this.rootView = rootView;
    this.llAuthSheetOptions = llAuthSheetOptions;
    this.tvAuthSheetCancel = tvAuthSheetCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogAuthActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthActionSheetBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // If llAuthSheetOptions is missing, the cancel view is never searched, and the message names
      // llAuthSheetOptions.
      id = R.id.llAuthSheetOptions;
      LinearLayout llAuthSheetOptions = rootView.findViewById(R.id.llAuthSheetOptions);
      if (llAuthSheetOptions == null) {
        break missingId;
      }

      id = R.id.tvAuthSheetCancel;
      TextView tvAuthSheetCancel = rootView.findViewById(R.id.tvAuthSheetCancel);
      if (tvAuthSheetCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // with a missing child therefore reports the missing id instead of a ClassCastException.
      return new DialogAuthActionSheetBinding((LinearLayout) rootView, llAuthSheetOptions,
          tvAuthSheetCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
