/*
 * Wires BigBillPayActivity's views to its fields and sends clicks on three of them to the
 * activity's onViewClicked method. The constructor finds each required view in the source
 * hierarchy, casts it to the field's type and assigns it on the target. It also keeps the three
 * clickable views in its own fields, because unbind needs them to detach their listeners. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class BigBillPayActivity_ViewBinding implements Unbinder {
  private BigBillPayActivity target;

  private View view7f08012c;

  private View view7f0802df;

  private View view7f080061;

  public BigBillPayActivity_ViewBinding(BigBillPayActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BigBillPayActivity_ViewBinding(final BigBillPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view7f08012c = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.etBigbillPay = Utils.findRequiredViewAsType(source, R.id.et_bigbill_pay, "field 'etBigbillPay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bigbill_pay_all, "field 'tvBigbillPayAll' and method 'onViewClicked'");
    target.tvBigbillPayAll = Utils.castView(view, R.id.tv_bigbill_pay_all, "field 'tvBigbillPayAll'", TextView.class);
    view7f0802df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bigbill_pay, "field 'btnBigbillPay' and method 'onViewClicked'");
    target.btnBigbillPay = Utils.castView(view, R.id.btn_bigbill_pay, "field 'btnBigbillPay'", Button.class);
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BigBillPayActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.etBigbillPay = null;
    target.tvBigbillPayAll = null;
    target.btnBigbillPay = null;

    // Detaching each listener stops the views from calling into the activity after unbinding.
    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
  }
}
