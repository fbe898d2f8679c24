/*
 * Holds direct references to the views of the item_history_order layout so callers can set them
 * without repeated id lookups. Either inflate overload inflates that layout and passes its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up twenty-three child
 * views in a fixed order and calls the private constructor only when every lookup succeeds. Every
 * field is final and assigned once, so an instance stays tied to the views it was built from, and
 * new views need a new bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was found in the
 * layout.
 */
public final class ItemHistoryOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final CardView cardTagTransfer;

  @NonNull
  public final ConstraintLayout clHistoryOrderItem;

  @NonNull
  public final ConstraintLayout clHistoryOrderTitleItem;

  /**
   * A ConstraintLayout Group draws nothing itself; one visibility change on it applies to every
   * view it references.
   */
  @NonNull
  public final Group groupHistoryOrder;

  @NonNull
  public final ImageView ivItemHistoryOrder1;

  @NonNull
  public final ImageView ivItemHistoryOrder2;

  @NonNull
  public final ImageView ivItemHistoryOrder3;

  @NonNull
  public final ImageView ivItemHistoryOrder5;

  @NonNull
  public final ImageView ivItemHistoryOrderIcon;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvHistoryOrderTitleConstItem;

  @NonNull
  public final TextView tvHistoryOrderTitleDateItem;

  @NonNull
  public final TextView tvItemHistoryOrder1;

  /**
   * Unlike the other text fields this one is typed AppCompatTextView. Its lookup in bind succeeds
   * only when the view at that id is an AppCompatTextView or a subclass; otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemHistoryOrder11;

  @NonNull
  public final TextView tvItemHistoryOrder2;

  @NonNull
  public final TextView tvItemHistoryOrder21;

  @NonNull
  public final TextView tvItemHistoryOrder3;

  @NonNull
  public final TextView tvItemHistoryOrder4;

  @NonNull
  public final TextView tvItemHistoryOrder5;

  @NonNull
  public final TextView tvItemHistoryOrderName;

  @NonNull
  public final TextView tvTagTransfer;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, and only the View API is
   * available without a cast.
   */
  @NonNull
  public final View vItemHistoryOrderLine;

  /**
   * Private, so bind's null checks are the only gate; the constructor itself checks nothing and
   * just stores what it is given.
   */
  private ItemHistoryOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTag,
      @NonNull CardView cardTagTransfer, @NonNull ConstraintLayout clHistoryOrderItem,
      @NonNull ConstraintLayout clHistoryOrderTitleItem, @NonNull Group groupHistoryOrder,
      @NonNull ImageView ivItemHistoryOrder1, @NonNull ImageView ivItemHistoryOrder2,
      @NonNull ImageView ivItemHistoryOrder3, @NonNull ImageView ivItemHistoryOrder5,
      @NonNull ImageView ivItemHistoryOrderIcon, @NonNull TextView tvCarType,
      @NonNull TextView tvHistoryOrderTitleConstItem, @NonNull TextView tvHistoryOrderTitleDateItem,
      @NonNull TextView tvItemHistoryOrder1, @NonNull AppCompatTextView tvItemHistoryOrder11,
      @NonNull TextView tvItemHistoryOrder2, @NonNull TextView tvItemHistoryOrder21,
      @NonNull TextView tvItemHistoryOrder3, @NonNull TextView tvItemHistoryOrder4,
      @NonNull TextView tvItemHistoryOrder5, @NonNull TextView tvItemHistoryOrderName,
      @NonNull TextView tvTagTransfer, @NonNull View vItemHistoryOrderLine) {
    this.rootView = rootView;
    this.cardTag = cardTag;
    this.cardTagTransfer = cardTagTransfer;
    this.clHistoryOrderItem = clHistoryOrderItem;
    this.clHistoryOrderTitleItem = clHistoryOrderTitleItem;
    this.groupHistoryOrder = groupHistoryOrder;
    this.ivItemHistoryOrder1 = ivItemHistoryOrder1;
    this.ivItemHistoryOrder2 = ivItemHistoryOrder2;
    this.ivItemHistoryOrder3 = ivItemHistoryOrder3;
    this.ivItemHistoryOrder5 = ivItemHistoryOrder5;
    this.ivItemHistoryOrderIcon = ivItemHistoryOrderIcon;
    this.tvCarType = tvCarType;
    this.tvHistoryOrderTitleConstItem = tvHistoryOrderTitleConstItem;
    this.tvHistoryOrderTitleDateItem = tvHistoryOrderTitleDateItem;
    this.tvItemHistoryOrder1 = tvItemHistoryOrder1;
    this.tvItemHistoryOrder11 = tvItemHistoryOrder11;
    this.tvItemHistoryOrder2 = tvItemHistoryOrder2;
    this.tvItemHistoryOrder21 = tvItemHistoryOrder21;
    this.tvItemHistoryOrder3 = tvItemHistoryOrder3;
    this.tvItemHistoryOrder4 = tvItemHistoryOrder4;
    this.tvItemHistoryOrder5 = tvItemHistoryOrder5;
    this.tvItemHistoryOrderName = tvItemHistoryOrderName;
    this.tvTagTransfer = tvTagTransfer;
    this.vItemHistoryOrderLine = vItemHistoryOrderLine;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view to attach to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no parent layout params for the root and leaves
   * the view detached for the caller to add.
   */
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the new
    // view already in the parent.
    return bind(root);
  }

  /**
   * Works through the ids in a fixed order and stores each one in id before its lookup, so when a
   * check fails id still holds the id that was not found. For example, if card_tag and
   * card_tag_transfer resolve but clHistoryOrderItem does not, the block exits with id equal to
   * R.id.clHistoryOrderItem and no later lookup runs.
   */
  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump: success returns from inside it, so the code after
    // it runs only after a break.
    missingId: {
      id = R.id.card_tag;
      CardView cardTag = rootView.findViewById(id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.card_tag_transfer;
      CardView cardTagTransfer = rootView.findViewById(id);
      if (cardTagTransfer == null) {
        break missingId;
      }

      id = R.id.clHistoryOrderItem;
      ConstraintLayout clHistoryOrderItem = rootView.findViewById(id);
      if (clHistoryOrderItem == null) {
        break missingId;
      }

      id = R.id.clHistoryOrderTitleItem;
      ConstraintLayout clHistoryOrderTitleItem = rootView.findViewById(id);
      if (clHistoryOrderTitleItem == null) {
        break missingId;
      }

      id = R.id.groupHistoryOrder;
      Group groupHistoryOrder = rootView.findViewById(id);
      if (groupHistoryOrder == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryOrder1;
      ImageView ivItemHistoryOrder1 = rootView.findViewById(id);
      if (ivItemHistoryOrder1 == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryOrder2;
      ImageView ivItemHistoryOrder2 = rootView.findViewById(id);
      if (ivItemHistoryOrder2 == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryOrder3;
      ImageView ivItemHistoryOrder3 = rootView.findViewById(id);
      if (ivItemHistoryOrder3 == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryOrder5;
      ImageView ivItemHistoryOrder5 = rootView.findViewById(id);
      if (ivItemHistoryOrder5 == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryOrderIcon;
      ImageView ivItemHistoryOrderIcon = rootView.findViewById(id);
      if (ivItemHistoryOrderIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvHistoryOrderTitleConstItem;
      TextView tvHistoryOrderTitleConstItem = rootView.findViewById(id);
      if (tvHistoryOrderTitleConstItem == null) {
        break missingId;
      }

      id = R.id.tvHistoryOrderTitleDateItem;
      TextView tvHistoryOrderTitleDateItem = rootView.findViewById(id);
      if (tvHistoryOrderTitleDateItem == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder1;
      TextView tvItemHistoryOrder1 = rootView.findViewById(id);
      if (tvItemHistoryOrder1 == null) {
        break missingId;
      }

      // Assigning to AppCompatTextView inserts a cast, so a wrong view type here surfaces as a
      // ClassCastException rather than through the null check.
      id = R.id.tvItemHistoryOrder11;
      AppCompatTextView tvItemHistoryOrder11 = rootView.findViewById(id);
      if (tvItemHistoryOrder11 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder2;
      TextView tvItemHistoryOrder2 = rootView.findViewById(id);
      if (tvItemHistoryOrder2 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder21;
      TextView tvItemHistoryOrder21 = rootView.findViewById(id);
      if (tvItemHistoryOrder21 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder3;
      TextView tvItemHistoryOrder3 = rootView.findViewById(id);
      if (tvItemHistoryOrder3 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder4;
      TextView tvItemHistoryOrder4 = rootView.findViewById(id);
      if (tvItemHistoryOrder4 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrder5;
      TextView tvItemHistoryOrder5 = rootView.findViewById(id);
      if (tvItemHistoryOrder5 == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryOrderName;
      TextView tvItemHistoryOrderName = rootView.findViewById(id);
      if (tvItemHistoryOrderName == null) {
        break missingId;
      }

      id = R.id.tv_tag_transfer;
      TextView tvTagTransfer = rootView.findViewById(id);
      if (tvTagTransfer == null) {
        break missingId;
      }

      id = R.id.vItemHistoryOrderLine;
      View vItemHistoryOrderLine = rootView.findViewById(id);
      if (vItemHistoryOrderLine == null) {
        break missingId;
      }

      // This cast is why the layout root must be a LinearLayout. The arguments follow the
      // constructor's parameter order, which the field assignments mirror.
      return new ItemHistoryOrderBinding((LinearLayout) rootView, cardTag, cardTagTransfer,
          clHistoryOrderItem, clHistoryOrderTitleItem, groupHistoryOrder, ivItemHistoryOrder1,
          ivItemHistoryOrder2, ivItemHistoryOrder3, ivItemHistoryOrder5, ivItemHistoryOrderIcon,
          tvCarType, tvHistoryOrderTitleConstItem, tvHistoryOrderTitleDateItem, tvItemHistoryOrder1,
          tvItemHistoryOrder11, tvItemHistoryOrder2, tvItemHistoryOrder21, tvItemHistoryOrder3,
          tvItemHistoryOrder4, tvItemHistoryOrder5, tvItemHistoryOrderName, tvTagTransfer,
          vItemHistoryOrderLine);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, for
    // example com.talnetra.qiangshengdriver:id/clHistoryOrderItem, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding; no
    // instance is created because the constructor is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
