/*
 * Holds typed references to the views of the item_voucher layout: a LinearLayout and six TextViews
 * inside a ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves
 * each id and throws with the resource name of the first one it cannot find. Otherwise the private
 * constructor stores the views for use through the public fields and getRoot.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only container among the bound children; the other six are TextViews.
   */
  @NonNull
  public final LinearLayout llItemVoucher;

  @NonNull
  public final TextView tvVoucherAmt;

  @NonNull
  public final TextView tvVoucherAmtDis;

  @NonNull
  public final TextView tvVoucherDis;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final TextView tvVoucherYuan;

  /**
   * Called solely from bind, with references already checked for null.
   */
  private ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemVoucher, @NonNull TextView tvVoucherAmt,
      @NonNull TextView tvVoucherAmtDis, @NonNull TextView tvVoucherDis,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTime,
      @NonNull TextView tvVoucherYuan) {
    this.rootView = rootView;
    this.llItemVoucher = llItemVoucher;
    this.tvVoucherAmt = tvVoucherAmt;
    this.tvVoucherAmtDis = tvVoucherAmtDis;
    this.tvVoucherDis = tvVoucherDis;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
    this.tvVoucherYuan = tvVoucherYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can return the layout root itself; attaching is a
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids here are snake_case, for example R.id.tv_voucher_amt for the field tvVoucherAmt, so a
    // renamed id in the layout must be renamed in this block too.
    missingId: {
      id = R.id.ll_item_voucher;
      LinearLayout llItemVoucher = rootView.findViewById(id);
      if (llItemVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amt;
      TextView tvVoucherAmt = rootView.findViewById(id);
      if (tvVoucherAmt == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amt_dis;
      TextView tvVoucherAmtDis = rootView.findViewById(id);
      if (tvVoucherAmtDis == null) {
        break missingId;
      }

      id = R.id.tv_voucher_dis;
      TextView tvVoucherDis = rootView.findViewById(id);
      if (tvVoucherDis == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = rootView.findViewById(id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = rootView.findViewById(id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_yuan;
      TextView tvVoucherYuan = rootView.findViewById(id);
      if (tvVoucherYuan == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemVoucherBinding((ConstraintLayout) rootView, llItemVoucher, tvVoucherAmt,
          tvVoucherAmtDis, tvVoucherDis, tvVoucherName, tvVoucherTime, tvVoucherYuan);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_voucher_dis
    // when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
