/*
 * Wires DevelopActivity's title bar and environment views to its fields through ButterKnife. The
 * constructor looks up each required view in the source hierarchy and casts it to the field's
 * type. It gives the back icon and the to-web text debounced click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.talnetra.qiangshengdriver.mvp.develop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class DevelopActivity_ViewBinding implements Unbinder {
  private DevelopActivity target;

  /**
   * Kept so unbind can detach the back icon's listener; the field below does the same for the
   * to-web text.
   */
  private View view2131231324;

  private View view2131232490;

  public DevelopActivity_ViewBinding(DevelopActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DevelopActivity_ViewBinding(final DevelopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131231324 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // finished the current one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.recyclerViewEnv = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.recyclerViewEnv, "field 'recyclerViewEnv'", RecyclerView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_url, "field 'etUrl'", EditText.class);
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_to_web, "field 'tvToWeb' and method 'onViewClicked'");
    target.tvToWeb = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_to_web, "field 'tvToWeb'", TextView.class);
    view2131232490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DevelopActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.recyclerViewEnv = null;
    target.etUrl = null;
    target.tvToWeb = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131232490.setOnClickListener(null);
    view2131232490 = null;
  }
}
