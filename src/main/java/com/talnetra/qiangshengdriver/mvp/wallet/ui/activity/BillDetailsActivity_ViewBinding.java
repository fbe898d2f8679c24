/*
 * Binds BillDetailsActivity's views to its fields. Clicks on the back image, the bottom button and
 * the penalty icon are sent to its onViewClicked, and unbind reverses this. Each required view is
 * found by id under a root view and cast to its field type. The three clickable views are also
 * kept in this object, so their listeners can be removed after the activity's fields are nulled.
 * unbind clears the target first, so a second call throws IllegalStateException.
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

public class BillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value marks the binding as released.
   */
  private BillDetailsActivity target;

  private View ivBasetitleLeftView;

  private View btnBillDetailsView;

  /**
   * Saved alongside the other two clickable views; all three share onViewClicked and are detached
   * together in unbind.
   */
  private View ivBillDetailsAmtDetailsView;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // Uses the decor view as the root, so it only works after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an exception whose message names the field and method
    // given here.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar ids come from the imported R class, while the bill ids below are qualified
    // with the app's own R.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.ivBillDetailsStatus = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_bill_details_status, "field 'ivBillDetailsStatus'", ImageView.class);
    target.tvBillDetailsType = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details_type, "field 'tvBillDetailsType'", TextView.class);
    target.tvBillDetailsAmt = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details_amt, "field 'tvBillDetailsAmt'", TextView.class);
    target.tvBillDetailsStatus = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details_status, "field 'tvBillDetailsStatus'", TextView.class);
    target.tvBillDetailsTime = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details_time, "field 'tvBillDetailsTime'", TextView.class);
    target.tvBillDetailsRealamt = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details_realamt, "field 'tvBillDetailsRealamt'", TextView.class);
    target.tvBillDetails1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details1, "field 'tvBillDetails1'", TextView.class);
    target.tvBillDetails2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details2, "field 'tvBillDetails2'", TextView.class);
    target.tvBillDetails11 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details11, "field 'tvBillDetails11'", TextView.class);
    target.tvBillDetails12 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details12, "field 'tvBillDetails12'", TextView.class);
    target.tvBillDetails3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details3, "field 'tvBillDetails3'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.vBillDetails = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_bill_details, "field 'vBillDetails'");
    target.tvBillDetails4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_bill_details4, "field 'tvBillDetails4'", TextView.class);
    target.rlBillDetails = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rl_bill_details, "field 'rlBillDetails'", RelativeLayout.class);
    // The bottom button reaches the same onViewClicked as the back image, where both finish the
    // activity.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_bill_details, "field 'btnBillDetails' and method 'onViewClicked'");
    target.btnBillDetails = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_bill_details, "field 'btnBillDetails'", Button.class);
    btnBillDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding gives onViewClicked its penalty case; the debouncing listener helps keep a
    // quick double tap from sending two penalty requests.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_bill_details_amt_details, "field 'ivBillDetailsAmtDetails' and method 'onViewClicked'");
    target.ivBillDetailsAmtDetails = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_bill_details_amt_details, "field 'ivBillDetailsAmtDetails'", ImageView.class);
    ivBillDetailsAmtDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views once its layout is no longer
    // used.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.ivBillDetailsStatus = null;
    target.tvBillDetailsType = null;
    target.tvBillDetailsAmt = null;
    target.tvBillDetailsStatus = null;
    target.tvBillDetailsTime = null;
    target.tvBillDetailsRealamt = null;
    target.tvBillDetails1 = null;
    target.tvBillDetails2 = null;
    target.tvBillDetails11 = null;
    target.tvBillDetails12 = null;
    target.tvBillDetails3 = null;
    target.vBillDetails = null;
    target.tvBillDetails4 = null;
    target.rlBillDetails = null;
    target.btnBillDetails = null;
    target.ivBillDetailsAmtDetails = null;

    // Listeners are removed through the views saved in this object, since the target's references
    // are already null.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnBillDetailsView.setOnClickListener(null);
    btnBillDetailsView = null;
    ivBillDetailsAmtDetailsView.setOnClickListener(null);
    ivBillDetailsAmtDetailsView = null;
  }
}
