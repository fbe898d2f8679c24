/*
 * Binds a list item layout of two buttons, three linear layouts, twelve text views and one divider
 * view under a ConstraintLayout root. inflate creates the tree detached, adds it to parent only on
 * request, and calls bind, which looks up all eighteen child views in a fixed order. The first
 * lookup that returns null ends the search and the exception names that id, so views later in the
 * order go unchecked. Only when every view is found does bind cast the root and build the binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Every public field is assigned once in the private constructor and is non-null, since bind
 * reaches the constructor only after every lookup has succeeded.
 */
public final class LayoutLianLianListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPay;

  @NonNull
  public final AppCompatButton btPrint;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnergyCharge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealityMoney;

  @NonNull
  public final TextView tvServeFee;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain an instance; every argument is a view found inside
   * the same rootView tree.
   */
  private LayoutLianLianListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPay, @NonNull AppCompatButton btPrint,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout llTime,
      @NonNull TextView tvChargeCount, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvEndTime, @NonNull TextView tvEnergyCharge, @NonNull TextView tvHint,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvRealityMoney, @NonNull TextView tvServeFee, @NonNull TextView tvStartTime,
      @NonNull TextView tvTotalMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.btPrint = btPrint;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTime = llTime;
    this.tvChargeCount = tvChargeCount;
    this.tvCouponMoney = tvCouponMoney;
    this.tvEndTime = tvEndTime;
    this.tvEnergyCharge = tvEnergyCharge;
    this.tvHint = tvHint;
    this.tvOrderNo = tvOrderNo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvRealityMoney = tvRealityMoney;
    this.tvServeFee = tvServeFee;
    this.tvStartTime = tvStartTime;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLianLianListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLianLianListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent only shapes layout params, and attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_lian_lian_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLianLianListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is a plain int literal rather than an R.id field; the lookup works the same, and
      // on failure getResourceName resolves the value, throwing Resources.NotFoundException
      // instead if no resource has that value.
      id = (int)2131230892;
      AppCompatButton btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      // From here to tvTotalMoney, lookups mix literal ids and R.id fields; the order matters only
      // for which missing view is reported when several are absent.
      id = R.id.bt_print;
      AppCompatButton btPrint = rootView.findViewById(id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_count;
      TextView tvChargeCount = rootView.findViewById(id);
      if (tvChargeCount == null) {
        break missingId;
      }

      // The assignment to id must come before findViewById, or a failure here would report the
      // previous view's id.
      id = (int)2131233307;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = (int)2131233349;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = (int)2131233350;
      TextView tvEnergyCharge = rootView.findViewById(id);
      if (tvEnergyCharge == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = (int)2131233528;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = (int)2131233536;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = (int)2131233566;
      TextView tvRealityMoney = rootView.findViewById(id);
      if (tvRealityMoney == null) {
        break missingId;
      }

      id = (int)2131233641;
      TextView tvServeFee = rootView.findViewById(id);
      if (tvServeFee == null) {
        break missingId;
      }

      id = (int)2131233657;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = (int)2131233703;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so a view of any class carrying this id is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eighteen lookups succeed; a root of
      // another type throws ClassCastException.
      return new LayoutLianLianListItemBinding((ConstraintLayout) rootView, btPay, btPrint, llLeft,
          llRight, llTime, tvChargeCount, tvCouponMoney, tvEndTime, tvEnergyCharge, tvHint,
          tvOrderNo, tvPayStatus, tvPayType, tvRealityMoney, tvServeFee, tvStartTime, tvTotalMoney,
          viewLine);
    }
    // For example, if every view up to tvEnergyCharge is found but tv_hint is not, id holds
    // R.id.tv_hint and the message names it; if btPay is absent, only its id is reported even when
    // others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
