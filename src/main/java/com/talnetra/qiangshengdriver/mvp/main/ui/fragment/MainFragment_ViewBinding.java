/*
 * Connects a MainFragment to views found under a source view and sends clicks from three buttons
 * to target.onViewClicked, then undoes all of it in unbind. The constructor looks up each required
 * id, casts it to the field's type and stores it on the target. Each clickable view is also kept
 * in a field here so that unbind can remove its listener. unbind may run only once: target is
 * cleared first, so a second call throws IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private MainFragment target;

  /**
   * Held only so that unbind can detach this view's click listener; the two fields below serve the
   * same purpose.
   */
  private View btnFmmainOrderView;

  private View btnFmmainSettingView;

  private View btnFmmainWorkView;

  /**
   * All binding happens here at once; findRequiredView throws if an id is absent under source, so
   * a layout that lacks one of these ids fails here rather than later through a null field.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.flFmmain = Utils.findRequiredViewAsType(source, R.id.fl_fmmain, "field 'flFmmain'", FrameLayout.class);
    View view;
    // The view is looked up once as a plain View and then cast, so one instance serves both the
    // field and the listener; the description string is used only in the error text of a failed
    // lookup.
    view = Utils.findRequiredView(source, R.id.btn_fmmain_order, "field 'btnFmmainOrder' and method 'onViewClicked'");
    target.btnFmmainOrder = Utils.castView(view, R.id.btn_fmmain_order, "field 'btnFmmainOrder'", Button.class);
    btnFmmainOrderView = view;
    // All three buttons call the same onViewClicked, which has to tell them apart by the view it
    // receives, e.g. by its id; the debouncing listener filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFmmain = Utils.findRequiredViewAsType(source, R.id.rv_fmmain, "field 'rvFmmain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fmmain_setting, "field 'btnFmmainSetting' and method 'onViewClicked'");
    target.btnFmmainSetting = Utils.castView(view, R.id.btn_fmmain_setting, "field 'btnFmmainSetting'", Button.class);
    btnFmmainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fmmain_work, "field 'btnFmmainWork' and method 'onViewClicked'");
    target.btnFmmainWork = Utils.castView(view, R.id.btn_fmmain_work, "field 'btnFmmainWork'", Button.class);
    btnFmmainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no listener, so lookup and cast happen in one step.
    target.llFmmainBottom = Utils.findRequiredViewAsType(source, R.id.ll_fmmain_bottom, "field 'llFmmainBottom'", LinearLayout.class);
    target.tvFmmainName = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_name, "field 'tvFmmainName'", TextView.class);
    target.tvFmmainServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_service_num, "field 'tvFmmainServiceNum'", TextView.class);
    target.clFmmain1 = Utils.findRequiredViewAsType(source, R.id.cl_fmmain1, "field 'clFmmain1'", ConstraintLayout.class);
    target.ivFmmain3 = Utils.findRequiredViewAsType(source, R.id.iv_fmmain3, "field 'ivFmmain3'", ImageView.class);
    target.tvFmmainServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_service_phone, "field 'tvFmmainServicePhone'", TextView.class);
    target.tvFmmainCarnum = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_carnum, "field 'tvFmmainCarnum'", TextView.class);
    target.tvFmmainServiceWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_service_work_status, "field 'tvFmmainServiceWorkStatus'", TextView.class);
    target.flFmmainOrdersNo = Utils.findRequiredViewAsType(source, R.id.fl_fmmain_orders_no, "field 'flFmmainOrdersNo'", FrameLayout.class);
    target.tvFmmainOrdersNo = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_orders_no, "field 'tvFmmainOrdersNo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the fragment stops holding these views after
    // unbind.
    target.flFmmain = null;
    target.btnFmmainOrder = null;
    target.rvFmmain = null;
    target.btnFmmainSetting = null;
    target.btnFmmainWork = null;
    target.llFmmainBottom = null;
    target.tvFmmainName = null;
    target.tvFmmainServiceNum = null;
    target.clFmmain1 = null;
    target.ivFmmain3 = null;
    target.tvFmmainServicePhone = null;
    target.tvFmmainCarnum = null;
    target.tvFmmainServiceWorkStatus = null;
    target.flFmmainOrdersNo = null;
    target.tvFmmainOrdersNo = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep
    // calling onViewClicked on the fragment.
    btnFmmainOrderView.setOnClickListener(null);
    btnFmmainOrderView = null;
    btnFmmainSettingView.setOnClickListener(null);
    btnFmmainSettingView = null;
    btnFmmainWorkView.setOnClickListener(null);
    btnFmmainWorkView = null;
  }
}
