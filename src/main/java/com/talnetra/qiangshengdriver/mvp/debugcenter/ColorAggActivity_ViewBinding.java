/*
 * Connects ColorAggActivity's view fields and its click handler to the views in a layout, and
 * later disconnects them. The constructor looks up each view by id, casts it to the field's type
 * and assigns it to the target. The back arrow and the title also get click listeners that forward
 * to onViewClicked. The binder keeps the target and those two clickable views so that unbind can
 * clear every field and listener once; a second unbind throws.
 */
package com.talnetra.qiangshengdriver.mvp.debugcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

/**
 * Binds the views and click handlers of {@link ColorAggActivity}.
 */
public class ColorAggActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null here means the bindings were already
     * cleared.
     */
    private ColorAggActivity target;

    /**
     * Kept only so that unbind can remove the click listener attached to this view.
     */
    private View ivBasetitleLeftView;

    private View tvBasetitleView;

    public ColorAggActivity_ViewBinding(ColorAggActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public ColorAggActivity_ViewBinding(final ColorAggActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent. A layout missing a
        // bound view therefore fails at bind time, not later through a null field.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        // castView fails with a similar message if the found view is not an ImageView.
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself. A
        // fast double tap therefore runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_basetitle, "field 'tvBasetitle' and method 'onViewClicked'");
        target.tvBasetitle = Utils.castView(view, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        tvBasetitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
        target.clBasetitle = Utils.findRequiredViewAsType(source, R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
        target.token = Utils.findRequiredViewAsType(source, R.id.token, "field 'token'", TextView.class);
        target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", TextView.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.appType = Utils.findRequiredViewAsType(source, R.id.app_type, "field 'appType'", TextView.class);
        target.appRoot = Utils.findRequiredViewAsType(source, R.id.app_root, "field 'appRoot'", TextView.class);
        target.appChannel = Utils.findRequiredViewAsType(source, R.id.app_channel, "field 'appChannel'", TextView.class);
        target.appOperator = Utils.findRequiredViewAsType(source, R.id.app_operator, "field 'appOperator'", TextView.class);
        target.appNet = Utils.findRequiredViewAsType(source, R.id.app_net, "field 'appNet'", TextView.class);
        target.appModel = Utils.findRequiredViewAsType(source, R.id.app_model, "field 'appModel'", TextView.class);
        target.appEdition = Utils.findRequiredViewAsType(source, R.id.app_edition, "field 'appEdition'", TextView.class);
        target.appService = Utils.findRequiredViewAsType(source, R.id.app_service, "field 'appService'", TextView.class);
        target.loginServiceno = Utils.findRequiredViewAsType(source, R.id.login_serviceno, "field 'loginServiceno'", TextView.class);
        target.appAccept = Utils.findRequiredViewAsType(source, R.id.app_accept, "field 'appAccept'", TextView.class);
        target.appDriverstatus = Utils.findRequiredViewAsType(source, R.id.app_driverstatus, "field 'appDriverstatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ColorAggActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the listener views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the guard above.
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvBasetitleRight = null;
        target.ivBasetitleRight = null;
        target.clBasetitle = null;
        target.token = null;
        target.loginName = null;
        target.appName = null;
        target.appVersion = null;
        target.appType = null;
        target.appRoot = null;
        target.appChannel = null;
        target.appOperator = null;
        target.appNet = null;
        target.appModel = null;
        target.appEdition = null;
        target.appService = null;
        target.loginServiceno = null;
        target.appAccept = null;
        target.appDriverstatus = null;

        // Removing the listeners stops these views from holding callbacks into the activity.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        tvBasetitleView.setOnClickListener(null);
        tvBasetitleView = null;
    }
}
