/*
 * Connects SeparateActivity's back icon, title and list fields to its layout with Butter Knife
 * utilities, and unbind undoes this. It sends back-icon clicks to the no-argument onViewClicked,
 * which finishes the activity. The unqualified R is com.baidu.ocr.ui.R, so the list id is written
 * out with the app's own R.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SeparateActivity_ViewBinding implements Unbinder {
  private SeparateActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View ivBasetitleLeftView;

  @UiThread
  public SeparateActivity_ViewBinding(SeparateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeparateActivity_ViewBinding(final SeparateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, matching SeparateActivity's onViewClicked() signature.
        target.onViewClicked();
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvSeparate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rv_separate, "field 'rvSeparate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeparateActivity target = this.target;
    // A second unbind throws instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.rvSeparate = null;

    // The listener is removed so the back view no longer holds the activity through the anonymous
    // class.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
  }
}
