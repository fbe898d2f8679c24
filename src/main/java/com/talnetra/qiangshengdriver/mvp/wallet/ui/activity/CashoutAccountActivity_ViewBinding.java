/*
 * Connects CashoutAccountActivity's annotated fields and click handler to its layout views, in the
 * style of a ButterKnife Unbinder. The constructor looks up each required view, casts it into the
 * matching activity field, and wires the five clickable ones to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and clearing those listeners. Title-bar
 * ids resolve through the imported R class, while the other ids use the app's fully qualified R.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.talnetra.qiangshengdriver.mvp.widget.NumberSplitEditTextView;

public class CashoutAccountActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private CashoutAccountActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBasetitleLeftView;

  private View tvBasetitleRightView;

  private View rlCashoutAccountView;

  private View btnCashoutAccountView;

  private View banksView;

  public CashoutAccountActivity_ViewBinding(CashoutAccountActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CashoutAccountActivity_ViewBinding(final CashoutAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept for unbind.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleright' and method 'onViewClicked'");
    target.tvBasetitleright = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleright'", TextView.class);
    tvBasetitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRlCashoutAccount = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_rl_cashout_account, "field 'ivRlCashoutAccount'", ImageView.class);
    target.tvCashoutAccount = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout_account, "field 'tvCashoutAccount'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_cashout_account, "field 'rlCashoutAccount' and method 'onViewClicked'");
    target.rlCashoutAccount = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
    rlCashoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashoutAccountName = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout_account_name, "field 'tvCashoutAccountName'", TextView.class);
    target.etCashoutAccountCardno = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_cashout_account_cardno, "field 'etCashoutAccountCardno'", NumberSplitEditTextView.class);
    target.etCashoutAccountPhone = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_cashout_account_phone, "field 'etCashoutAccountPhone'", EditText.class);
    target.etCashoutAccountIdcardno = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_cashout_account_idcardno, "field 'etCashoutAccountIdcardno'", EditText.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_cashout_account, "field 'btnCashoutAccount' and method 'onViewClicked'");
    target.btnCashoutAccount = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_cashout_account, "field 'btnCashoutAccount'", Button.class);
    btnCashoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCashoutAccountConfirm = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.ll_cashout_account_confirm, "field 'llCashoutAccountConfirm'", LinearLayout.class);
    // This view is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_cashout_account_banks, "method 'onViewClicked'");
    banksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashoutAccountActivity target = this.target;
    // A second call fails at once instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after unbinding.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleright = null;
    target.ivRlCashoutAccount = null;
    target.tvCashoutAccount = null;
    target.rlCashoutAccount = null;
    target.tvCashoutAccountName = null;
    target.etCashoutAccountCardno = null;
    target.etCashoutAccountPhone = null;
    target.etCashoutAccountIdcardno = null;
    target.btnCashoutAccount = null;
    target.llCashoutAccountConfirm = null;

    // Removing the listeners stops each view from keeping a reference to the activity through its
    // anonymous listener.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    tvBasetitleRightView.setOnClickListener(null);
    tvBasetitleRightView = null;
    rlCashoutAccountView.setOnClickListener(null);
    rlCashoutAccountView = null;
    btnCashoutAccountView.setOnClickListener(null);
    btnCashoutAccountView = null;
    banksView.setOnClickListener(null);
    banksView = null;
  }
}
