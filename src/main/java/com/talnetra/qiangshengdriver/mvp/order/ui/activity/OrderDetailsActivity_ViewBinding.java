/*
 * Connects the order details screen's views to the activity's fields and routes clicks from seven
 * of them to the activity's onViewClicked. The constructor looks up each view by id under a root
 * view and casts it to the field's type. For clickable views it also attaches a listener and keeps
 * its own reference to that view. unbind nulls every field on the activity and detaches each
 * listener. unbind works once per binding; a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it being cleared
   * there.
   */
  private OrderDetailsActivity target;

  /**
   * These private references let unbind detach listeners after the activity's own fields have
   * already been nulled.
   */
  private View tvOrderDetails4View;

  private View ivOrderDetailsPhoneView;

  private View ivOrderDetailsMessageView;

  private View tvOrderDetailsDdrzView;

  private View tvOrderDetailsLxkfView;

  private View tvOrderDetailsQxddView;

  /**
   * The title-bar back view gets only a click binding and no activity field, so this is its only
   * reference.
   */
  private View ivBasetitleLeftView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.ivOrderdetails = Utils.findRequiredViewAsType(source, R.id.iv_orderdetails, "field 'ivOrderdetails'", ImageView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvOrderDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_order_details2, "field 'tvOrderDetails2'", TextView.class);
    target.tvOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_order_details3, "field 'tvOrderDetails3'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast for the field, saved for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_order_details4, "field 'tvOrderDetails4' and method 'onViewClicked'");
    target.tvOrderDetails4 = Utils.castView(view, R.id.tv_order_details4, "field 'tvOrderDetails4'", TextView.class);
    tvOrderDetails4View = view;
    // Every clickable view calls the same onViewClicked, which must tell the sources apart by the
    // id of p0. The debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailsTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time_disc, "field 'tvOrderDetailsTimeDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone' and method 'onViewClicked'");
    target.ivOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone'", ImageView.class);
    ivOrderDetailsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage' and method 'onViewClicked'");
    target.ivOrderDetailsMessage = Utils.castView(view, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage'", ImageView.class);
    ivOrderDetailsMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetails5 = Utils.findRequiredViewAsType(source, R.id.tv_order_details5, "field 'tvOrderDetails5'", TextView.class);
    target.tvOrderDetails6 = Utils.findRequiredViewAsType(source, R.id.tv_order_details6, "field 'tvOrderDetails6'", TextView.class);
    target.ivOrderDetails7 = Utils.findRequiredViewAsType(source, R.id.iv_order_details7, "field 'ivOrderDetails7'", ImageView.class);
    target.tvOrderDetails7 = Utils.findRequiredViewAsType(source, R.id.tv_order_details7, "field 'tvOrderDetails7'", TextView.class);
    target.tvOrderDetails70 = Utils.findRequiredViewAsType(source, R.id.tv_order_details70, "field 'tvOrderDetails70'", TextView.class);
    target.llRderDetails = Utils.findRequiredViewAsType(source, R.id.ll_rder_details, "field 'llRderDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details_ddrz, "field 'tvOrderDetailsDdrz' and method 'onViewClicked'");
    target.tvOrderDetailsDdrz = Utils.castView(view, R.id.tv_order_details_ddrz, "field 'tvOrderDetailsDdrz'", TextView.class);
    tvOrderDetailsDdrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details_lxkf, "field 'tvOrderDetailsLxkf' and method 'onViewClicked'");
    target.tvOrderDetailsLxkf = Utils.castView(view, R.id.tv_order_details_lxkf, "field 'tvOrderDetailsLxkf'", TextView.class);
    tvOrderDetailsLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details_qxdd, "field 'tvOrderDetailsQxdd' and method 'onViewClicked'");
    target.tvOrderDetailsQxdd = Utils.castView(view, R.id.tv_order_details_qxdd, "field 'tvOrderDetailsQxdd'", TextView.class);
    tvOrderDetailsQxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailsAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_details_amt, "field 'tvOrderDetailsAmt'", TextView.class);
    target.tvOrderDetailsCustom = Utils.findRequiredViewAsType(source, R.id.tv_order_details_custom, "field 'tvOrderDetailsCustom'", TextView.class);
    // This field is a plain View, so no cast is needed.
    target.vOrderDetailsStatus = Utils.findRequiredView(source, R.id.v_order_details_status, "field 'vOrderDetailsStatus'");
    target.llOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_status, "field 'llOrderDetailsStatus'", LinearLayout.class);
    target.llOrderdetailsMore = Utils.findRequiredViewAsType(source, R.id.ll_orderdetails_more, "field 'llOrderdetailsMore'", LinearLayout.class);
    // The description mentions only the method, because no activity field is bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "method 'onViewClicked'");
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind fail instead of touching
    // nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use any of these fields after unbind.
    target.ivOrderdetails = null;
    target.tvBasetitle = null;
    target.tvOrderDetails2 = null;
    target.tvOrderDetails3 = null;
    target.tvOrderDetails4 = null;
    target.tvOrderDetailsTimeDisc = null;
    target.ivOrderDetailsPhone = null;
    target.ivOrderDetailsMessage = null;
    target.tvOrderDetails5 = null;
    target.tvOrderDetails6 = null;
    target.ivOrderDetails7 = null;
    target.tvOrderDetails7 = null;
    target.tvOrderDetails70 = null;
    target.llRderDetails = null;
    target.tvOrderDetailsDdrz = null;
    target.tvOrderDetailsLxkf = null;
    target.tvOrderDetailsQxdd = null;
    target.tvOrderDetailsAmt = null;
    target.tvOrderDetailsCustom = null;
    target.vOrderDetailsStatus = null;
    target.llOrderDetailsStatus = null;
    target.llOrderdetailsMore = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvOrderDetails4View.setOnClickListener(null);
    tvOrderDetails4View = null;
    ivOrderDetailsPhoneView.setOnClickListener(null);
    ivOrderDetailsPhoneView = null;
    ivOrderDetailsMessageView.setOnClickListener(null);
    ivOrderDetailsMessageView = null;
    tvOrderDetailsDdrzView.setOnClickListener(null);
    tvOrderDetailsDdrzView = null;
    tvOrderDetailsLxkfView.setOnClickListener(null);
    tvOrderDetailsLxkfView = null;
    tvOrderDetailsQxddView.setOnClickListener(null);
    tvOrderDetailsQxddView = null;
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
  }
}
