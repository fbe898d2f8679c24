/*
 * Binds the activity_cashout_account layout, whose root is a RelativeLayout, to twelve typed
 * child-view fields plus that root. The two inflate overloads inflate the layout, optionally
 * attach it, and delegate to bind. bind checks each id in a fixed order and passes the found views
 * to the private constructor. The first absent id stops the checks and is reported in a
 * NullPointerException. A binding exists only once every required view has been found.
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
import com.talnetra.qiangshengdriver.mvp.widget.NumberSplitEditTextView;

public final class ActivityCashoutAccountBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout, exposed only through getRoot; every other field is a descendant
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashoutAccount;

  @NonNull
  public final CardView cvWallet;

  /**
   * Typed as the project's NumberSplitEditTextView. The lookup assignment casts, so a view of
   * another class under this id makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final NumberSplitEditTextView etCashoutAccountCardno;

  @NonNull
  public final EditText etCashoutAccountIdcardno;

  @NonNull
  public final EditText etCashoutAccountPhone;

  @NonNull
  public final ImageView ivRlCashoutAccount;

  @NonNull
  public final LinearLayout llCashoutAccountConfirm;

  /**
   * A RelativeLayout found by id and stored separately from rootView.
   */
  @NonNull
  public final RelativeLayout rlCashoutAccount;

  @NonNull
  public final TextView tvCashout;

  @NonNull
  public final TextView tvCashoutAccount;

  @NonNull
  public final TextView tvCashoutAccountBanks;

  @NonNull
  public final TextView tvCashoutAccountName;

  /**
   * Private, so instances come only from bind, which passes non-null views only.
   */
  private ActivityCashoutAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashoutAccount, @NonNull CardView cvWallet,
      @NonNull NumberSplitEditTextView etCashoutAccountCardno,
      @NonNull EditText etCashoutAccountIdcardno, @NonNull EditText etCashoutAccountPhone,
      @NonNull ImageView ivRlCashoutAccount, @NonNull LinearLayout llCashoutAccountConfirm,
      @NonNull RelativeLayout rlCashoutAccount, @NonNull TextView tvCashout,
      @NonNull TextView tvCashoutAccount, @NonNull TextView tvCashoutAccountBanks,
      @NonNull TextView tvCashoutAccountName) {
    this.rootView = rootView;
    this.btnCashoutAccount = btnCashoutAccount;
    this.cvWallet = cvWallet;
    this.etCashoutAccountCardno = etCashoutAccountCardno;
    this.etCashoutAccountIdcardno = etCashoutAccountIdcardno;
    this.etCashoutAccountPhone = etCashoutAccountPhone;
    this.ivRlCashoutAccount = ivRlCashoutAccount;
    this.llCashoutAccountConfirm = llCashoutAccountConfirm;
    this.rlCashoutAccount = rlCashoutAccount;
    this.tvCashout = tvCashout;
    this.tvCashoutAccount = tvCashoutAccount;
    this.tvCashoutAccountBanks = tvCashoutAccountBanks;
    this.tvCashoutAccountName = tvCashoutAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. Adding the root manually
    // afterwards means bind receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_cashout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in id. Because the
    // order is fixed, the exception names the earliest missing view, not all of them.
    missingId: {
      id = R.id.btn_cashout_account;
      Button btnCashoutAccount = rootView.findViewById(id);
      if (btnCashoutAccount == null) {
        break missingId;
      }

      id = R.id.cv_wallet;
      CardView cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants at any depth. If an id appears twice,
      // the first match in the tree is returned.
      id = R.id.et_cashout_account_cardno;
      NumberSplitEditTextView etCashoutAccountCardno = rootView.findViewById(id);
      if (etCashoutAccountCardno == null) {
        break missingId;
      }

      id = R.id.et_cashout_account_idcardno;
      EditText etCashoutAccountIdcardno = rootView.findViewById(id);
      if (etCashoutAccountIdcardno == null) {
        break missingId;
      }

      id = R.id.et_cashout_account_phone;
      EditText etCashoutAccountPhone = rootView.findViewById(id);
      if (etCashoutAccountPhone == null) {
        break missingId;
      }

      id = R.id.iv_rl_cashout_account;
      ImageView ivRlCashoutAccount = rootView.findViewById(id);
      if (ivRlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.ll_cashout_account_confirm;
      LinearLayout llCashoutAccountConfirm = rootView.findViewById(id);
      if (llCashoutAccountConfirm == null) {
        break missingId;
      }

      // The nested RelativeLayout is checked after the image view and before the text views.
      id = R.id.rl_cashout_account;
      RelativeLayout rlCashoutAccount = rootView.findViewById(id);
      if (rlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_cashout;
      TextView tvCashout = rootView.findViewById(id);
      if (tvCashout == null) {
        break missingId;
      }

      id = R.id.tv_cashout_account;
      TextView tvCashoutAccount = rootView.findViewById(id);
      if (tvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_cashout_account_banks;
      TextView tvCashoutAccountBanks = rootView.findViewById(id);
      if (tvCashoutAccountBanks == null) {
        break missingId;
      }

      // Last required lookup; passing it means all twelve children were found.
      id = R.id.tv_cashout_account_name;
      TextView tvCashoutAccountName = rootView.findViewById(id);
      if (tvCashoutAccountName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeded. A root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityCashoutAccountBinding((RelativeLayout) rootView, btnCashoutAccount,
          cvWallet, etCashoutAccountCardno, etCashoutAccountIdcardno, etCashoutAccountPhone,
          ivRlCashoutAccount, llCashoutAccountConfirm, rlCashoutAccount, tvCashout,
          tvCashoutAccount, tvCashoutAccountBanks, tvCashoutAccountName);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing tv_cashout
    // gives "com.talnetra.qiangshengdriver:id/tv_cashout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
