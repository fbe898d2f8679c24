/*
 * Binds CheckCodeActivity's views to its fields using ButterKnife's Utils; each lookup by id fails
 * with the quoted field description if the view is missing or of the wrong type. Three views also
 * get debounced click listeners that call onViewClicked: the back icon, the get-code row and the
 * switch-to-password row. Their references are kept so unbind can detach them. unbind clears every
 * bound field and listener once, and a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;

public class CheckCodeActivity_ViewBinding implements Unbinder {
  private CheckCodeActivity target;

  private View view2131231341;

  private View view2131231031;

  private View view2131231024;

  public CheckCodeActivity_ViewBinding(CheckCodeActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because this view
    // is needed twice: as the typed field and as the raw View that gets the listener.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_code_back, "field 'ivCodeBack' and method 'onViewClicked'");
    target.ivCodeBack = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_code_back, "field 'ivCodeBack'", ImageView.class);
    view2131231341 = view;
    // The debouncing listener ignores a repeat click that comes before the first has been handled
    // on the main thread, so a double tap does not finish the screen twice or send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views, bound to fields with no listener.
    target.tvCode2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_phone_code, "field 'etPhoneCode'", PhoneCode.class);
    target.tvPhoneCodeRemind = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_phone_code_remind, "field 'tvPhoneCodeRemind'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.ivCodeRefresh = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_code_refresh, "field 'ivCodeRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.cl_get_code, "field 'clGetCode' and method 'onViewClicked'");
    target.clGetCode = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.cl_get_code, "field 'clGetCode'", ConstraintLayout.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.cl_code_gopwdlogin, "field 'clCodeGopwdlogin' and method 'onViewClicked'");
    target.clCodeGopwdlogin = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.cl_code_gopwdlogin, "field 'clCodeGopwdlogin'", ConstraintLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCode1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_code1, "field 'tvCode1'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckCodeActivity target = this.target;
    // target is read and nulled first, so a repeated unbind is caught here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCodeBack = null;
    target.tvCode2 = null;
    target.tvCode4 = null;
    target.etPhoneCode = null;
    target.tvPhoneCodeRemind = null;
    target.tvGetCode = null;
    target.ivCodeRefresh = null;
    target.clGetCode = null;
    target.clCodeGopwdlogin = null;
    target.tvCode1 = null;

    // Removing the listeners stops these views from referencing the activity through the anonymous
    // listener objects.
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
