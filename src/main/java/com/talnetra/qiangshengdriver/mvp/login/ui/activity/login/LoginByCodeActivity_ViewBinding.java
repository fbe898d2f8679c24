/*
 * Binds LoginByCodeActivity's views and click handling. The constructor looks up each view by
 * resource id and assigns it to the activity's matching field. For the five clickable views, it
 * also installs a DebouncingOnClickListener that forwards to onViewClicked. Those five views are
 * kept in their own fields so that unbind can detach their listeners. unbind then clears every
 * field it set and drops the target, after which a second unbind call throws.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class LoginByCodeActivity_ViewBinding implements Unbinder {
  private LoginByCodeActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f080298;

  private View view7f080297;

  private View view7f0800a0;

  private View view7f080659;

  private View view7f080138;

  public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type;
    // the quoted text names the field in that error.
    target.tvLoginbycodeCodenum = Utils.findRequiredViewAsType(source, R.id.tv_loginbycode_codenum, "field 'tvLoginbycodeCodenum'", TextView.class);
    target.etLoginbycodeServicenum = Utils.findRequiredViewAsType(source, R.id.et_loginbycode_servicenum, "field 'etLoginbycodeServicenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_loginbycode_service_clear, "field 'ivLoginbycodeServiceClear' and method 'onViewClicked'");
    target.ivLoginbycodeServiceClear = Utils.castView(view, R.id.iv_loginbycode_service_clear, "field 'ivLoginbycodeServiceClear'", ImageView.class);
    // Stored so unbind can clear this listener.
    view7f080298 = view;
    // Clicks are debounced and then routed to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginbycodePhonenum = Utils.findRequiredViewAsType(source, R.id.et_loginbycode_phonenum, "field 'etLoginbycodePhonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_loginbycode_phone_clean, "field 'ivLoginbycodePhoneClean' and method 'onViewClicked'");
    target.ivLoginbycodePhoneClean = Utils.castView(view, R.id.iv_loginbycode_phone_clean, "field 'ivLoginbycodePhoneClean'", ImageView.class);
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLoginbycodeAgreement = Utils.findRequiredViewAsType(source, R.id.cb_loginbycode_agreement, "field 'cbLoginbycodeAgreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_loginbycode_agreement, "field 'tvLoginbycodeAgreement' and method 'onViewClicked'");
    target.tvLoginbycodeAgreement = Utils.castView(view, R.id.tv_loginbycode_agreement, "field 'tvLoginbycodeAgreement'", TextView.class);
    view7f080659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_go_passwordlogin, "field 'clGoPasswordlogin' and method 'onViewClicked'");
    target.clGoPasswordlogin = Utils.castView(view, R.id.cl_go_passwordlogin, "field 'clGoPasswordlogin'", ConstraintLayout.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByCodeActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.tvLoginbycodeCodenum = null;
    target.etLoginbycodeServicenum = null;
    target.ivLoginbycodeServiceClear = null;
    target.etLoginbycodePhonenum = null;
    target.ivLoginbycodePhoneClean = null;
    target.btnGetCode = null;
    target.cbLoginbycodeAgreement = null;
    target.tvLoginbycodeAgreement = null;
    target.clGoPasswordlogin = null;

    // Listeners are removed because each one reaches the activity through target.
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
    view7f080659.setOnClickListener(null);
    view7f080659 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
