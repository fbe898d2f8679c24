/*
 * Connects a MainWorkFragment's map view, list and image to views under a source view, and sends
 * clicks on the image to onViewClicked through a debouncing listener. unbind nulls the three
 * fields and detaches that listener; calling it a second time throws IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talnetra.qiangshengdriver.R;

public class MainWorkFragment_ViewBinding implements Unbinder {
  private MainWorkFragment target;

  /**
   * Held only so that unbind can detach the image's click listener.
   */
  private View ivFmmainWorkView;

  public MainWorkFragment_ViewBinding(final MainWorkFragment target, View source) {
    this.target = target;

    target.mvFmmianWork = Utils.findRequiredViewAsType(source, R.id.mv_fmmian_work, "field 'mvFmmianWork'", MapView.class);
    target.rvFmmainWork = Utils.findRequiredViewAsType(source, R.id.rv_fmmain_work, "field 'rvFmmainWork'", RecyclerView.class);
    View view;
    // Looked up once as a plain View and cast below, so the field and the listener refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.iv_fmmain_work, "field 'ivFmmainWork' and method 'onViewClicked'");
    target.ivFmmainWork = Utils.castView(view, R.id.iv_fmmain_work, "field 'ivFmmainWork'", ImageView.class);
    ivFmmainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvFmmianWork = null;
    target.rvFmmainWork = null;
    target.ivFmmainWork = null;

    // Detaching the listener keeps the view from calling onViewClicked on the fragment after
    // unbind.
    ivFmmainWorkView.setOnClickListener(null);
    ivFmmainWorkView = null;
  }
}
