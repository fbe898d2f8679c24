/*
 * Turns the activity_reservation_orders layout into typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up ten views by id beneath that root, casts the
 * root to ConstraintLayout and passes everything to the private constructor. The resulting object
 * only stores these references, so each view is found once and then reached through the final
 * fields. If any id cannot be found, bind throws a NullPointerException naming the first missing
 * id instead of returning a partly filled binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.CheckTabView;

public final class ActivityReservationOrdersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, and every other field is
   * either this view or one of its descendants, because findViewById searches only within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingView blvReservationOrder;

  @NonNull
  public final CheckTabView clReservationOrdersTab;

  @NonNull
  public final LinearLayout llReservationOrders;

  @NonNull
  public final RecyclerView rvReservationOrders;

  @NonNull
  public final SwipeRefreshLayout srlReservationOrders;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvReservationAddress;

  @NonNull
  public final TextView tvReservationMultiy;

  @NonNull
  public final TextView tvReservationSort;

  @NonNull
  public final TextView tvReservationTime;

  private ActivityReservationOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingView blvReservationOrder, @NonNull CheckTabView clReservationOrdersTab,
      @NonNull LinearLayout llReservationOrders, @NonNull RecyclerView rvReservationOrders,
      @NonNull SwipeRefreshLayout srlReservationOrders, @NonNull CustomToolBar toolbar,
      @NonNull TextView tvReservationAddress, @NonNull TextView tvReservationMultiy,
      @NonNull TextView tvReservationSort, @NonNull TextView tvReservationTime) {
    this.rootView = rootView;
    this.blvReservationOrder = blvReservationOrder;
    this.clReservationOrdersTab = clReservationOrdersTab;
    this.llReservationOrders = llReservationOrders;
    this.rvReservationOrders = rvReservationOrders;
    this.srlReservationOrders = srlReservationOrders;
    this.toolbar = toolbar;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationMultiy = tvReservationMultiy;
    this.tvReservationSort = tvReservationSort;
    this.tvReservationTime = tvReservationTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from a parent for the root and
   * nothing is attached. The caller places the returned root itself.
   */
  @NonNull
  public static ActivityReservationOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityReservationOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the inflated root. With true, LayoutInflater would return the parent instead, which bind
    // could not cast. Passing parent still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.activity_reservation_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, not only one built by inflate. The root must itself
   * be a ConstraintLayout, or the cast in the return throws ClassCastException, and here that
   * happens only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityReservationOrdersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById returns the first match in its depth-first search, so a duplicated id binds
    // whichever copy is reached first. Lookups run in field order. For example, if both
    // tv_reservation_sort and tv_reservation_time were absent, the break fires with id still
    // holding tv_reservation_sort.
    missingId: {
      id = R.id.blv_reservation_order;
      BaseLoadingView blvReservationOrder = rootView.findViewById(id);
      if (blvReservationOrder == null) {
        break missingId;
      }

      id = R.id.cl_reservation_orders_tab;
      CheckTabView clReservationOrdersTab = rootView.findViewById(id);
      if (clReservationOrdersTab == null) {
        break missingId;
      }

      id = R.id.llReservationOrders;
      LinearLayout llReservationOrders = rootView.findViewById(id);
      if (llReservationOrders == null) {
        break missingId;
      }

      id = R.id.rv_reservation_orders;
      RecyclerView rvReservationOrders = rootView.findViewById(id);
      if (rvReservationOrders == null) {
        break missingId;
      }

      id = R.id.srl_reservation_orders;
      SwipeRefreshLayout srlReservationOrders = rootView.findViewById(id);
      if (srlReservationOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_reservation_address;
      TextView tvReservationAddress = rootView.findViewById(id);
      if (tvReservationAddress == null) {
        break missingId;
      }

      id = R.id.tv_reservation_multiy;
      TextView tvReservationMultiy = rootView.findViewById(id);
      if (tvReservationMultiy == null) {
        break missingId;
      }

      id = R.id.tv_reservation_sort;
      TextView tvReservationSort = rootView.findViewById(id);
      if (tvReservationSort == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = rootView.findViewById(id);
      if (tvReservationTime == null) {
        break missingId;
      }

      return new ActivityReservationOrdersBinding((ConstraintLayout) rootView,
          blvReservationOrder, clReservationOrdersTab, llReservationOrders, rvReservationOrders,
          srlReservationOrders, toolbar, tvReservationAddress, tvReservationMultiy,
          tvReservationSort, tvReservationTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
