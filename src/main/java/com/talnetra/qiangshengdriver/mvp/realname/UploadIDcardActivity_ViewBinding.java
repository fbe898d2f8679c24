/*
 * Binds the views of the ID-card upload screen to fields on UploadIDcardActivity and sends clicks
 * on eight of them to its onViewClicked method. The constructor finds each view in the given root,
 * casts it into the activity's field, and attaches a click listener to each clickable view. It
 * also keeps its own reference to that view. unbind undoes all of this by clearing the activity's
 * fields, removing the listeners and dropping the kept references. Each binding can be unbound
 * only once.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class UploadIDcardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UploadIDcardActivity target;

  /**
   * The eight fields holding a ClickView keep the views that received a listener, so unbind can
   * still reach them after it has nulled the activity's own fields.
   */
  private View ivBasetitleLeftClickView;

  private View ivUploadIdcard1ClickView;

  private View llUploadIdcard1ClickView;

  private View tvUploadIdcard1ClickView;

  private View ivUploadIdcard2ClickView;

  private View llUploadIdcard2ClickView;

  private View tvUploadIdcard2ClickView;

  private View btnUploadIdcardClickView;

  public UploadIDcardActivity_ViewBinding(UploadIDcardActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UploadIDcardActivity_ViewBinding(final UploadIDcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here at bind time.
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The title views get no listener, so no ClickView field is kept for them.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    // From here on, ids are taken from the app's own R class, while the two header ids above are
    // read through the imported R.
    target.tvUploadIdcardTitle = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard_title, "field 'tvUploadIdcardTitle'", TextView.class);
    // For each card slot, the image, its container and its label are all clickable, so a tap
    // anywhere on the slot reaches onViewClicked.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_upload_idcard1, "field 'ivUploadIdcard1' and method 'onViewClicked'");
    target.ivUploadIdcard1 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_upload_idcard1, "field 'ivUploadIdcard1'", ImageView.class);
    ivUploadIdcard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_upload_idcard1, "field 'llUploadIdcard1' and method 'onViewClicked'");
    target.llUploadIdcard1 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_upload_idcard1, "field 'llUploadIdcard1'", LinearLayout.class);
    llUploadIdcard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard1, "field 'tvUploadIdcard1' and method 'onViewClicked'");
    target.tvUploadIdcard1 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard1, "field 'tvUploadIdcard1'", TextView.class);
    tvUploadIdcard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.iv_upload_idcard2, "field 'ivUploadIdcard2' and method 'onViewClicked'");
    target.ivUploadIdcard2 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.iv_upload_idcard2, "field 'ivUploadIdcard2'", ImageView.class);
    ivUploadIdcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_upload_idcard2, "field 'llUploadIdcard2' and method 'onViewClicked'");
    target.llUploadIdcard2 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_upload_idcard2, "field 'llUploadIdcard2'", LinearLayout.class);
    llUploadIdcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard2, "field 'tvUploadIdcard2' and method 'onViewClicked'");
    target.tvUploadIdcard2 = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.tv_upload_idcard2, "field 'tvUploadIdcard2'", TextView.class);
    tvUploadIdcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same onViewClicked method as the card slots.
    view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_upload_idcard, "field 'btnUploadIdcard' and method 'onViewClicked'");
    target.btnUploadIdcard = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_upload_idcard, "field 'btnUploadIdcard'", Button.class);
    btnUploadIdcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadIDcardActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind call throw
    // instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that touches them after
    // unbinding throws NullPointerException.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvUploadIdcardTitle = null;
    target.ivUploadIdcard1 = null;
    target.llUploadIdcard1 = null;
    target.tvUploadIdcard1 = null;
    target.ivUploadIdcard2 = null;
    target.llUploadIdcard2 = null;
    target.tvUploadIdcard2 = null;
    target.btnUploadIdcard = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // target; nulling the field then drops the view itself.
    ivBasetitleLeftClickView.setOnClickListener(null);
    ivBasetitleLeftClickView = null;
    ivUploadIdcard1ClickView.setOnClickListener(null);
    ivUploadIdcard1ClickView = null;
    llUploadIdcard1ClickView.setOnClickListener(null);
    llUploadIdcard1ClickView = null;
    tvUploadIdcard1ClickView.setOnClickListener(null);
    tvUploadIdcard1ClickView = null;
    ivUploadIdcard2ClickView.setOnClickListener(null);
    ivUploadIdcard2ClickView = null;
    llUploadIdcard2ClickView.setOnClickListener(null);
    llUploadIdcard2ClickView = null;
    tvUploadIdcard2ClickView.setOnClickListener(null);
    tvUploadIdcard2ClickView = null;
    btnUploadIdcardClickView.setOnClickListener(null);
    btnUploadIdcardClickView = null;
  }
}
