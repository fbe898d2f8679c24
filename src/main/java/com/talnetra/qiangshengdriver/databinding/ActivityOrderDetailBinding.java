/*
 * Wraps an inflated order-detail layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind also accepts a
 * root the caller inflated elsewhere. The private constructor runs only after every lookup in bind
 * has succeeded, so each public field is non-null once an instance exists. A layout lacking any of
 * the views fails fast with a NullPointerException naming the first absent id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView;
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsStatusView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, after being cast to ConstraintLayout; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddFeeOrderDetails;

  @NonNull
  public final RecyclerView rvOrderDetsHandle;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView tvOrderDetsHandle;

  @NonNull
  public final OrderDetailsOrderInfoView vOrderDetailsOrderInfoView;

  @NonNull
  public final OrderDetailsStatusView vOrderDetailsStatusView;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddFeeOrderDetails, @NonNull RecyclerView rvOrderDetsHandle,
      @NonNull CustomToolBar toolBar, @NonNull TextView tvOrderDetsHandle,
      @NonNull OrderDetailsOrderInfoView vOrderDetailsOrderInfoView,
      @NonNull OrderDetailsStatusView vOrderDetailsStatusView) {
    this.rootView = rootView;
    this.rvAddFeeOrderDetails = rvAddFeeOrderDetails;
    this.rvOrderDetsHandle = rvOrderDetsHandle;
    this.toolBar = toolBar;
    this.tvOrderDetsHandle = tvOrderDetsHandle;
    this.vOrderDetailsOrderInfoView = vOrderDetailsOrderInfoView;
    this.vOrderDetailsStatusView = vOrderDetailsStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's layout_
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent but still return
    // the inflated view, not parent, which bind needs as its root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this block
    // leaves id naming the failing view for the message below; later lookups are skipped.
    missingId: {
      id = R.id.rv_addFeeOrderDetails;
      RecyclerView rvAddFeeOrderDetails = rootView.findViewById(id);
      if (rvAddFeeOrderDetails == null) {
        break missingId;
      }

      id = R.id.rv_orderDetsHandle;
      RecyclerView rvOrderDetsHandle = rootView.findViewById(id);
      if (rvOrderDetsHandle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvOrderDetsHandle;
      TextView tvOrderDetsHandle = rootView.findViewById(id);
      if (tvOrderDetsHandle == null) {
        break missingId;
      }

      id = R.id.v_OrderDetailsOrderInfoView;
      OrderDetailsOrderInfoView vOrderDetailsOrderInfoView = rootView.findViewById(id);
      if (vOrderDetailsOrderInfoView == null) {
        break missingId;
      }

      id = R.id.v_OrderDetailsStatusView;
      OrderDetailsStatusView vOrderDetailsStatusView = rootView.findViewById(id);
      if (vOrderDetailsStatusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, rvAddFeeOrderDetails,
          rvOrderDetsHandle, toolBar, tvOrderDetsHandle, vOrderDetailsOrderInfoView,
          vOrderDetailsStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
