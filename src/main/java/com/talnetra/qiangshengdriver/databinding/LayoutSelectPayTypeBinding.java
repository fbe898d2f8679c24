/*
 * Wraps one inflated layout in typed, non-null fields: two check boxes, three containers, an
 * image, two labels and a plain view. The inflate overloads build the tree and call bind, and bind
 * can also take a root inflated elsewhere. bind finds each child by id in order. It uses the root
 * itself as one of the fields, and on the first missing id it throws a NullPointerException naming
 * it.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * The private constructor leaves bind as the only source of instances; the fields are final and
 * never reassigned.
 */
public final class LayoutSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each check box must be an AppCompatCheckBox or a subclass; any other class under its id makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectPayAlipay;

  @NonNull
  public final AppCompatCheckBox cbSelectPayWechat;

  @NonNull
  public final ConstraintLayout clSelectPayAlipay;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to it rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clSelectPayType;

  @NonNull
  public final ConstraintLayout clSelectPayWechat;

  @NonNull
  public final ImageView ivSelectPayClose;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Stores the references as given; the non-null guarantee comes from the checks in bind.
   */
  private LayoutSelectPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelectPayAlipay, @NonNull AppCompatCheckBox cbSelectPayWechat,
      @NonNull ConstraintLayout clSelectPayAlipay, @NonNull ConstraintLayout clSelectPayType,
      @NonNull ConstraintLayout clSelectPayWechat, @NonNull ImageView ivSelectPayClose,
      @NonNull TextView tvConfirmPay, @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cbSelectPayAlipay = cbSelectPayAlipay;
    this.cbSelectPayWechat = cbSelectPayWechat;
    this.clSelectPayAlipay = clSelectPayAlipay;
    this.clSelectPayType = clSelectPayType;
    this.clSelectPayWechat = clSelectPayWechat;
    this.ivSelectPayClose = ivSelectPayClose;
    this.tvConfirmPay = tvConfirmPay;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is this layout's root. A parent that is passed
    // in still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_select_pay_type, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is written before each lookup, so after a break it names the missing view. Example:
    // if tvTitle is absent, the six lookups before it succeed and the message names tvTitle.
    missingId: {
      id = R.id.cbSelectPayAlipay;
      AppCompatCheckBox cbSelectPayAlipay = rootView.findViewById(id);
      if (cbSelectPayAlipay == null) {
        break missingId;
      }

      id = R.id.cbSelectPayWechat;
      AppCompatCheckBox cbSelectPayWechat = rootView.findViewById(id);
      if (cbSelectPayWechat == null) {
        break missingId;
      }

      id = R.id.clSelectPayAlipay;
      ConstraintLayout clSelectPayAlipay = rootView.findViewById(id);
      if (clSelectPayAlipay == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no null check, and id keeps its previous
      // value. If the root is not a ConstraintLayout, the cast throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout clSelectPayType = (ConstraintLayout) rootView;

      id = R.id.clSelectPayWechat;
      ConstraintLayout clSelectPayWechat = rootView.findViewById(id);
      if (clSelectPayWechat == null) {
        break missingId;
      }

      id = R.id.ivSelectPayClose;
      ImageView ivSelectPayClose = rootView.findViewById(id);
      if (ivSelectPayClose == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      TextView tvConfirmPay = rootView.findViewById(id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root is passed twice, once as rootView and
      // once as clSelectPayType.
      return new LayoutSelectPayTypeBinding((ConstraintLayout) rootView, cbSelectPayAlipay,
          cbSelectPayWechat, clSelectPayAlipay, clSelectPayType, clSelectPayWechat,
          ivSelectPayClose, tvConfirmPay, tvTitle, viewSplit);
    }
    // Converts the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
