/*
 * Binds the activity_select_coupon layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate creates the tree and passes the root to bind, which resolves six child
 * views by id and stores them in final fields for direct access. The first id that bind cannot
 * find is reported in a NullPointerException, so no instance is built with null views.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the root to that class and getRoot returns it without
   * widening.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLoadingView blvCFmCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind calls it only after the loading view, list, refresh layout, bottom bar, toolbar
   * and text view were all found.
   */
  private ActivitySelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingView blvCFmCoupon, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.blvCFmCoupon = blvCFmCoupon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is returned on its own.
   */
  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root, which bind can cast. The
    // parent, when given, only shapes layout params here and is attached later through addView,
    // which needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break always leaves the id that failed.
    // For example, a layout lacking rl_bottom reaches the break at that check, and toolbar and
    // tv_confirm are never looked up.
    missingId: {
      id = R.id.blv_c_fm_coupon;
      BaseLoadingView blvCFmCoupon = rootView.findViewById(id);
      if (blvCFmCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six lookups, so a root of another type throws
      // ClassCastException only once every view has been found.
      return new ActivitySelectCouponBinding((LinearLayout) rootView, blvCFmCoupon, recyclerView,
          refreshLayout, rlBottom, toolbar, tvConfirm);
    }
    // Converts the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
