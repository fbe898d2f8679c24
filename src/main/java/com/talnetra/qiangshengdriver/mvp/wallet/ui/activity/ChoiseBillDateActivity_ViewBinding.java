/*
 * Binds the views of a bill-date chooser screen to fields of ChoiseBillDateActivity and sends
 * clicks on seven of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by id and casts it to the field's type. For each clickable view it also keeps the
 * uncast View in a private field and attaches a debounced listener. unbind reverses this: it nulls
 * the activity's fields, then detaches each stored listener and drops the reference. unbind works
 * once per binding, and a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ChoiseBillDateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ChoiseBillDateActivity target;

  /**
   * Each of the seven View fields keeps a clickable view so unbind can remove its listener without
   * looking the id up again.
   */
  private View tvBasetitleLeftView;

  private View tvBasetitleRightView;

  private View tvChoiseBillDateChangeView;

  private View llChoiseBillDateStartdateView;

  private View llChoiseBillDateEnddateView;

  private View ivChoiseBillDateClearView;

  private View llChoiseBillDateForeverView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set or the required lookups fail.
   */
  public ChoiseBillDateActivity_ViewBinding(ChoiseBillDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is not under source, and the quoted text names the
   * field and method in that error; castView and findRequiredViewAsType also throw if the view is
   * not of the declared class.
   */
  public ChoiseBillDateActivity_ViewBinding(final ChoiseBillDateActivity target, View source) {
    this.target = target;

    View view;
    // Ids written without a package resolve through the imported com.baidu.ocr.ui.R class, and
    // fully qualified ids resolve through the app's own R class.
    target.ivBasetitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    // The lookup and the cast are two steps so the uncast View can be stored for unbind and given
    // the listener.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_basetitle_left, "field 'tvBasetitleLeft' and method 'onViewClicked'");
    target.tvBasetitleLeft = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_basetitle_left, "field 'tvBasetitleLeft'", TextView.class);
    tvBasetitleLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a double
    // tap does not reach the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the seven
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    tvBasetitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_choise_bill_date_change, "field 'tvChoiseBillDateChange' and method 'onViewClicked'");
    target.tvChoiseBillDateChange = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_choise_bill_date_change, "field 'tvChoiseBillDateChange'", TextView.class);
    tvChoiseBillDateChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoiseBillDateStartdate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_choise_bill_date_startdate, "field 'tvChoiseBillDateStartdate'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_startdate, "field 'llChoiseBillDateStartdate' and method 'onViewClicked'");
    target.llChoiseBillDateStartdate = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_startdate, "field 'llChoiseBillDateStartdate'", LinearLayout.class);
    llChoiseBillDateStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only: no listener is attached, and unbind clears only the field.
    target.vChoiseBillDateDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.v_choise_bill_date_date, "field 'vChoiseBillDateDate'", TextView.class);
    target.tvChoiseBillDateEnddate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_choise_bill_date_enddate, "field 'tvChoiseBillDateEnddate'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_enddate, "field 'llChoiseBillDateEnddate' and method 'onViewClicked'");
    target.llChoiseBillDateEnddate = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_enddate, "field 'llChoiseBillDateEnddate'", LinearLayout.class);
    llChoiseBillDateEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_choise_bill_date_clear, "field 'ivChoiseBillDateClear' and method 'onViewClicked'");
    target.ivChoiseBillDateClear = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_choise_bill_date_clear, "field 'ivChoiseBillDateClear'", ImageView.class);
    ivChoiseBillDateClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmChoiseBilldateDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.fm_choise_billdate_date, "field 'fmChoiseBilldateDate'", FrameLayout.class);
    // Found without a cast, so any view class with this id is accepted for both the end and start
    // date views.
    target.vChoiseBillDateEnddate = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_choise_bill_date_enddate, "field 'vChoiseBillDateEnddate'");
    target.vChoiseBillDateStartdate = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_choise_bill_date_startdate, "field 'vChoiseBillDateStartdate'");
    target.rbChoiseBillDateForever = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_choise_bill_date_forever, "field 'rbChoiseBillDateForever'", RadioButton.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_forever, "field 'llChoiseBillDateForever' and method 'onViewClicked'");
    target.llChoiseBillDateForever = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_choise_bill_date_forever, "field 'llChoiseBillDateForever'", LinearLayout.class);
    llChoiseBillDateForeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first and the listeners second, so nothing bound here keeps
   * a reference to the activity afterwards.
   */
  @Override
  public void unbind() {
    ChoiseBillDateActivity target = this.target;
    // Reading target into a local first lets the method detect a repeated call and keep working
    // after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.tvChoiseBillDateChange = null;
    target.tvChoiseBillDateStartdate = null;
    target.llChoiseBillDateStartdate = null;
    target.vChoiseBillDateDate = null;
    target.tvChoiseBillDateEnddate = null;
    target.llChoiseBillDateEnddate = null;
    target.ivChoiseBillDateClear = null;
    target.fmChoiseBilldateDate = null;
    target.vChoiseBillDateEnddate = null;
    target.vChoiseBillDateStartdate = null;
    target.rbChoiseBillDateForever = null;
    target.llChoiseBillDateForever = null;

    // The anonymous listeners capture the activity, so setting them to null keeps the views from
    // holding it after unbind.
    tvBasetitleLeftView.setOnClickListener(null);
    tvBasetitleLeftView = null;
    tvBasetitleRightView.setOnClickListener(null);
    tvBasetitleRightView = null;
    tvChoiseBillDateChangeView.setOnClickListener(null);
    tvChoiseBillDateChangeView = null;
    llChoiseBillDateStartdateView.setOnClickListener(null);
    llChoiseBillDateStartdateView = null;
    llChoiseBillDateEnddateView.setOnClickListener(null);
    llChoiseBillDateEnddateView = null;
    ivChoiseBillDateClearView.setOnClickListener(null);
    ivChoiseBillDateClearView = null;
    llChoiseBillDateForeverView.setOnClickListener(null);
    llChoiseBillDateForeverView = null;
  }
}
