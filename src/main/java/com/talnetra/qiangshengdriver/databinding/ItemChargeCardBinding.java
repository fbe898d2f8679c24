/*
 * Wraps the item_charge_card layout, whose root is a single ImageView, with no child lookups. bind
 * exposes that one view twice, as getRoot and as ivChargeCard.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemChargeCardBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivChargeCard;

  private ItemChargeCardBinding(@NonNull ImageView rootView, @NonNull ImageView ivChargeCard) {
    this.rootView = rootView;
    this.ivChargeCard = ivChargeCard;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeCardBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the id lookups. Without it, a null root would pass both
    // casts and yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing the same object. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivChargeCard = (ImageView) rootView;

    return new ItemChargeCardBinding((ImageView) rootView, ivChargeCard);
  }
}
