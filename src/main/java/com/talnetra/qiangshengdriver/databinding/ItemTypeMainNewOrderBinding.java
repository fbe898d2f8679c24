/*
 * Binds the views of the item_type_main_new_order layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up all eighteen child views by id and then calls the private constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. The object holds only final
 * references, and each field points into the same tree that getRoot returns. A missing id makes
 * bind throw instead of producing a partly filled binding.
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

public final class ItemTypeMainNewOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivNewOrder0 to ivNewOrder3 and tvNewOrder0 to tvNewOrder3 are indexed from 0, while the fee
   * text views and the plain View fields start at 1, so code that walks these groups by index
   * needs different ranges for each.
   */
  @NonNull
  public final ImageView ivNewOrder0;

  @NonNull
  public final ImageView ivNewOrder1;

  @NonNull
  public final ImageView ivNewOrder2;

  @NonNull
  public final ImageView ivNewOrder3;

  @NonNull
  public final TextView tvItemNewOrderNavi;

  @NonNull
  public final TextView tvItemNewOrderPickup;

  @NonNull
  public final TextView tvItemNewOrderStart;

  @NonNull
  public final TextView tvItemNewOrderTime;

  @NonNull
  public final TextView tvNewOrder0;

  @NonNull
  public final TextView tvNewOrder1;

  @NonNull
  public final TextView tvNewOrder2;

  @NonNull
  public final TextView tvNewOrder3;

  @NonNull
  public final TextView tvNewOrderFee1;

  @NonNull
  public final TextView tvNewOrderFee2;

  @NonNull
  public final TextView tvNewOrderFee3;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vItemNewOrder1;

  @NonNull
  public final View vItemNewOrder2;

  @NonNull
  public final View vItemNewOrder3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemTypeMainNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewOrder0, @NonNull ImageView ivNewOrder1,
      @NonNull ImageView ivNewOrder2, @NonNull ImageView ivNewOrder3,
      @NonNull TextView tvItemNewOrderNavi, @NonNull TextView tvItemNewOrderPickup,
      @NonNull TextView tvItemNewOrderStart, @NonNull TextView tvItemNewOrderTime,
      @NonNull TextView tvNewOrder0, @NonNull TextView tvNewOrder1, @NonNull TextView tvNewOrder2,
      @NonNull TextView tvNewOrder3, @NonNull TextView tvNewOrderFee1,
      @NonNull TextView tvNewOrderFee2, @NonNull TextView tvNewOrderFee3,
      @NonNull View vItemNewOrder1, @NonNull View vItemNewOrder2, @NonNull View vItemNewOrder3) {
    this.rootView = rootView;
    this.ivNewOrder0 = ivNewOrder0;
    this.ivNewOrder1 = ivNewOrder1;
    this.ivNewOrder2 = ivNewOrder2;
    this.ivNewOrder3 = ivNewOrder3;
    this.tvItemNewOrderNavi = tvItemNewOrderNavi;
    this.tvItemNewOrderPickup = tvItemNewOrderPickup;
    this.tvItemNewOrderStart = tvItemNewOrderStart;
    this.tvItemNewOrderTime = tvItemNewOrderTime;
    this.tvNewOrder0 = tvNewOrder0;
    this.tvNewOrder1 = tvNewOrder1;
    this.tvNewOrder2 = tvNewOrder2;
    this.tvNewOrder3 = tvNewOrder3;
    this.tvNewOrderFee1 = tvNewOrderFee1;
    this.tvNewOrderFee2 = tvNewOrderFee2;
    this.tvNewOrderFee3 = tvNewOrderFee3;
    this.vItemNewOrder1 = vItemNewOrder1;
    this.vItemNewOrder2 = vItemNewOrder2;
    this.vItemNewOrder3 = vItemNewOrder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes are not turned
    // into LayoutParams; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies the root's LayoutParams and inflate
    // returns the item root rather than the parent, which bind needs; attaching, if asked, is the
    // separate step below.
    View root = inflater.inflate(R.layout.item_type_main_new_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainNewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null ends the block with id still holding that
    // view's id; for example, if both tvItemNewOrderPickup and tvNewOrder3 are absent, the break
    // happens at tvItemNewOrderPickup and only that name reaches the message.
    missingId: {
      id = R.id.ivNewOrder0;
      // findViewById searches rootView and all its descendants, and its result is cast to the
      // declared type on assignment, so an id bound to a different view class fails here with
      // ClassCastException rather than a missing-view error.
      ImageView ivNewOrder0 = rootView.findViewById(id);
      if (ivNewOrder0 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder1;
      ImageView ivNewOrder1 = rootView.findViewById(id);
      if (ivNewOrder1 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder2;
      ImageView ivNewOrder2 = rootView.findViewById(id);
      if (ivNewOrder2 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder3;
      ImageView ivNewOrder3 = rootView.findViewById(id);
      if (ivNewOrder3 == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderNavi;
      TextView tvItemNewOrderNavi = rootView.findViewById(id);
      if (tvItemNewOrderNavi == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderPickup;
      TextView tvItemNewOrderPickup = rootView.findViewById(id);
      if (tvItemNewOrderPickup == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderStart;
      TextView tvItemNewOrderStart = rootView.findViewById(id);
      if (tvItemNewOrderStart == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderTime;
      TextView tvItemNewOrderTime = rootView.findViewById(id);
      if (tvItemNewOrderTime == null) {
        break missingId;
      }

      id = R.id.tvNewOrder0;
      TextView tvNewOrder0 = rootView.findViewById(id);
      if (tvNewOrder0 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder1;
      TextView tvNewOrder1 = rootView.findViewById(id);
      if (tvNewOrder1 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder2;
      TextView tvNewOrder2 = rootView.findViewById(id);
      if (tvNewOrder2 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder3;
      TextView tvNewOrder3 = rootView.findViewById(id);
      if (tvNewOrder3 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee1;
      TextView tvNewOrderFee1 = rootView.findViewById(id);
      if (tvNewOrderFee1 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee2;
      TextView tvNewOrderFee2 = rootView.findViewById(id);
      if (tvNewOrderFee2 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee3;
      TextView tvNewOrderFee3 = rootView.findViewById(id);
      if (tvNewOrderFee3 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder1;
      View vItemNewOrder1 = rootView.findViewById(id);
      if (vItemNewOrder1 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder2;
      View vItemNewOrder2 = rootView.findViewById(id);
      if (vItemNewOrder2 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder3;
      View vItemNewOrder3 = rootView.findViewById(id);
      if (vItemNewOrder3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast still throws ClassCastException
      // if the root of the tree handed to bind is not a ConstraintLayout.
      return new ItemTypeMainNewOrderBinding((ConstraintLayout) rootView, ivNewOrder0, ivNewOrder1,
          ivNewOrder2, ivNewOrder3, tvItemNewOrderNavi, tvItemNewOrderPickup, tvItemNewOrderStart,
          tvItemNewOrderTime, tvNewOrder0, tvNewOrder1, tvNewOrder2, tvNewOrder3, tvNewOrderFee1,
          tvNewOrderFee2, tvNewOrderFee3, vItemNewOrder1, vItemNewOrder2, vItemNewOrder3);
    }
    // id is the resource id of the first missing view; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches it finds the absent view's name in
    // getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
