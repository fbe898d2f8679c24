/*
 * Wires NotifyDriverActivity's view fields and click handler to the inflated layout and clears
 * them again. The constructor looks up each required view under source and casts it into the
 * activity's field. For the five clickable views it installs a debouncing listener that forwards
 * to onViewClicked, and it keeps those views so unbind can detach their listeners. unbind nulls
 * the target first, so a second call throws IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.notifydriver.widget.FullSignNameView;

public class NotifyDriverActivity_ViewBinding implements Unbinder{
    /**
     * Null once unbind has run; a null target marks the bindings as cleared.
     */
    private NotifyDriverActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View ivBasetitleLeftView;
    private View btnNotifyDriverClearView;
    private View btnNotifyDriverConfirmView;
    private View tvCloseView;
    private View tvConfirmSubmitView;

    @UiThread
    public NotifyDriverActivity_ViewBinding(NotifyDriverActivity target) {
        // Uses the activity's decor view as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifyDriverActivity_ViewBinding(final NotifyDriverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names the field and
        // method in that message. The back arrow and title ids come from another package's R
        // class, not the app's.
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, com.baidu.ocr.ui.R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBasetitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.ivNotifyDriverTitle = Utils.findRequiredViewAsType(source, R.id.iv_notify_driver_title, "field 'ivNotifyDriverTitle'", TextView.class);
        target.tvNotifyDriverCb = Utils.findRequiredViewAsType(source, R.id.tv_notify_driver_cb, "field 'tvNotifyDriverCb'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_notify_driver, "field 'webView'", WebView.class);
        target.cbNotifyDriver = Utils.findRequiredViewAsType(source, R.id.cb_notify_driver, "field 'cbNotifyDriver'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_notify_driver_clear, "field 'btnNotifyDriverClear' and method 'onViewClicked'");
        target.btnNotifyDriverClear = Utils.castView(view, R.id.btn_notify_driver_clear, "field 'btnNotifyDriverClear'", Button.class);
        btnNotifyDriverClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_notify_driver_confirm, "field 'btnNotifyDriverConfirm' and method 'onViewClicked'");
        target.btnNotifyDriverConfirm = Utils.castView(view, R.id.btn_notify_driver_confirm, "field 'btnNotifyDriverConfirm'", Button.class);
        btnNotifyDriverConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clNotifyDriver = Utils.findRequiredViewAsType(source, R.id.cl_notify_driver, "field 'clNotifyDriver'", ConstraintLayout.class);
        target.pbNotifyDriver = Utils.findRequiredViewAsType(source, R.id.pb_notify_driver, "field 'pbNotifyDriver'", ProgressBar.class);
        target.signNameView = Utils.findRequiredViewAsType(source, R.id.sign_name_view, "field 'signNameView'", FullSignNameView.class);
        // tv_close and tv_confirm_submit have no field, only a click listener, matching the ids in
        // the activity's @OnClick list.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "method 'onViewClicked'");
        tvConfirmSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        NotifyDriverActivity target = this.target;
        // Reading and then clearing target makes unbind usable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.ivNotifyDriverTitle = null;
        target.tvNotifyDriverCb = null;
        target.webView = null;
        target.cbNotifyDriver = null;
        target.btnNotifyDriverClear = null;
        target.btnNotifyDriverConfirm = null;
        target.clNotifyDriver = null;
        target.pbNotifyDriver = null;
        target.signNameView = null;

        // Detaches each listener so the views no longer hold the activity through the anonymous
        // classes.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        btnNotifyDriverClearView.setOnClickListener(null);
        btnNotifyDriverClearView = null;
        btnNotifyDriverConfirmView.setOnClickListener(null);
        btnNotifyDriverConfirmView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvConfirmSubmitView.setOnClickListener(null);
        tvConfirmSubmitView = null;

    }
}
