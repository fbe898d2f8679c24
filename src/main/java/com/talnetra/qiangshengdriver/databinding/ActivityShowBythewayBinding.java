/*
 * Binds the layout R.layout.activity_show_bytheway to typed references for its toolbar and its
 * notice text view, using the same inflate-then-bind flow as ActivitySettingsBinding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityShowBythewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvNotice;

  private ActivityShowBythewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBythewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBythewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_show_bytheway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBythewayBinding bind(@NonNull View rootView) {
    int id;
    // Checks toolbar first and then tv_notice, so if both are missing the error names toolbar.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Both child views are non-null
      // by this point.
      return new ActivityShowBythewayBinding((ConstraintLayout) rootView, toolbar, tvNotice);
    }
    // Reached only through a break. id holds the first missing ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
