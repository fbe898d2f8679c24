/*
 * Connects ChoiseCarActivity's annotated fields to views in its layout and routes three clickable
 * views to its onViewClicked method. The constructor looks up each required view, checks its type
 * and stores it in the activity. Where a click handler is declared, it also attaches a debouncing
 * click listener. unbind reverses this: it clears the activity's five view fields and removes the
 * three listeners, and it may be called only once per binding.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class ChoiseCarActivity_ViewBinding implements Unbinder {
  private ChoiseCarActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back-icon view. The other two view
   * fields below do the same for the clear icon and the next button.
   */
  private View view2131230770;

  private View view2131230854;

  private View view2131230835;

  @UiThread
  public ChoiseCarActivity_ViewBinding(ChoiseCarActivity target) {
    // With only the activity given, its window's decor view is searched, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiseCarActivity_ViewBinding(final ChoiseCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string appears in that
    // error message. castView then checks the view's type before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is forwarded so that onViewClicked can switch on its ID.
        target.onViewClicked(clicked);
      }
    });
    target.tvChoisecarName = Utils.findRequiredViewAsType(source, R.id.tv_choisecar_name, "field 'tvChoisecarName'", TextView.class);
    target.etChoisecar = Utils.findRequiredViewAsType(source, R.id.et_choisecar, "field 'etChoisecar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_choisecar_clear, "field 'ivChoisecarClear' and method 'onViewClicked'");
    target.ivChoisecarClear = Utils.castView(view, R.id.iv_choisecar_clear, "field 'ivChoisecarClear'", ImageView.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choisecar_next, "field 'btnChoisecarNext' and method 'onViewClicked'");
    target.btnChoisecarNext = Utils.castView(view, R.id.btn_choisecar_next, "field 'btnChoisecarNext'", Button.class);
    view2131230835 = view;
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
    ChoiseCarActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvChoisecarName = null;
    target.etChoisecar = null;
    target.ivChoisecarClear = null;
    target.btnChoisecarNext = null;

    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
