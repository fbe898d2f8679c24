/*
 * Binds the views of the withdrawal confirmation layout to fields of ConfirmCashoutActivity and
 * sends clicks on the back arrow and the confirm button to its onViewClicked. The constructor
 * resolves each id and casts it to the field's type. For those two clickable views, it keeps the
 * uncast View in a private field and attaches a debounced listener. unbind nulls the activity's
 * fields, detaches both listeners and throws if it is called a second time.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ConfirmCashoutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to reject a repeated call.
   */
  private ConfirmCashoutActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBasetitleLeftView;

  private View btnConfirmCashoutView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required lookups throw.
   */
  public ConfirmCashoutActivity_ViewBinding(ConfirmCashoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Missing ids throw with the quoted field and method names in the message; a view of the wrong
   * class fails the cast.
   */
  public ConfirmCashoutActivity_ViewBinding(final ConfirmCashoutActivity target, View source) {
    this.target = target;

    View view;
    // Ids with no package come from the imported com.baidu.ocr.ui.R class, and fully qualified ids
    // come from the app's R class.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These title views are bound for display only and get no listener, although the activity's
    // @OnClick annotation lists only the back arrow and the confirm button.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    target.ivBasetitleRight = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
    target.clBasetitle = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
    target.layoutTvConfirmCashout1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout1, "field 'layoutTvConfirmCashout1'", TextView.class);
    target.layoutTvConfirmCashout2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout2, "field 'layoutTvConfirmCashout2'", TextView.class);
    target.layoutTvConfirmCashout3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout3, "field 'layoutTvConfirmCashout3'", TextView.class);
    target.layoutTvConfirmCashout4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout4, "field 'layoutTvConfirmCashout4'", TextView.class);
    // Looked up and cast in two steps so the uncast View can be stored for unbind.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_confirm_cashout, "field 'btnConfirmCashout' and method 'onViewClicked'");
    target.btnConfirmCashout = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_confirm_cashout, "field 'btnConfirmCashout'", Button.class);
    btnConfirmCashoutView = view;
    // The debounced listener filters rapid repeat taps before calling onViewClicked, so one
    // confirm tap does not start the eligibility check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the ten activity fields first, then releases both listeners.
   */
  @Override
  public void unbind() {
    ConfirmCashoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.ivBasetitleRight = null;
    target.clBasetitle = null;
    target.layoutTvConfirmCashout1 = null;
    target.layoutTvConfirmCashout2 = null;
    target.layoutTvConfirmCashout3 = null;
    target.layoutTvConfirmCashout4 = null;
    target.btnConfirmCashout = null;

    // The listeners capture the activity, so clearing them stops these views from keeping it
    // referenced.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnConfirmCashoutView.setOnClickListener(null);
    btnConfirmCashoutView = null;
  }
}
