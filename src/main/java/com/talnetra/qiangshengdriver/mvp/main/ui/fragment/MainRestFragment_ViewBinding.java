/*
 * Connects the four text fields and the list of a MainRestFragment to views under a source view,
 * and clears them again in unbind. Each lookup throws if its id is missing under source. unbind
 * may run only once: target is nulled first, so a second call throws IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class MainRestFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the once-only check in unbind tests.
   */
  private MainRestFragment target;

  public MainRestFragment_ViewBinding(MainRestFragment target, View source) {
    this.target = target;

    target.tvFmmainRest1 = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_rest1, "field 'tvFmmainRest1'", TextView.class);
    target.tvFmmainRest2 = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_rest2, "field 'tvFmmainRest2'", TextView.class);
    target.tvFmmainRest3 = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_rest3, "field 'tvFmmainRest3'", TextView.class);
    target.tvFmmainRest4 = Utils.findRequiredViewAsType(source, R.id.tv_fmmain_rest4, "field 'tvFmmainRest4'", TextView.class);
    target.rvFmmainRest = Utils.findRequiredViewAsType(source, R.id.rv_fmmain_rest, "field 'rvFmmainRest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below can still be nulled after the member is cleared.
    MainRestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFmmainRest1 = null;
    target.tvFmmainRest2 = null;
    target.tvFmmainRest3 = null;
    target.tvFmmainRest4 = null;
    target.rvFmmainRest = null;
  }
}
