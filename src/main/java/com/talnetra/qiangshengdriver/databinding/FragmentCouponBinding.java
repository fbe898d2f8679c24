/*
 * Binds the views of the fragment_coupon layout, whose root is itself a SwipeRefreshLayout, to
 * final fields. Only two children, a BaseLoadingView and a RecyclerView, are found by ID. The
 * refresh-layout field is not looked up but taken from the root, so srlFmCoupon and getRoot()
 * return the same object.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.qiangshengdriver.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BaseLoadingView blvCFmCoupon;

  @NonNull
  public final RecyclerView rvFmCoupon;

  /**
   * Same instance as rootView; setting a listener or refresh state through either reference
   * affects one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlFmCoupon;

  private FragmentCouponBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BaseLoadingView blvCFmCoupon, @NonNull RecyclerView rvFmCoupon,
      @NonNull SwipeRefreshLayout srlFmCoupon) {
    this.rootView = rootView;
    this.blvCFmCoupon = blvCFmCoupon;
    this.rvFmCoupon = rvFmCoupon;
    this.srlFmCoupon = srlFmCoupon;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the SwipeRefreshLayout that bind casts; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched. If blv_c_fm_coupon is missing, rv_fm_coupon is never looked up
    // and id names the first one.
    missingId: {
      id = R.id.blv_c_fm_coupon;
      BaseLoadingView blvCFmCoupon = (BaseLoadingView) rootView.findViewById(id);
      if (blvCFmCoupon == null) {
        break missingId;
      }

      id = R.id.rv_fm_coupon;
      RecyclerView rvFmCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvFmCoupon == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SwipeRefreshLayout srlFmCoupon = (SwipeRefreshLayout) rootView;

      // The root cast has already succeeded above, so a root of any other type fails with
      // ClassCastException before any binding is built.
      return new FragmentCouponBinding((SwipeRefreshLayout) rootView, blvCFmCoupon, rvFmCoupon,
          srlFmCoupon);
    }
    // Reached only through a break, with id set to whichever child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
