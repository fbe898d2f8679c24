/*
 * Binds VoucherActivity's list, back icon, title text and empty-view container by looking up
 * required views under a source view, and routes back-icon clicks through a debounced listener to
 * onViewClicked. unbind nulls the four fields, detaches the listener and clears the target, so
 * calling it a second time throws.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  /**
   * Holds the back icon separately, so its listener can be removed in unbind after the activity
   * field is cleared.
   */
  private View ivBasetitleLeftView;

  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // The decor view covers the whole window, so the lookups only work once the layout has been
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    // The title-bar ids come from a different R class than the list and empty-view ids, so both
    // resource sets must be present in the merged layout.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, com.baidu.ocr.ui.R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.clEmptyview = Utils.findRequiredViewAsType(source, R.id.cl_emptyview, "field 'clEmptyview'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // A second unbind finds target null and stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVoucher = null;
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.clEmptyview = null;

    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
  }
}
