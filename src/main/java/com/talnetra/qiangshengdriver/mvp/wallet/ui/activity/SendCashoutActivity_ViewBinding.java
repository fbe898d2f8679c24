/*
 * Connects SendCashoutActivity's annotated fields and click handler to the views in its layout
 * using Butter Knife utilities. The constructor looks up each required view under the source view,
 * casts it, and stores it in the activity's package-visible fields. It sends clicks on the back
 * icon, the "all" link and the send button to the single onViewClicked(View), which switches on
 * the view id. unbind clears those fields and listeners in reverse. The unqualified R here is the
 * imported com.baidu.ocr.ui.R, so the app's own ids are written out in full.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SendCashoutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SendCashoutActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivBasetitleLeftView;

  private View tvSendCashoutAllView;

  private View btnSendCashoutView;

  @UiThread
  public SendCashoutActivity_ViewBinding(SendCashoutActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCashoutActivity_ViewBinding(final SendCashoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap on send
    // starts at most one confirm screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvSendCashout1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_send_cashout1, "field 'tvSendCashout1'", TextView.class);
    target.rlCashoutAccount = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_send_cashout_all, "field 'tvSendCashoutAll' and method 'onViewClicked'");
    target.tvSendCashoutAll = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_send_cashout_all, "field 'tvSendCashoutAll'", TextView.class);
    tvSendCashoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendCashout2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_send_cashout2, "field 'tvSendCashout2'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_send_cashout, "field 'btnSendCashout' and method 'onViewClicked'");
    target.btnSendCashout = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_send_cashout, "field 'btnSendCashout'", Button.class);
    btnSendCashoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSendCashout = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_send_cashout, "field 'etSendCashout'", EditText.class);
    target.tvSendCashout3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_send_cashout3, "field 'tvSendCashout3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCashoutActivity target = this.target;
    // A second unbind fails here instead of dereferencing the listener views, which were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvSendCashout1 = null;
    target.rlCashoutAccount = null;
    target.tvSendCashoutAll = null;
    target.tvSendCashout2 = null;
    target.btnSendCashout = null;
    target.etSendCashout = null;
    target.tvSendCashout3 = null;

    // The listener is removed before the reference is dropped so the view no longer holds the
    // activity through the anonymous class.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    tvSendCashoutAllView.setOnClickListener(null);
    tvSendCashoutAllView = null;
    btnSendCashoutView.setOnClickListener(null);
    btnSendCashoutView = null;
  }
}
