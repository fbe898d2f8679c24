/*
 * Finds seven required views under a root view and stores them in BigBillActivity's fields, then
 * gives three of them a debounced listener that calls the activity's onViewClicked. A missing id
 * or a view of the wrong class throws IllegalStateException during construction. unbind nulls the
 * seven fields and removes the three listeners, and may run only once.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class BigBillActivity_ViewBinding implements Unbinder {
  private BigBillActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can detach the listeners they
   * were given; each is also stored in the matching activity field.
   */
  private View view7f08012c;

  private View view7f0802da;

  private View view7f080060;

  public BigBillActivity_ViewBinding(BigBillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BigBillActivity_ViewBinding(final BigBillActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped, then cast into the field, so the same object can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view7f08012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBigbillAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_bigbill_amt1, "field 'tvBigbillAmt1'", TextView.class);
    target.tvBigbillAmt2 = Utils.findRequiredViewAsType(source, R.id.tv_bigbill_amt2, "field 'tvBigbillAmt2'", TextView.class);
    target.tvBigbillAmt3 = Utils.findRequiredViewAsType(source, R.id.tv_bigbill_amt3, "field 'tvBigbillAmt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bigbill, "field 'btnBigbill' and method 'onViewClicked'");
    target.btnBigbill = Utils.castView(view, R.id.btn_bigbill, "field 'btnBigbill'", Button.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BigBillActivity target = this.target;
    // Clearing target before the rest of the work makes a repeated unbind throw instead of nulling
    // fields on an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.tvBigbillAmt1 = null;
    target.tvBigbillAmt2 = null;
    target.tvBigbillAmt3 = null;
    target.btnBigbill = null;

    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
  }
}
