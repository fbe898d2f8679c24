/*
 * Binds R.layout.activity_big_bill_pay, whose ConstraintLayout root has eight required children: a
 * ConstraintLayout, a platform Switch and six TextViews. inflate creates the tree and calls bind.
 * bind looks up each child by ID in field order and builds the binding only when all eight are
 * found. The first missing ID becomes a NullPointerException naming that ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBigBillPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same R.id.ll_info constant is bound as a LinearLayout in ActivityBigBillBinding. In this
   * layout the view with that ID must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * The type is android.widget.Switch, so the view with ID switch_balance must be that class or a
   * subclass of it. A different switch widget class would fail the assignment in bind.
   */
  @NonNull
  public final Switch switchBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInputMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWallet;

  /**
   * Six parameters are TextViews in field order. The call in bind must keep that order, because
   * swapped arguments still compile.
   */
  private ActivityBigBillPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llInfo, @NonNull Switch switchBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvChangeMoney, @NonNull TextView tvDesc, @NonNull TextView tvInputMoney,
      @NonNull TextView tvNext, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.switchBalance = switchBalance;
    this.tvBalance = tvBalance;
    this.tvChangeMoney = tvChangeMoney;
    this.tvDesc = tvDesc;
    this.tvInputMoney = tvInputMoney;
    this.tvNext = tvNext;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. Attaching happens on the next
    // lines and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_big_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBillPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view's ID.
    missingId: {
      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // Finding the ID is not enough: a view of another class with this ID throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.switch_balance;
      Switch switchBalance = rootView.findViewById(id);
      if (switchBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_change_money;
      TextView tvChangeMoney = rootView.findViewById(id);
      if (tvChangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_input_money;
      TextView tvInputMoney = rootView.findViewById(id);
      if (tvInputMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The arguments follow the constructor's parameter
      // order.
      return new ActivityBigBillPayBinding((ConstraintLayout) rootView, llInfo, switchBalance,
          tvBalance, tvChangeMoney, tvDesc, tvInputMoney, tvNext, tvWallet);
    }
    // Example: if ll_info and switch_balance exist but tv_balance does not, the message names
    // tv_balance, whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
