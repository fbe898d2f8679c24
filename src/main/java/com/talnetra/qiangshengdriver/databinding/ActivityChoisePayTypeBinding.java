/*
 * Holds typed references to the views of the activity_choise_pay_type layout, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up thirty child views by ID in a fixed order and stops at the first
 * one that is absent. It calls the private constructor only when all thirty are found, so every
 * field of a returned instance is non-null. getRoot returns the ConstraintLayout that the instance
 * was bound from.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView;
import com.talnetra.qiangshengdriver.mvp.widget.AmountEditTextView;

/**
 * Bundles the root with thirty child views; every field is final, so the set of views is fixed for
 * the life of the instance.
 */
public final class ActivityChoisePayTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the bound root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFee;

  @NonNull
  public final MaterialButton btnChoisePayTypeApp;

  @NonNull
  public final MaterialButton btnChoisePayTypeCash;

  @NonNull
  public final MaterialButton btnChoisePayTypeShuzirmb;

  @NonNull
  public final ConstraintLayout clAddFeeOther;

  @NonNull
  public final ConstraintLayout clAddFeePark;

  @NonNull
  public final ConstraintLayout clAddFeeRode;

  @NonNull
  public final ConstraintLayout clChoisePayTypeFee;

  @NonNull
  public final ConstraintLayout clFeesOnline;

  /**
   * The three add-fee entry fields are looked up as AmountEditTextView, so a view with the same ID
   * but an incompatible class fails in bind with ClassCastException.
   */
  @NonNull
  public final AmountEditTextView etAddFeeOther;

  @NonNull
  public final AmountEditTextView etAddFeePark;

  @NonNull
  public final AmountEditTextView etAddFeeRode;

  @NonNull
  public final EditText etChoisePayTypeFee;

  /**
   * A ConstraintLayout Group holds no children itself; it applies visibility changes to the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupAddFee;

  @NonNull
  public final NestedScrollView nsvChoisePayType;

  @NonNull
  public final OrderDetailsOrderInfoView orderInfoViewChoisePayType;

  @NonNull
  public final CustomToolBar toolChoisePayType;

  @NonNull
  public final TextView tvAddFeeOther;

  @NonNull
  public final TextView tvAddFeeOtherTitle;

  @NonNull
  public final TextView tvAddFeePark;

  @NonNull
  public final TextView tvAddFeeParkTitle;

  @NonNull
  public final TextView tvAddFeeRode;

  @NonNull
  public final TextView tvAddFeeRodeTitle;

  @NonNull
  public final TextView tvAddFeeTitle;

  @NonNull
  public final TextView tvAmtWatting;

  @NonNull
  public final TextView tvChoisePayTypeFee;

  @NonNull
  public final TextView tvChoisePayTypeFeeY;

  @NonNull
  public final TextView tvChoisePayTypedisc;

  @NonNull
  public final View vAddFee1;

  @NonNull
  public final View vAddFee2;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null; the arguments are stored as given, in field order.
   */
  private ActivityChoisePayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFee, @NonNull MaterialButton btnChoisePayTypeApp,
      @NonNull MaterialButton btnChoisePayTypeCash,
      @NonNull MaterialButton btnChoisePayTypeShuzirmb,
      @NonNull ConstraintLayout clAddFeeOther, @NonNull ConstraintLayout clAddFeePark,
      @NonNull ConstraintLayout clAddFeeRode, @NonNull ConstraintLayout clChoisePayTypeFee,
      @NonNull ConstraintLayout clFeesOnline, @NonNull AmountEditTextView etAddFeeOther,
      @NonNull AmountEditTextView etAddFeePark, @NonNull AmountEditTextView etAddFeeRode,
      @NonNull EditText etChoisePayTypeFee, @NonNull Group groupAddFee,
      @NonNull NestedScrollView nsvChoisePayType,
      @NonNull OrderDetailsOrderInfoView orderInfoViewChoisePayType,
      @NonNull CustomToolBar toolChoisePayType, @NonNull TextView tvAddFeeOther,
      @NonNull TextView tvAddFeeOtherTitle, @NonNull TextView tvAddFeePark,
      @NonNull TextView tvAddFeeParkTitle, @NonNull TextView tvAddFeeRode,
      @NonNull TextView tvAddFeeRodeTitle, @NonNull TextView tvAddFeeTitle,
      @NonNull TextView tvAmtWatting, @NonNull TextView tvChoisePayTypeFee,
      @NonNull TextView tvChoisePayTypeFeeY, @NonNull TextView tvChoisePayTypedisc,
      @NonNull View vAddFee1, @NonNull View vAddFee2) {
    this.rootView = rootView;
    this.btnAddFee = btnAddFee;
    this.btnChoisePayTypeApp = btnChoisePayTypeApp;
    this.btnChoisePayTypeCash = btnChoisePayTypeCash;
    this.btnChoisePayTypeShuzirmb = btnChoisePayTypeShuzirmb;
    this.clAddFeeOther = clAddFeeOther;
    this.clAddFeePark = clAddFeePark;
    this.clAddFeeRode = clAddFeeRode;
    this.clChoisePayTypeFee = clChoisePayTypeFee;
    this.clFeesOnline = clFeesOnline;
    this.etAddFeeOther = etAddFeeOther;
    this.etAddFeePark = etAddFeePark;
    this.etAddFeeRode = etAddFeeRode;
    this.etChoisePayTypeFee = etChoisePayTypeFee;
    this.groupAddFee = groupAddFee;
    this.nsvChoisePayType = nsvChoisePayType;
    this.orderInfoViewChoisePayType = orderInfoViewChoisePayType;
    this.toolChoisePayType = toolChoisePayType;
    this.tvAddFeeOther = tvAddFeeOther;
    this.tvAddFeeOtherTitle = tvAddFeeOtherTitle;
    this.tvAddFeePark = tvAddFeePark;
    this.tvAddFeeParkTitle = tvAddFeeParkTitle;
    this.tvAddFeeRode = tvAddFeeRode;
    this.tvAddFeeRodeTitle = tvAddFeeRodeTitle;
    this.tvAddFeeTitle = tvAddFeeTitle;
    this.tvAmtWatting = tvAmtWatting;
    this.tvChoisePayTypeFee = tvChoisePayTypeFee;
    this.tvChoisePayTypeFeeY = tvChoisePayTypeFeeY;
    this.tvChoisePayTypedisc = tvChoisePayTypedisc;
    this.vAddFee1 = vAddFee1;
    this.vAddFee2 = vAddFee2;
  }

  /**
   * Satisfies ViewBinding by returning the same view object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityChoisePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoisePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build
    // LayoutParams for the root. Attaching is done separately below, so the returned root is the
    // layout's own root view rather than parent.
    View root = inflater.inflate(R.layout.activity_choise_pay_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout that lacks any required ID fails here with the exception bind
    // throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all thirty IDs; rootView itself must be
   * a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityChoisePayTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives one exit for every failed lookup: each break leaves id holding the
    // ID that was not found, and the code after the block turns that ID into an error. Reaching
    // the return inside the block means no lookup broke out.
    missingId: {
      // findViewById searches rootView and all its descendants. Its generic return type means a
      // view with the right ID but the wrong class fails at the assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.btnAddFee;
      MaterialButton btnAddFee = rootView.findViewById(id);
      if (btnAddFee == null) {
        break missingId;
      }

      id = R.id.btnChoisePayTypeApp;
      MaterialButton btnChoisePayTypeApp = rootView.findViewById(id);
      if (btnChoisePayTypeApp == null) {
        break missingId;
      }

      id = R.id.btnChoisePayTypeCash;
      MaterialButton btnChoisePayTypeCash = rootView.findViewById(id);
      if (btnChoisePayTypeCash == null) {
        break missingId;
      }

      id = R.id.btnChoisePayTypeShuzirmb;
      MaterialButton btnChoisePayTypeShuzirmb = rootView.findViewById(id);
      if (btnChoisePayTypeShuzirmb == null) {
        break missingId;
      }

      // Example: if cl_add_fee_other is absent, the four button checks pass, id stays at
      // R.id.cl_add_fee_other, and the error names that ID; the IDs after it are never looked up.
      id = R.id.cl_add_fee_other;
      ConstraintLayout clAddFeeOther = rootView.findViewById(id);
      if (clAddFeeOther == null) {
        break missingId;
      }

      id = R.id.cl_add_fee_park;
      ConstraintLayout clAddFeePark = rootView.findViewById(id);
      if (clAddFeePark == null) {
        break missingId;
      }

      id = R.id.cl_add_fee_rode;
      ConstraintLayout clAddFeeRode = rootView.findViewById(id);
      if (clAddFeeRode == null) {
        break missingId;
      }

      id = R.id.clChoisePayTypeFee;
      ConstraintLayout clChoisePayTypeFee = rootView.findViewById(id);
      if (clChoisePayTypeFee == null) {
        break missingId;
      }

      id = R.id.cl_fees_online;
      ConstraintLayout clFeesOnline = rootView.findViewById(id);
      if (clFeesOnline == null) {
        break missingId;
      }

      id = R.id.etAddFeeOther;
      AmountEditTextView etAddFeeOther = rootView.findViewById(id);
      if (etAddFeeOther == null) {
        break missingId;
      }

      id = R.id.etAddFeePark;
      AmountEditTextView etAddFeePark = rootView.findViewById(id);
      if (etAddFeePark == null) {
        break missingId;
      }

      id = R.id.etAddFeeRode;
      AmountEditTextView etAddFeeRode = rootView.findViewById(id);
      if (etAddFeeRode == null) {
        break missingId;
      }

      id = R.id.etChoisePayTypeFee;
      EditText etChoisePayTypeFee = rootView.findViewById(id);
      if (etChoisePayTypeFee == null) {
        break missingId;
      }

      // The order of the checks decides only which ID is reported: if group_add_fee and a later ID
      // are both absent, only group_add_fee is named.
      id = R.id.group_add_fee;
      Group groupAddFee = rootView.findViewById(id);
      if (groupAddFee == null) {
        break missingId;
      }

      id = R.id.nsvChoisePayType;
      NestedScrollView nsvChoisePayType = rootView.findViewById(id);
      if (nsvChoisePayType == null) {
        break missingId;
      }

      id = R.id.orderInfoViewChoisePayType;
      OrderDetailsOrderInfoView orderInfoViewChoisePayType = rootView.findViewById(id);
      if (orderInfoViewChoisePayType == null) {
        break missingId;
      }

      id = R.id.toolChoisePayType;
      CustomToolBar toolChoisePayType = rootView.findViewById(id);
      if (toolChoisePayType == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_other;
      TextView tvAddFeeOther = rootView.findViewById(id);
      if (tvAddFeeOther == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_other_title;
      TextView tvAddFeeOtherTitle = rootView.findViewById(id);
      if (tvAddFeeOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_park;
      TextView tvAddFeePark = rootView.findViewById(id);
      if (tvAddFeePark == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_park_title;
      TextView tvAddFeeParkTitle = rootView.findViewById(id);
      if (tvAddFeeParkTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_rode;
      TextView tvAddFeeRode = rootView.findViewById(id);
      if (tvAddFeeRode == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_rode_title;
      TextView tvAddFeeRodeTitle = rootView.findViewById(id);
      if (tvAddFeeRodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_fee_title;
      TextView tvAddFeeTitle = rootView.findViewById(id);
      if (tvAddFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvAmtWatting;
      TextView tvAmtWatting = rootView.findViewById(id);
      if (tvAmtWatting == null) {
        break missingId;
      }

      id = R.id.tvChoisePayTypeFee;
      TextView tvChoisePayTypeFee = rootView.findViewById(id);
      if (tvChoisePayTypeFee == null) {
        break missingId;
      }

      id = R.id.tvChoisePayTypeFeeY;
      TextView tvChoisePayTypeFeeY = rootView.findViewById(id);
      if (tvChoisePayTypeFeeY == null) {
        break missingId;
      }

      id = R.id.tvChoisePayTypedisc;
      TextView tvChoisePayTypedisc = rootView.findViewById(id);
      if (tvChoisePayTypedisc == null) {
        break missingId;
      }

      id = R.id.v_add_fee1;
      View vAddFee1 = rootView.findViewById(id);
      if (vAddFee1 == null) {
        break missingId;
      }

      id = R.id.v_add_fee2;
      View vAddFee2 = rootView.findViewById(id);
      if (vAddFee2 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast requires the layout's root to be a
      // ConstraintLayout, which matches the return type of getRoot.
      return new ActivityChoisePayTypeBinding((ConstraintLayout) rootView, btnAddFee,
          btnChoisePayTypeApp, btnChoisePayTypeCash, btnChoisePayTypeShuzirmb, clAddFeeOther,
          clAddFeePark, clAddFeeRode, clChoisePayTypeFee, clFeesOnline, etAddFeeOther, etAddFeePark,
          etAddFeeRode, etChoisePayTypeFee, groupAddFee, nsvChoisePayType,
          orderInfoViewChoisePayType, toolChoisePayType, tvAddFeeOther, tvAddFeeOtherTitle,
          tvAddFeePark, tvAddFeeParkTitle, tvAddFeeRode, tvAddFeeRodeTitle, tvAddFeeTitle,
          tvAmtWatting, tvChoisePayTypeFee, tvChoisePayTypeFeeY, tvChoisePayTypedisc, vAddFee1,
          vAddFee2);
    }
    // Reached only after a break. getResourceName turns the int held in id into its full resource
    // name, so the message identifies the failed lookup in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnAddFee is absent, the message is the fixed prefix followed by the
    // resource name of R.id.btnAddFee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
