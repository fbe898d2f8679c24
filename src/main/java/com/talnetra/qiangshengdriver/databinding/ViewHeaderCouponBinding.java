/*
 * Wraps the view_header_coupon layout, whose only bound view is its RelativeLayout root. inflate
 * builds the tree and bind checks and casts it.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Component View for R.layout.view_header_coupon
 */
public final class ViewHeaderCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewHeaderCouponBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout parameters for
    // it without adding the view. The addView below adds it when asked, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_header_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    return new ViewHeaderCouponBinding((RelativeLayout) rootView);
  }
}
