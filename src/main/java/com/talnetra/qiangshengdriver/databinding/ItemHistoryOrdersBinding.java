/*
 * Binds the item_history_orders layout, a ConstraintLayout root with two ImageViews, two
 * RelativeLayouts and four TextViews, as final fields. Passing a parent to inflate with
 * attachToParent false gives the root parent-based LayoutParams while leaving the adding to the
 * caller. bind can also be called on a root inflated elsewhere. bind looks up the eight views in a
 * fixed order and either constructs the binding or throws for the first one missing.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * A view binding class for the layout file {@code res/layout/item_history_orders.xml}.
 */
public final class ItemHistoryOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind guarantees this type for every
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final RelativeLayout rvItemHistoryOrder1;

  @NonNull
  public final RelativeLayout rvItemHistoryOrder2;

  @NonNull
  public final TextView tvItemHistoryOrderItem1;

  @NonNull
  public final TextView tvItemHistoryOrderItem2;

  @NonNull
  public final TextView tvItemHistoryOrderItem3;

  @NonNull
  public final TextView tvItemHistoryOrderItem4;

  /**
   * Reachable only from bind, so every field is non-null for any instance that exists.
   */
  private ItemHistoryOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull RelativeLayout rvItemHistoryOrder1,
      @NonNull RelativeLayout rvItemHistoryOrder2, @NonNull TextView tvItemHistoryOrderItem1,
      @NonNull TextView tvItemHistoryOrderItem2, @NonNull TextView tvItemHistoryOrderItem3,
      @NonNull TextView tvItemHistoryOrderItem4) {
    this.rootView = rootView;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.rvItemHistoryOrder1 = rvItemHistoryOrder1;
    this.rvItemHistoryOrder2 = rvItemHistoryOrder2;
    this.tvItemHistoryOrderItem1 = tvItemHistoryOrderItem1;
    this.tvItemHistoryOrderItem2 = tvItemHistoryOrderItem2;
    this.tvItemHistoryOrderItem3 = tvItemHistoryOrderItem3;
    this.tvItemHistoryOrderItem4 = tvItemHistoryOrderItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_history_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so a layout missing both iv_dot2 and tv_item_history_order_item2
    // reports iv_dot2, the earlier of the two.
    missingId: {
      id = R.id.iv_dot1;
      ImageView ivDot1 = rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.rv_item_history_order1;
      // The declared type is applied as a cast on the result, so a view with this ID that is not a
      // RelativeLayout throws ClassCastException here rather than reaching the missing-view path.
      RelativeLayout rvItemHistoryOrder1 = rootView.findViewById(id);
      if (rvItemHistoryOrder1 == null) {
        break missingId;
      }

      id = R.id.rv_item_history_order2;
      RelativeLayout rvItemHistoryOrder2 = rootView.findViewById(id);
      if (rvItemHistoryOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item1;
      TextView tvItemHistoryOrderItem1 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item2;
      TextView tvItemHistoryOrderItem2 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item3;
      TextView tvItemHistoryOrderItem3 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item4;
      TextView tvItemHistoryOrderItem4 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemHistoryOrdersBinding((ConstraintLayout) rootView, ivDot1, ivDot2,
          rvItemHistoryOrder1, rvItemHistoryOrder2, tvItemHistoryOrderItem1,
          tvItemHistoryOrderItem2, tvItemHistoryOrderItem3, tvItemHistoryOrderItem4);
    }
    // Resolves the ID left by the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
