/*
 * Wires the separate-daylily activity's title-bar back icon, title text, RecyclerView and
 * SmartRefreshLayout into its fields by looking each one up under a source view, and sends
 * back-icon clicks to the activity's onViewClicked. unbind reverses this: it clears the fields and
 * removes the click listener. It must run at most once, because a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeparateDaylilyActivity_ViewBinding implements Unbinder {
  private SeparateDaylilyActivity target;

  /**
   * The back icon is kept here as well, so unbind can still remove its listener after the
   * activity's own field has been set to null.
   */
  private View ivBasetitleLeftView;

  public SeparateDaylilyActivity_ViewBinding(SeparateDaylilyActivity target) {
    // The window's decor view is used as the search root. The activity's layout must already be
    // set when this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SeparateDaylilyActivity_ViewBinding(final SeparateDaylilyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvSeparateDaylily = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rv_separate_daylily, "field 'rvSeparateDaylily'", RecyclerView.class);
    target.srlSeparateDaylily = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.srl_separate_daylily, "field 'srlSeparateDaylily'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SeparateDaylilyActivity target = this.target;
    // Setting target to null straight after this check makes any later unbind call reach the
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.rvSeparateDaylily = null;
    target.srlSeparateDaylily = null;

    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
  }
}
