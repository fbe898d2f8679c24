/*
 * Connects a WalletActivity to its layout. The constructor looks up each required view in a source
 * view tree and stores most of them in the activity's fields. It also gives sixteen of those views
 * a click listener that forwards every click to the activity's single onViewClicked handler, which
 * must then tell the views apart by id. The sixteen clickable views are also kept in this object's
 * own fields so that unbind can later detach their listeners. Binding needs the activity's layout
 * to exist already, and unbind may be called only once, because a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private WalletActivity target;

  /**
   * Each of these sixteen view fields holds one view that got a click listener in the constructor,
   * so unbind can clear that listener and drop the reference; views bound without a listener are
   * not tracked here.
   */
  private View view2131231720;

  private View view2131232482;

  private View view2131233745;

  private View view2131231021;

  private View view2131233192;

  private View view2131233744;

  private View view2131232485;

  private View view2131232484;

  private View view2131232471;

  private View view2131233748;

  private View view2131233751;

  private View view2131232475;

  private View view2131232483;

  private View view2131232441;

  private View view2131232473;

  private View view2131232446;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set, or the required views are not found and the lookups throw.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must succeed, because Utils.findRequiredView throws IllegalStateException, with
   * the quoted description in its message, when an id is absent from source; a layout missing any
   * of these views fails here instead of leaving a null field.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131231720 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable task posted by
    // the last accepted click has run, and that flag is shared by all such listeners, so a quick
    // double tap reaches onViewClicked once; the clicked view is passed on so the handler can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step with no listener, so they get no
    // tracking field here.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    // Title-bar ids come from the imported R class while wallet ids are fully qualified from the
    // app's R class; both are looked up in the same source tree.
    target.tvWalletAmt1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_amt1, "field 'tvWalletAmt1'", TextView.class);
    target.tvWalletAmt2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_amt2, "field 'tvWalletAmt2'", TextView.class);
    target.tvWalletCardnum1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_cardnum1, "field 'tvWalletCardnum1'", TextView.class);
    target.ivWalletCard = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_wallet_card, "field 'ivWalletCard'", ImageView.class);
    target.tvWalletCardnum2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_cardnum2, "field 'tvWalletCardnum2'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_wallet_cardnum, "field 'rlWalletCardnum' and method 'onViewClicked'");
    target.rlWalletCardnum = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_wallet_cardnum, "field 'rlWalletCardnum'", RelativeLayout.class);
    view2131232482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_cashout_rule, "field 'tvWalletCashoutRule' and method 'onViewClicked'");
    target.tvWalletCashoutRule = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_wallet_cashout_rule, "field 'tvWalletCashoutRule'", TextView.class);
    view2131233745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_wallet_cashout, "field 'btnWalletCashout' and method 'onViewClicked'");
    target.btnWalletCashout = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_wallet_cashout, "field 'btnWalletCashout'", Button.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    view2131233192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_cashout_lists, "field 'tvWalletCashoutLists' and method 'onViewClicked'");
    target.tvWalletCashoutLists = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_wallet_cashout_lists, "field 'tvWalletCashoutLists'", TextView.class);
    view2131233744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the type: if the view with this id is not a
    // RelativeLayout, the cast fails with an IllegalStateException that names the field.
    target.rvWalletCashoutLists = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rv_wallet_cashout_lists, "field 'rvWalletCashoutLists'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_wallet_voucher, "field 'rlWalletVoucher' and method 'onViewClicked'");
    target.rlWalletVoucher = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_wallet_voucher, "field 'rlWalletVoucher'", RelativeLayout.class);
    view2131232485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_wallet_separate, "field 'rlWalletSeparate' and method 'onViewClicked'");
    target.rlWalletSeparate = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_wallet_separate, "field 'rlWalletSeparate'", RelativeLayout.class);
    view2131232484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_refund_pay, "field 'rlRefundPay' and method 'onViewClicked'");
    target.rlRefundPay = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_refund_pay, "field 'rlRefundPay'", RelativeLayout.class);
    view2131232471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletRefundpayAmt = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_refundpay_amt, "field 'tvWalletRefundpayAmt'", TextView.class);
    target.tvWalletCashingout = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_cashingout, "field 'tvWalletCashingout'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_on_the_way_detail, "field 'tvWalletOnTheWayDetail' and method 'onViewClicked'");
    target.tvWalletOnTheWayDetail = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_wallet_on_the_way_detail, "field 'tvWalletOnTheWayDetail'", TextView.class);
    view2131233748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_useful_detail, "field 'tvWalletUsefulDetail' and method 'onViewClicked'");
    target.tvWalletUsefulDetail = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_wallet_useful_detail, "field 'tvWalletUsefulDetail'", TextView.class);
    view2131233751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServeFeeCount = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_serve_fee_count, "field 'tvServeFeeCount'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_t3_wallet, "field 'rlT3Wallet' and method 'onViewClicked'");
    target.rlT3Wallet = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.rl_t3_wallet, "field 'rlT3Wallet'", RelativeLayout.class);
    view2131232475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views only trigger onViewClicked and have no activity field, so only this
    // class holds them, just to clear their listeners later.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_wallet_conpun, "method 'onViewClicked'");
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_big_bill, "method 'onViewClicked'");
    view2131232441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_serve_fee, "method 'onViewClicked'");
    view2131232473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.rl_caocao_wallet, "method 'onViewClicked'");
    view2131232446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches all sixteen listeners; the target is read and
   * nulled first, so a second call finds null and throws the explicit exception instead of failing
   * on fields already set to null.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the twenty-two activity fields assigned in the constructor, so the activity
    // stops referencing the bound views after unbinding.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvWalletAmt1 = null;
    target.tvWalletAmt2 = null;
    target.tvWalletCardnum1 = null;
    target.ivWalletCard = null;
    target.tvWalletCardnum2 = null;
    target.rlWalletCardnum = null;
    target.tvWalletCashoutRule = null;
    target.btnWalletCashout = null;
    target.tvBasetitleRight = null;
    target.tvWalletCashoutLists = null;
    target.rvWalletCashoutLists = null;
    target.rlWalletVoucher = null;
    target.rlWalletSeparate = null;
    target.rlRefundPay = null;
    target.tvWalletRefundpayAmt = null;
    target.tvWalletCashingout = null;
    target.tvWalletOnTheWayDetail = null;
    target.tvWalletUsefulDetail = null;
    target.tvServeFeeCount = null;
    target.rlT3Wallet = null;

    // Setting each listener to null releases the anonymous listener, which captures the activity,
    // before this object drops its own reference to the view.
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131232482.setOnClickListener(null);
    view2131232482 = null;
    view2131233745.setOnClickListener(null);
    view2131233745 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131233192.setOnClickListener(null);
    view2131233192 = null;
    view2131233744.setOnClickListener(null);
    view2131233744 = null;
    view2131232485.setOnClickListener(null);
    view2131232485 = null;
    view2131232484.setOnClickListener(null);
    view2131232484 = null;
    view2131232471.setOnClickListener(null);
    view2131232471 = null;
    view2131233748.setOnClickListener(null);
    view2131233748 = null;
    view2131233751.setOnClickListener(null);
    view2131233751 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232441.setOnClickListener(null);
    view2131232441 = null;
    view2131232473.setOnClickListener(null);
    view2131232473 = null;
    view2131232446.setOnClickListener(null);
    view2131232446 = null;
  }
}
