/*
 * Binds OrderLogsActivity's five view fields to views under a root view, and sends clicks on the
 * back view and on tv_order_log2 to onViewClicked. unbind nulls those fields and detaches both
 * listeners. A second call to unbind throws.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class OrderLogsActivity_ViewBinding implements Unbinder {
  private OrderLogsActivity target;

  /**
   * Kept so unbind can detach each listener after the activity's fields are nulled.
   */
  private View ivBasetitleLeftView;

  private View tvOrderLog2View;

  @UiThread
  public OrderLogsActivity_ViewBinding(OrderLogsActivity target) {
    // Lookups search the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLogsActivity_ViewBinding(final OrderLogsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvOrderLog1 = Utils.findRequiredViewAsType(source, R.id.tv_order_log1, "field 'tvOrderLog1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_log2, "field 'tvOrderLog2' and method 'onViewClicked'");
    target.tvOrderLog2 = Utils.castView(view, R.id.tv_order_log2, "field 'tvOrderLog2'", TextView.class);
    tvOrderLog2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrderLog = Utils.findRequiredViewAsType(source, R.id.rv_order_log, "field 'rvOrderLog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogsActivity target = this.target;
    // Clearing target after this check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvOrderLog1 = null;
    target.tvOrderLog2 = null;
    target.rvOrderLog = null;

    // Detaching the listeners stops the views from holding listeners that capture the activity.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    tvOrderLog2View.setOnClickListener(null);
    tvOrderLog2View = null;
  }
}
