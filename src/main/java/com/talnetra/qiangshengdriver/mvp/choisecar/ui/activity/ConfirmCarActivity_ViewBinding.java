/*
 * Connects ConfirmCarActivity's annotated fields to its layout and sends clicks on the back icon
 * and both buttons to onViewClicked, which switches on the clicked view's ID. The checkbox and the
 * plate-number text are only looked up; the activity sets the checkbox's change listener itself.
 * unbind clears the five fields and the three listeners, and it rejects a second call with
 * IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class ConfirmCarActivity_ViewBinding implements Unbinder {
  private ConfirmCarActivity target;

  /**
   * These three fields hold the clickable views (back icon, first button, second button) so that
   * unbind can detach their listeners after the activity's fields are cleared.
   */
  private View view2131230770;

  private View view2131230875;

  private View view2131230876;

  @UiThread
  public ConfirmCarActivity_ViewBinding(ConfirmCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCarActivity_ViewBinding(final ConfirmCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvConfirmcarNumber = Utils.findRequiredViewAsType(source, R.id.tv_confirmcar_number, "field 'tvConfirmcarNumber'", TextView.class);
    // Typed as AppCompatCheckBox to match the field; if the view under cb_confirmcar is of another
    // class, this call throws.
    target.cbConfirmcar = Utils.findRequiredViewAsType(source, R.id.cb_confirmcar, "field 'cbConfirmcar'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirmcar1, "field 'btnConfirmcar1' and method 'onViewClicked'");
    target.btnConfirmcar1 = Utils.castView(view, R.id.btn_confirmcar1, "field 'btnConfirmcar1'", Button.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirmcar2, "field 'btnConfirmcar2' and method 'onViewClicked'");
    // The checkbox listener in ConfirmCarActivity.initViews toggles this button's enabled state;
    // the click listener here is attached regardless of that state.
    target.btnConfirmcar2 = Utils.castView(view, R.id.btn_confirmcar2, "field 'btnConfirmcar2'", Button.class);
    view2131230876 = view;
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
    ConfirmCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above, while the rest of
    // this call's cleanup still runs.
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvConfirmcarNumber = null;
    target.cbConfirmcar = null;
    target.btnConfirmcar1 = null;
    target.btnConfirmcar2 = null;

    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
