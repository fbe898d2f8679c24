/*
 * Wires AppealActivity's layout views into its fields. Clicks on the title-bar back image and on
 * the submit button go to the activity's onViewClicked, and unbind undoes all of it. The
 * constructor looks up each required view by id under a root view and casts it to the field's
 * type. It also keeps its own references to the two clickable views, so unbind can detach their
 * listeners. unbind is meant to run once: it clears the target, nulls every bound field, then
 * removes the two listeners, and a second call throws IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AppealActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AppealActivity target;

  /**
   * Kept apart from the activity's field so unbind can still clear this view's listener after the
   * activity's references have been nulled.
   */
  private View ivBasetitleLeftView;

  private View btnAppealView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener; the string passed to each lookup names
    // the field and method for the exception raised when the id is missing or the view has the
    // wrong type.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title-bar ids resolve through the imported R class, while every other id below is
    // qualified with the app's own R.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvAppealChannel = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal_channel, "field 'tvAppealChannel'", TextView.class);
    target.ivAppeal1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_appeal1, "field 'ivAppeal1'", ImageView.class);
    target.tvAppeal1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal1, "field 'tvAppeal1'", TextView.class);
    target.tvAppeal11 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal11, "field 'tvAppeal11'", TextView.class);
    target.ivAppeal2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_appeal2, "field 'ivAppeal2'", ImageView.class);
    target.tvAppeal2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal2, "field 'tvAppeal2'", TextView.class);
    target.tvAppeal21 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal21, "field 'tvAppeal21'", TextView.class);
    target.ivAppeal3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_appeal3, "field 'ivAppeal3'", ImageView.class);
    target.tvAppeal3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal3, "field 'tvAppeal3'", TextView.class);
    target.ivAppeal4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_appeal4, "field 'ivAppeal4'", ImageView.class);
    target.tvAppeal4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal4, "field 'tvAppeal4'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies this field.
    target.vAppeal1 = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_appeal1, "field 'vAppeal1'");
    target.tvAppealResion = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal_resion, "field 'tvAppealResion'", TextView.class);
    target.rbAppealOfflineOrder = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_appeal_offline_order, "field 'rbAppealOfflineOrder'", RadioButton.class);
    target.tvAppealOfflineOrder = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal_offline_order, "field 'tvAppealOfflineOrder'", TextView.class);
    target.rbAppealAmtError = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_appeal_amt_error, "field 'rbAppealAmtError'", RadioButton.class);
    target.tvAppealAmtError = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_appeal_amt_error, "field 'tvAppealAmtError'", TextView.class);
    target.etAppeal = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.et_appeal, "field 'etAppeal'", EditText.class);
    target.vAppeal2 = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_appeal2, "field 'vAppeal2'");
    // Both clickable views call the same onViewClicked and pass in the clicked view, which is the
    // only thing that tells the two apart.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_appeal, "field 'btnAppeal' and method 'onViewClicked'");
    target.btnAppeal = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_appeal, "field 'btnAppeal'", Button.class);
    btnAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAppeal = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rv_appeal, "field 'rvAppeal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second release from touching
    // the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so later use of them in the
    // activity fails with a NullPointerException instead of touching a dead layout.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvAppealChannel = null;
    target.ivAppeal1 = null;
    target.tvAppeal1 = null;
    target.tvAppeal11 = null;
    target.ivAppeal2 = null;
    target.tvAppeal2 = null;
    target.tvAppeal21 = null;
    target.ivAppeal3 = null;
    target.tvAppeal3 = null;
    target.ivAppeal4 = null;
    target.tvAppeal4 = null;
    target.vAppeal1 = null;
    target.tvAppealResion = null;
    target.rbAppealOfflineOrder = null;
    target.tvAppealOfflineOrder = null;
    target.rbAppealAmtError = null;
    target.tvAppealAmtError = null;
    target.etAppeal = null;
    target.vAppeal2 = null;
    target.btnAppeal = null;
    target.rvAppeal = null;

    // Listeners are detached last, through the views saved in this object, because the activity's
    // own references were nulled above.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnAppealView.setOnClickListener(null);
    btnAppealView = null;
  }
}
