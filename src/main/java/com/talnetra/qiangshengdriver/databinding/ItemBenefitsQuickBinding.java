/*
 * Binds the item_benefits_quick layout, a ConstraintLayout root with an image and a label, to
 * typed fields. inflate builds the tree and hands its root to bind, which finds the image before
 * the text. The binding is built only if both exist; otherwise bind throws a NullPointerException
 * naming the missing id.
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

public final class ItemBenefitsQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBenefitsQuick;

  @NonNull
  public final TextView tvItemBenefitsQuick;

  private ItemBenefitsQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBenefitsQuick, @NonNull TextView tvItemBenefitsQuick) {
    this.rootView = rootView;
    this.ivItemBenefitsQuick = ivItemBenefitsQuick;
    this.tvItemBenefitsQuick = tvItemBenefitsQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root for bind. Attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_benefits_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsQuickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are snake_case, so iv_item_benefits_quick is the id behind ivItemBenefitsQuick.
      id = R.id.iv_item_benefits_quick;
      ImageView ivItemBenefitsQuick = (ImageView) rootView.findViewById(id);
      if (ivItemBenefitsQuick == null) {
        break missingId;
      }

      id = R.id.tv_item_benefits_quick;
      TextView tvItemBenefitsQuick = (TextView) rootView.findViewById(id);
      if (tvItemBenefitsQuick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ItemBenefitsQuickBinding((ConstraintLayout) rootView, ivItemBenefitsQuick,
          tvItemBenefitsQuick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
