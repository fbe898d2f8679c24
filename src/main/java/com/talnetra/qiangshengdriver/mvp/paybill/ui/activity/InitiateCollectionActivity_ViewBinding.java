/*
 * Looks up the activity's views by id, stores them in its fields, and routes taps on the six
 * clickable views to the activity's single onViewClicked handler. Each clickable view is also kept
 * here, so unbind can later detach its listener. The object holds the activity until unbind, which
 * clears the activity's view fields and its own references; a second unbind throws.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class InitiateCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that bindings were already cleared.
   */
  private InitiateCollectionActivity target;

  /**
   * These view references exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewBasetitleLeft;

  private View viewBasetitleRight;

  private View viewOrderDetailsPhone;

  private View viewOrderDetailsMessage;

  private View viewInitiateCash;

  private View viewInitiateApp;

  /**
   * With only the activity given, the window's decor view is the root searched for every id.
   */
  public InitiateCollectionActivity_ViewBinding(InitiateCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitiateCollectionActivity_ViewBinding(final InitiateCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewBasetitleLeft = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by view id;
    // the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    viewBasetitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field gets no click binding here; its listeners are set in the activity's
    // initViews.
    target.etInitiateAmt = Utils.findRequiredViewAsType(source, R.id.et_initiate_amt, "field 'etInitiateAmt'", EditText.class);
    target.tvCommonOrderDetailsTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details_time_disc, "field 'tvCommonOrderDetailsTimeDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivCommonOrderDetailsPhone' and method 'onViewClicked'");
    target.ivCommonOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivCommonOrderDetailsPhone'", ImageView.class);
    viewOrderDetailsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_message, "field 'ivCommonOrderDetailsMessage' and method 'onViewClicked'");
    target.ivCommonOrderDetailsMessage = Utils.castView(view, R.id.iv_order_details_message, "field 'ivCommonOrderDetailsMessage'", ImageView.class);
    viewOrderDetailsMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonOrderDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details1, "field 'tvCommonOrderDetails1'", TextView.class);
    target.tvCommonOrderDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details2, "field 'tvCommonOrderDetails2'", TextView.class);
    target.ivCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.iv_common_order_details3, "field 'ivCommonOrderDetails3'", ImageView.class);
    target.tvCommonOrderDetails30 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details30, "field 'tvCommonOrderDetails30'", TextView.class);
    target.tvCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details3, "field 'tvCommonOrderDetails3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_initiate_cash, "field 'btnInitiateCash' and method 'onViewClicked'");
    target.btnInitiateCash = Utils.castView(view, R.id.btn_initiate_cash, "field 'btnInitiateCash'", Button.class);
    viewInitiateCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_initiate_app, "field 'btnInitiateApp' and method 'onViewClicked'");
    target.btnInitiateApp = Utils.castView(view, R.id.btn_initiate_app, "field 'btnInitiateApp'", Button.class);
    viewInitiateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InitiateCollectionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the old layout.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.etInitiateAmt = null;
    target.tvCommonOrderDetailsTimeDisc = null;
    target.ivCommonOrderDetailsPhone = null;
    target.ivCommonOrderDetailsMessage = null;
    target.tvCommonOrderDetails1 = null;
    target.tvCommonOrderDetails2 = null;
    target.ivCommonOrderDetails3 = null;
    target.tvCommonOrderDetails30 = null;
    target.tvCommonOrderDetails3 = null;
    target.btnInitiateCash = null;
    target.btnInitiateApp = null;

    // Clearing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewBasetitleLeft.setOnClickListener(null);
    viewBasetitleLeft = null;
    viewBasetitleRight.setOnClickListener(null);
    viewBasetitleRight = null;
    viewOrderDetailsPhone.setOnClickListener(null);
    viewOrderDetailsPhone = null;
    viewOrderDetailsMessage.setOnClickListener(null);
    viewOrderDetailsMessage = null;
    viewInitiateCash.setOnClickListener(null);
    viewInitiateCash = null;
    viewInitiateApp.setOnClickListener(null);
    viewInitiateApp = null;
  }
}
