/*
 * Wires NeedMaterialsActivity's annotated fields to views found under a root view and forwards
 * clicks on the back icon and the button to onViewClicked; unbind reverses this. Each lookup goes
 * through Utils, which throws with a message naming the field if a required view is missing or of
 * the wrong type. The two clickable views are also kept in their own fields, so unbind can still
 * detach their listeners after the activity's fields are nulled.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class NeedMaterialsActivity_ViewBinding implements Unbinder {
  private NeedMaterialsActivity target;

  private View ivBasetitleLeftView;
  private View btnNeedMaterialsView;

  public NeedMaterialsActivity_ViewBinding(NeedMaterialsActivity target) {
    // With no root given, it searches the whole window decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NeedMaterialsActivity_ViewBinding(final NeedMaterialsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_need_materials, "field 'btnNeedMaterials' and method 'onViewClicked'");
    target.btnNeedMaterials = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_need_materials, "field 'btnNeedMaterials'", Button.class);
    btnNeedMaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeedMaterialsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.btnNeedMaterials = null;

    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnNeedMaterialsView.setOnClickListener(null);
    btnNeedMaterialsView = null;
  }
}
