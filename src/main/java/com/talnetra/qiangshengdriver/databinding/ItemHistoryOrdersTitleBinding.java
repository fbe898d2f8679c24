/*
 * Wraps the item_history_orders_title layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. The inflate overloads inflate the layout detached and pass the root to bind. bind
 * looks up both children in turn and builds the binding only if both exist; otherwise it throws
 * with the name of the first id not found.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemHistoryOrdersTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHistoryOrderTitle1;

  @NonNull
  public final TextView tvItemHistoryOrderTitle1;

  private ItemHistoryOrdersTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHistoryOrderTitle1, @NonNull TextView tvItemHistoryOrderTitle1) {
    this.rootView = rootView;
    this.ivItemHistoryOrderTitle1 = ivItemHistoryOrderTitle1;
    this.tvItemHistoryOrderTitle1 = tvItemHistoryOrderTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attachment is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_orders_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if both views are missing, the message names
      // iv_item_history_order_title1 because its check runs first.
      id = R.id.iv_item_history_order_title1;
      ImageView ivItemHistoryOrderTitle1 = rootView.findViewById(id);
      if (ivItemHistoryOrderTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_title1;
      TextView tvItemHistoryOrderTitle1 = rootView.findViewById(id);
      if (tvItemHistoryOrderTitle1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemHistoryOrdersTitleBinding((ConstraintLayout) rootView, ivItemHistoryOrderTitle1,
          tvItemHistoryOrderTitle1);
    }
    // getResourceName yields a name such as
    // com.talnetra.qiangshengdriver:id/tv_item_history_order_title1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
