/*
 * Holds typed references to the views of the fragment_reservation_orders layout under a
 * ConstraintLayout root: a loading view, a CheckTabView, a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and four TextViews. The inflate overloads build the view tree and hand its
 * root to bind. bind resolves nine ids in a fixed order. It either throws a NullPointerException
 * naming the first missing one or returns a holder with every field set. Callers may also call
 * bind directly on a root they inflated themselves.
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
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.CheckTabView;

public final class FragmentReservationOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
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
  public final TextView tvReservationAddress;

  @NonNull
  public final TextView tvReservationMultiy;

  @NonNull
  public final TextView tvReservationSort;

  @NonNull
  public final TextView tvReservationTime;

  /**
   * Private, so instances come only from bind after all nine views were found.
   */
  private FragmentReservationOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingView blvReservationOrder,
      @NonNull CheckTabView clReservationOrdersTab, @NonNull LinearLayout llReservationOrders,
      @NonNull RecyclerView rvReservationOrders, @NonNull SwipeRefreshLayout srlReservationOrders,
      @NonNull TextView tvReservationAddress, @NonNull TextView tvReservationMultiy,
      @NonNull TextView tvReservationSort, @NonNull TextView tvReservationTime) {
    this.rootView = rootView;
    this.blvReservationOrder = blvReservationOrder;
    this.clReservationOrdersTab = clReservationOrdersTab;
    this.llReservationOrders = llReservationOrders;
    this.rvReservationOrders = rvReservationOrders;
    this.srlReservationOrders = srlReservationOrders;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationMultiy = tvReservationMultiy;
    this.tvReservationSort = tvReservationSort;
    this.tvReservationTime = tvReservationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_orders, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If both blv_reservation_order
      // and tv_reservation_time are missing, only blv_reservation_order is reported.
      id = R.id.blv_reservation_order;
      BaseLoadingView blvReservationOrder = rootView.findViewById(id);
      if (blvReservationOrder == null) {
        break missingId;
      }

      id = R.id.cl_reservation_orders_tab;
      // The result is cast to CheckTabView on assignment, so a different view type under this id
      // throws ClassCastException rather than reaching the null check.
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
      // The SwipeRefreshLayout is a child here, not the root, so it goes through the same lookup
      // and null check as the rest.
      SwipeRefreshLayout srlReservationOrders = rootView.findViewById(id);
      if (srlReservationOrders == null) {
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

      // Reached only when all nine views exist. The root itself is cast to ConstraintLayout and
      // fails with ClassCastException otherwise.
      return new FragmentReservationOrdersBinding((ConstraintLayout) rootView,
          blvReservationOrder, clReservationOrdersTab, llReservationOrders, rvReservationOrders,
          srlReservationOrders, tvReservationAddress, tvReservationMultiy, tvReservationSort,
          tvReservationTime);
    }
    // The id left by the break names the view that was absent. It is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
