/*
 * Binds one inflated layout whose root is a CardView to six typed TextView fields. The inflate
 * overloads build the tree and hand its root to bind, which can also wrap a root that already
 * exists. bind looks up the six ids in a fixed order and builds the binding only when all are
 * present. It throws a NullPointerException naming the first id it cannot find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Instances come only from bind through the private constructor; the final fields never change
 * afterwards.
 */
public final class LayoutServeFeeRvItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvStartTime;

  private LayoutServeFeeRvItemBinding(@NonNull CardView rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPayFee,
      @NonNull TextView tvPayStatus, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayFee = tvPayFee;
    this.tvPayStatus = tvPayStatus;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServeFeeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServeFeeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns this layout's root; a parent, when
    // given, shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_serve_fee_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServeFeeRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. Example: with
    // tv_payStatus absent, four lookups succeed, the fifth fails, and the message names
    // tv_payStatus.
    missingId: {
      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payFee;
      TextView tvPayFee = rootView.findViewById(id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_payStatus;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; a root that is not a CardView throws
      // ClassCastException on this cast.
      return new LayoutServeFeeRvItemBinding((CardView) rootView, tvEndTime, tvName, tvPay,
          tvPayFee, tvPayStatus, tvStartTime);
    }
    // Names the first missing id; the lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
