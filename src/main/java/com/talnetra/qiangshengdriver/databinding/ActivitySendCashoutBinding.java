/*
 * Binds the activity_send_cashout layout, whose root is a RelativeLayout. inflate builds the tree
 * and calls bind, which finds ten views by id (including a button, an edit field, a card and
 * several text views), casts the root and hands all of it to the private constructor. Callers then
 * reach each view through a final field rather than repeated lookups. When an id is missing, bind
 * throws a NullPointerException with that id's resource name, and no binding is returned.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivitySendCashoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout. Each field below is this view or a
   * descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCashout;

  @NonNull
  public final CardView cvCashoutAccount;

  @NonNull
  public final EditText etSendCashout;

  @NonNull
  public final ImageView ivRlCashoutAccount;

  @NonNull
  public final LinearLayout llCashoutAccount;

  @NonNull
  public final RelativeLayout rlCashoutAccount;

  @NonNull
  public final TextView tvSendCashout1;

  @NonNull
  public final TextView tvSendCashout2;

  @NonNull
  public final TextView tvSendCashout3;

  @NonNull
  public final TextView tvSendCashoutAll;

  private ActivitySendCashoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendCashout, @NonNull CardView cvCashoutAccount,
      @NonNull EditText etSendCashout, @NonNull ImageView ivRlCashoutAccount,
      @NonNull LinearLayout llCashoutAccount, @NonNull RelativeLayout rlCashoutAccount,
      @NonNull TextView tvSendCashout1, @NonNull TextView tvSendCashout2,
      @NonNull TextView tvSendCashout3, @NonNull TextView tvSendCashoutAll) {
    this.rootView = rootView;
    this.btnSendCashout = btnSendCashout;
    this.cvCashoutAccount = cvCashoutAccount;
    this.etSendCashout = etSendCashout;
    this.ivRlCashoutAccount = ivRlCashoutAccount;
    this.llCashoutAccount = llCashoutAccount;
    this.rlCashoutAccount = rlCashoutAccount;
    this.tvSendCashout1 = tvSendCashout1;
    this.tvSendCashout2 = tvSendCashout2;
    this.tvSendCashout3 = tvSendCashout3;
    this.tvSendCashoutAll = tvSendCashoutAll;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivitySendCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated RelativeLayout rather than the parent.
    // Attaching happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCashoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from the button through tv_send_cashout_all in field order. For example, with
    // tv_send_cashout2 missing, the break fires there, and tv_send_cashout3 and
    // tv_send_cashout_all are never searched.
    missingId: {
      id = R.id.btn_send_cashout;
      Button btnSendCashout = rootView.findViewById(id);
      if (btnSendCashout == null) {
        break missingId;
      }

      id = R.id.cv_cashout_account;
      CardView cvCashoutAccount = rootView.findViewById(id);
      if (cvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.et_send_cashout;
      // The EditText type is applied when findViewById's result is assigned, so a view with this
      // id of another class throws ClassCastException here instead of breaking out.
      EditText etSendCashout = rootView.findViewById(id);
      if (etSendCashout == null) {
        break missingId;
      }

      id = R.id.iv_rl_cashout_account;
      ImageView ivRlCashoutAccount = rootView.findViewById(id);
      if (ivRlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.ll_cashout_account;
      LinearLayout llCashoutAccount = rootView.findViewById(id);
      if (llCashoutAccount == null) {
        break missingId;
      }

      id = R.id.rl_cashout_account;
      RelativeLayout rlCashoutAccount = rootView.findViewById(id);
      if (rlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout1;
      TextView tvSendCashout1 = rootView.findViewById(id);
      if (tvSendCashout1 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout2;
      TextView tvSendCashout2 = rootView.findViewById(id);
      if (tvSendCashout2 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout3;
      TextView tvSendCashout3 = rootView.findViewById(id);
      if (tvSendCashout3 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout_all;
      TextView tvSendCashoutAll = rootView.findViewById(id);
      if (tvSendCashoutAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after every lookup has succeeded.
      return new ActivitySendCashoutBinding((RelativeLayout) rootView, btnSendCashout,
          cvCashoutAccount, etSendCashout, ivRlCashoutAccount, llCashoutAccount, rlCashoutAccount,
          tvSendCashout1, tvSendCashout2, tvSendCashout3, tvSendCashoutAll);
    }
    // Reached only by a break, with id naming the first view that was not found. getResourceName
    // gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
