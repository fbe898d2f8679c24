/*
 * Binds ten fields of RealnameActivity to views under a root view and attaches click listeners to
 * the four clickable ones: back icon, date row, submit button and tick row, each forwarding to
 * onViewClicked. Title bar ids come from the OCR UI library's R and the rest from the app's R, so
 * the layout must contain both. Utils throws with a message naming the field when a view is
 * missing or of another type, so a broken layout fails at bind time rather than on first use.
 * unbind nulls the activity's fields and then detaches and drops the four listener views.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class RealnameActivity_ViewBinding implements Unbinder {
  private RealnameActivity target;

  private View ivBasetitleLeftView;
  private View llRealnameDateView;
  private View btnRealnameView;
  private View llRealnameRbView;

  public RealnameActivity_ViewBinding(RealnameActivity target) {
    // Defaulting to the decor view requires the content view to be set first; otherwise every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RealnameActivity_ViewBinding(final RealnameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    // Kept here so that unbind can still remove the listener after the activity's own field has
    // been nulled.
    ivBasetitleLeftView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    // Bound without a listener because this id is not among those onViewClicked handles.
    target.tvUploadIdcardTitle = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard_title, "field 'tvUploadIdcardTitle'", TextView.class);
    target.tvRealnameName = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_realname_name, "field 'tvRealnameName'", TextView.class);
    target.etRealnameId = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_realname_id, "field 'etRealnameId'", EditText.class);
    target.tvRealnameDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_realname_date, "field 'tvRealnameDate'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_realname_date, "field 'llRealnameDate' and method 'onViewClicked'");
    target.llRealnameDate = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_realname_date, "field 'llRealnameDate'", LinearLayout.class);
    llRealnameDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_realname, "field 'btnRealname' and method 'onViewClicked'");
    target.btnRealname = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_realname, "field 'btnRealname'", Button.class);
    btnRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbRealname gets no listener of its own; its checked state changes through clicks on the
    // llRealnameRb row.
    target.rbRealname = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_realname, "field 'rbRealname'", RadioButton.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_realname_rb, "field 'llRealnameRb' and method 'onViewClicked'");
    target.llRealnameRb = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_realname_rb, "field 'llRealnameRb'", LinearLayout.class);
    llRealnameRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealnameActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvUploadIdcardTitle = null;
    target.tvRealnameName = null;
    target.etRealnameId = null;
    target.tvRealnameDate = null;
    target.llRealnameDate = null;
    target.btnRealname = null;
    target.rbRealname = null;
    target.llRealnameRb = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listeners that captured target.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    llRealnameDateView.setOnClickListener(null);
    llRealnameDateView = null;
    btnRealnameView.setOnClickListener(null);
    btnRealnameView = null;
    llRealnameRbView.setOnClickListener(null);
    llRealnameRbView = null;
  }
}
