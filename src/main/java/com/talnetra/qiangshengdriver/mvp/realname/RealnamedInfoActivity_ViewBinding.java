/*
 * Connects RealnamedInfoActivity's annotated fields and click handler to its layout. The
 * constructor finds each view under a root (the window's decor view by default), assigns it to the
 * activity's field, and wires the back button and both photos to onViewClicked through debouncing
 * listeners. It keeps its own references to the three clickable views so that unbind can detach
 * their listeners after clearing every field it set. A binding is used once: views must be bound
 * before the activity touches them, and unbind may run only once.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class RealnamedInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to tell whether the bindings are already gone.
   */
  private RealnamedInfoActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them after nulling those fields.
   */
  private View viewBasetitleLeft;

  private View viewRealnameInfo1;

  private View viewRealnameInfo2;

  @UiThread
  public RealnamedInfoActivity_ViewBinding(RealnamedInfoActivity target) {
    // Binding against the decor view searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealnamedInfoActivity_ViewBinding(final RealnamedInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws an exception naming the field and method if the layout lacks the
    // id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewBasetitleLeft = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the tapped view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click handler, so a typed lookup is enough and no extra reference is
    // kept.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvRealnameInfoName = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_realname_info_name, "field 'tvRealnameInfoName'", TextView.class);
    target.tvRealnameInfoId = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_realname_info_id, "field 'tvRealnameInfoId'", TextView.class);
    target.tvRealnameInfoDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_realname_info_date, "field 'tvRealnameInfoDate'", TextView.class);
    target.llRealnameInfoDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.ll_realname_info_date, "field 'llRealnameInfoDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_realname_info1, "field 'ivRealnameInfo1' and method 'onViewClicked'");
    target.ivRealnameInfo1 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_realname_info1, "field 'ivRealnameInfo1'", ImageView.class);
    viewRealnameInfo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_realname_info2, "field 'ivRealnameInfo2' and method 'onViewClicked'");
    target.ivRealnameInfo2 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_realname_info2, "field 'ivRealnameInfo2'", ImageView.class);
    viewRealnameInfo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealnamedInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvRealnameInfoName = null;
    target.tvRealnameInfoId = null;
    target.tvRealnameInfoDate = null;
    target.llRealnameInfoDate = null;
    target.ivRealnameInfo1 = null;
    target.ivRealnameInfo2 = null;

    // The anonymous listeners capture the activity, so removing them cuts the views' path back to
    // it.
    viewBasetitleLeft.setOnClickListener(null);
    viewBasetitleLeft = null;
    viewRealnameInfo1.setOnClickListener(null);
    viewRealnameInfo1 = null;
    viewRealnameInfo2.setOnClickListener(null);
    viewRealnameInfo2 = null;
  }
}
