/*
 * Wraps the item_history_orders_item layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate method creates the view tree and passes it to bind,
 * which resolves every required child ID once and builds the object; bind can also be called
 * directly on a view inflated elsewhere. A missing child stops construction with a
 * NullPointerException naming the resource. An instance therefore always holds non-null references
 * for all twelve child views plus the root.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemHistoryOrdersItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout, so only a LinearLayout root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryOrderTitle;

  @NonNull
  public final CardView cvHistoryOrder;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final LinearLayout llItemHistoryOrderItem2;

  @NonNull
  public final TextView tvItemHistoryOrderItem1;

  @NonNull
  public final TextView tvItemHistoryOrderItem2;

  @NonNull
  public final TextView tvItemHistoryOrderItem3;

  @NonNull
  public final TextView tvItemHistoryOrderItem4;

  @NonNull
  public final TextView tvItemHistoryOrderItem5;

  @NonNull
  public final TextView tvOrderhistoryTitleConstItem;

  @NonNull
  public final TextView tvOrderhistoryTitleDateItem;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are stored as given.
   */
  private ItemHistoryOrdersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistoryOrderTitle, @NonNull CardView cvHistoryOrder,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull LinearLayout llItemHistoryOrderItem2, @NonNull TextView tvItemHistoryOrderItem1,
      @NonNull TextView tvItemHistoryOrderItem2, @NonNull TextView tvItemHistoryOrderItem3,
      @NonNull TextView tvItemHistoryOrderItem4, @NonNull TextView tvItemHistoryOrderItem5,
      @NonNull TextView tvOrderhistoryTitleConstItem,
      @NonNull TextView tvOrderhistoryTitleDateItem) {
    this.rootView = rootView;
    this.clHistoryOrderTitle = clHistoryOrderTitle;
    this.cvHistoryOrder = cvHistoryOrder;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.llItemHistoryOrderItem2 = llItemHistoryOrderItem2;
    this.tvItemHistoryOrderItem1 = tvItemHistoryOrderItem1;
    this.tvItemHistoryOrderItem2 = tvItemHistoryOrderItem2;
    this.tvItemHistoryOrderItem3 = tvItemHistoryOrderItem3;
    this.tvItemHistoryOrderItem4 = tvItemHistoryOrderItem4;
    this.tvItemHistoryOrderItem5 = tvItemHistoryOrderItem5;
    this.tvOrderhistoryTitleConstItem = tvOrderhistoryTitleConstItem;
    this.tvOrderhistoryTitleDateItem = tvOrderhistoryTitleDateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, because
    // LayoutInflater.inflate would otherwise return the parent instead of the item root, and bind
    // needs the root. The parent is still passed so that the root gets layout parameters generated
    // for it.
    View root = inflater.inflate(R.layout.item_history_orders_item, parent, false);
    // Attaching is done by hand here, so when attachToParent is true the parent must not be null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id always
    // holds the ID of the last lookup attempted, so after a break it names the view that was not
    // found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the layout lacked
      // iv_dot2, the first three lookups succeed, id is set to R.id.iv_dot2, and the null check
      // breaks out. Only that one name is then reported, even if later views are also absent.
      id = R.id.cl_history_order_title;
      ConstraintLayout clHistoryOrderTitle = rootView.findViewById(id);
      if (clHistoryOrderTitle == null) {
        break missingId;
      }

      id = R.id.cv_history_order;
      CardView cvHistoryOrder = rootView.findViewById(id);
      if (cvHistoryOrder == null) {
        break missingId;
      }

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

      id = R.id.ll_item_history_order_item2;
      LinearLayout llItemHistoryOrderItem2 = rootView.findViewById(id);
      if (llItemHistoryOrderItem2 == null) {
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

      id = R.id.tv_item_history_order_item5;
      TextView tvItemHistoryOrderItem5 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem5 == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_const_item;
      TextView tvOrderhistoryTitleConstItem = rootView.findViewById(id);
      if (tvOrderhistoryTitleConstItem == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_date_item;
      TextView tvOrderhistoryTitleDateItem = rootView.findViewById(id);
      if (tvOrderhistoryTitleDateItem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemHistoryOrdersItemBinding((LinearLayout) rootView, clHistoryOrderTitle,
          cvHistoryOrder, ivDot1, ivDot2, llItemHistoryOrderItem2, tvItemHistoryOrderItem1,
          tvItemHistoryOrderItem2, tvItemHistoryOrderItem3, tvItemHistoryOrderItem4,
          tvItemHistoryOrderItem5, tvOrderhistoryTitleConstItem, tvOrderhistoryTitleDateItem);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing ID. The local String reuses the label's name; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
