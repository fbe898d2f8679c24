/*
 * Gives direct access to the views of the item_settings_order_type layout: the root
 * ConstraintLayout, two ImageViews and a TextView. Instances come only from bind, reached directly
 * or through either inflate overload. bind throws if any expected child ID is not found in the
 * tree.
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

public final class ItemSettingsOrderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of the root view: bind stores the same ConstraintLayout both here and in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clSettingsType;

  @NonNull
  public final ImageView ivItemOrderTypeAuth;

  @NonNull
  public final ImageView ivItemOrderTypeChoise;

  @NonNull
  public final TextView tvItemOrderType;

  private ItemSettingsOrderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettingsType, @NonNull ImageView ivItemOrderTypeAuth,
      @NonNull ImageView ivItemOrderTypeChoise, @NonNull TextView tvItemOrderType) {
    this.rootView = rootView;
    this.clSettingsType = clSettingsType;
    this.ivItemOrderTypeAuth = ivItemOrderTypeAuth;
    this.ivItemOrderTypeChoise = ivItemOrderTypeChoise;
    this.tvItemOrderType = tvItemOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, parent.addView runs
    // before bind, so a later lookup failure leaves the root added to parent.
    View root = inflater.inflate(R.layout.item_settings_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This casts the root itself. It runs before the lookups, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-ID exception.
      ConstraintLayout clSettingsType = (ConstraintLayout) rootView;

      id = R.id.iv_item_order_type_auth;
      ImageView ivItemOrderTypeAuth = rootView.findViewById(id);
      if (ivItemOrderTypeAuth == null) {
        break missingId;
      }

      id = R.id.iv_item_order_type_choise;
      ImageView ivItemOrderTypeChoise = rootView.findViewById(id);
      if (ivItemOrderTypeChoise == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all three children were
      // found, since each failure leaves the block.
      id = R.id.tv_item_order_type;
      TextView tvItemOrderType = rootView.findViewById(id);
      if (tvItemOrderType == null) {
        break missingId;
      }

      return new ItemSettingsOrderTypeBinding((ConstraintLayout) rootView, clSettingsType,
          ivItemOrderTypeAuth, ivItemOrderTypeChoise, tvItemOrderType);
    }
    // id holds the ID whose lookup returned null, and its resource name, in package:type/entry
    // form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
