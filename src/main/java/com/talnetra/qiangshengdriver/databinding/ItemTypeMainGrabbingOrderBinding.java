/*
 * Holds typed references into the item_type_main_grabbing_order layout: a ConstraintLayout root
 * with three ImageViews, nine TextViews and three plain Views. Through either inflate overload or
 * directly, bind resolves fifteen children by ID. It returns a binding only when all fifteen
 * exist, otherwise it throws a NullPointerException naming the first absent ID. bind checks the
 * numbered fields in groups: images, text, fee text, then the remaining single TextViews and
 * finally the three Views. A binding holds no state beyond these final references.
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

public final class ItemTypeMainGrabbingOrderBinding implements ViewBinding {
  /**
   * The root is narrowed from the view given to bind, and getRoot returns it as a
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the snake_case IDs in the other bindings, each R.id constant here has exactly the
   * field's name, for example R.id.ivGrabbingOrder1 for ivGrabbingOrder1.
   */
  @NonNull
  public final ImageView ivGrabbingOrder1;

  @NonNull
  public final ImageView ivGrabbingOrder2;

  @NonNull
  public final ImageView ivGrabbingOrder3;

  @NonNull
  public final TextView tvGrabbingOrder1;

  @NonNull
  public final TextView tvGrabbingOrder2;

  @NonNull
  public final TextView tvGrabbingOrder3;

  @NonNull
  public final TextView tvGrabbingOrderFee1;

  @NonNull
  public final TextView tvGrabbingOrderFee2;

  @NonNull
  public final TextView tvGrabbingOrderFee3;

  @NonNull
  public final TextView tvItemGrabbingOrder;

  @NonNull
  public final TextView tvItemGrabbingOrderStart;

  @NonNull
  public final TextView tvItemGrabbingOrderTime;

  @NonNull
  public final View vItemGrabbingOrder1;

  @NonNull
  public final View vItemGrabbingOrder2;

  @NonNull
  public final View vItemGrabbingOrder3;

  /**
   * The constructor is private and only called from bind, with fifteen non-null children plus the
   * root, in the same order the lookups run.
   */
  private ItemTypeMainGrabbingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrabbingOrder1, @NonNull ImageView ivGrabbingOrder2,
      @NonNull ImageView ivGrabbingOrder3, @NonNull TextView tvGrabbingOrder1,
      @NonNull TextView tvGrabbingOrder2, @NonNull TextView tvGrabbingOrder3,
      @NonNull TextView tvGrabbingOrderFee1, @NonNull TextView tvGrabbingOrderFee2,
      @NonNull TextView tvGrabbingOrderFee3, @NonNull TextView tvItemGrabbingOrder,
      @NonNull TextView tvItemGrabbingOrderStart, @NonNull TextView tvItemGrabbingOrderTime,
      @NonNull View vItemGrabbingOrder1, @NonNull View vItemGrabbingOrder2,
      @NonNull View vItemGrabbingOrder3) {
    this.rootView = rootView;
    this.ivGrabbingOrder1 = ivGrabbingOrder1;
    this.ivGrabbingOrder2 = ivGrabbingOrder2;
    this.ivGrabbingOrder3 = ivGrabbingOrder3;
    this.tvGrabbingOrder1 = tvGrabbingOrder1;
    this.tvGrabbingOrder2 = tvGrabbingOrder2;
    this.tvGrabbingOrder3 = tvGrabbingOrder3;
    this.tvGrabbingOrderFee1 = tvGrabbingOrderFee1;
    this.tvGrabbingOrderFee2 = tvGrabbingOrderFee2;
    this.tvGrabbingOrderFee3 = tvGrabbingOrderFee3;
    this.tvItemGrabbingOrder = tvItemGrabbingOrder;
    this.tvItemGrabbingOrderStart = tvItemGrabbingOrderStart;
    this.tvItemGrabbingOrderTime = tvItemGrabbingOrderTime;
    this.vItemGrabbingOrder1 = vItemGrabbingOrder1;
    this.vItemGrabbingOrder2 = vItemGrabbingOrder2;
    this.vItemGrabbingOrder3 = vItemGrabbingOrder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainGrabbingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainGrabbingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true, addView below
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_type_main_grabbing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-ID failure still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainGrabbingOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id set to the failing ID. The views already
    // found are discarded and no binding is built.
    missingId: {
      id = R.id.ivGrabbingOrder1;
      ImageView ivGrabbingOrder1 = rootView.findViewById(id);
      if (ivGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder2;
      ImageView ivGrabbingOrder2 = rootView.findViewById(id);
      if (ivGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder3;
      ImageView ivGrabbingOrder3 = rootView.findViewById(id);
      if (ivGrabbingOrder3 == null) {
        break missingId;
      }

      // Text lookups start only after all three images exist. If, for example, ivGrabbingOrder3
      // and tvGrabbingOrder1 were both absent, the message would name only ivGrabbingOrder3.
      id = R.id.tvGrabbingOrder1;
      TextView tvGrabbingOrder1 = rootView.findViewById(id);
      if (tvGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrder2;
      TextView tvGrabbingOrder2 = rootView.findViewById(id);
      if (tvGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrder3;
      TextView tvGrabbingOrder3 = rootView.findViewById(id);
      if (tvGrabbingOrder3 == null) {
        break missingId;
      }

      // The three fee TextViews come next, then the three single TextViews, each checked in the
      // order its field is declared.
      id = R.id.tvGrabbingOrderFee1;
      TextView tvGrabbingOrderFee1 = rootView.findViewById(id);
      if (tvGrabbingOrderFee1 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrderFee2;
      TextView tvGrabbingOrderFee2 = rootView.findViewById(id);
      if (tvGrabbingOrderFee2 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrderFee3;
      TextView tvGrabbingOrderFee3 = rootView.findViewById(id);
      if (tvGrabbingOrderFee3 == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrder;
      TextView tvItemGrabbingOrder = rootView.findViewById(id);
      if (tvItemGrabbingOrder == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderStart;
      TextView tvItemGrabbingOrderStart = rootView.findViewById(id);
      if (tvItemGrabbingOrderStart == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderTime;
      TextView tvItemGrabbingOrderTime = rootView.findViewById(id);
      if (tvItemGrabbingOrderTime == null) {
        break missingId;
      }

      // Plain Views are looked up as View with no cast, so any view type under these IDs passes
      // and only absence fails.
      id = R.id.vItemGrabbingOrder1;
      View vItemGrabbingOrder1 = rootView.findViewById(id);
      if (vItemGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.vItemGrabbingOrder2;
      View vItemGrabbingOrder2 = rootView.findViewById(id);
      if (vItemGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.vItemGrabbingOrder3;
      View vItemGrabbingOrder3 = rootView.findViewById(id);
      if (vItemGrabbingOrder3 == null) {
        break missingId;
      }

      // This line is reached only after all fifteen checks pass, and the root cast here is the
      // last step that can fail.
      return new ItemTypeMainGrabbingOrderBinding((ConstraintLayout) rootView, ivGrabbingOrder1,
          ivGrabbingOrder2, ivGrabbingOrder3, tvGrabbingOrder1, tvGrabbingOrder2, tvGrabbingOrder3,
          tvGrabbingOrderFee1, tvGrabbingOrderFee2, tvGrabbingOrderFee3, tvItemGrabbingOrder,
          tvItemGrabbingOrderStart, tvItemGrabbingOrderTime, vItemGrabbingOrder1,
          vItemGrabbingOrder2, vItemGrabbingOrder3);
    }
    // Resolves the failing ID to its package:type/entry name, so a missing vItemGrabbingOrder3
    // yields a message ending in id/vItemGrabbingOrder3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
