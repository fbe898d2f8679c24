/*
 * Looks up the pickup-passenger screen's views inside a root view, stores each one in the
 * activity's matching field, and sends clicks from seven of them to the activity's single
 * onViewClicked(View) handler. The one-argument constructor passes the window's decor view as the
 * root, and the two-argument constructor does all the binding. The clickable views are also kept
 * in this object's own fields, because unbind() nulls the activity's fields first and still has to
 * detach those listeners afterwards. unbind() works once; a second call throws.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talnetra.qiangshengdriver.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can drop every view reference and click listener
 * with one unbind() call.
 */
public class PickupPassengerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. unbind() sets it to null, and that null is how a repeated unbind()
     * is detected.
     */
    private PickupPassengerActivity target;
    /**
     * The seven View fields hold only the views that get click listeners, so unbind() can reach
     * them after the target's fields are cleared.
     */
    private View view7f08025c;
    private View view7f080591;
    private View view7f080361;
    private View view7f0802b4;
    private View view7f0802b3;
    private View view7f0802b2;
    private View view7f0800b0;

    /**
     * The decor view covers the whole window, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public PickupPassengerActivity_ViewBinding(PickupPassengerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can capture it.
     */
    public PickupPassengerActivity_ViewBinding(final PickupPassengerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree, and the description string becomes
        // that error's text. castView then checks the type on the same view, so one lookup serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        view7f08025c = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on any of these views reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same method, so the activity has to
                // tell the sources apart by the view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views that take no click listener use findRequiredViewAsType, which does the lookup and
        // the type check in one call.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
        target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        view7f080591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mvPickuppass = Utils.findRequiredViewAsType(source, R.id.mv_pickuppass, "field 'mvPickuppass'", MapView.class);
        target.tvPickuppassTime = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_time, "field 'tvPickuppassTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pickuppass_navigation, "field 'llPickuppassNavigation' and method 'onViewClicked'");
        target.llPickuppassNavigation = Utils.castView(view, R.id.ll_pickuppass_navigation, "field 'llPickuppassNavigation'", LinearLayout.class);
        view7f080361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clPopup = Utils.findRequiredViewAsType(source, R.id.cl_popup, "field 'clPopup'", ConstraintLayout.class);
        target.ivPickuppassIcon = Utils.findRequiredViewAsType(source, R.id.iv_pickuppass_icon, "field 'ivPickuppassIcon'", ImageView.class);
        target.tvPickuppassTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_time_disc, "field 'tvPickuppassTimeDisc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pickuppass_phone, "field 'ivPickuppassPhone' and method 'onViewClicked'");
        target.ivPickuppassPhone = Utils.castView(view, R.id.iv_pickuppass_phone, "field 'ivPickuppassPhone'", ImageView.class);
        view7f0802b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pickuppass_message, "field 'ivPickuppassMessage' and method 'onViewClicked'");
        target.ivPickuppassMessage = Utils.castView(view, R.id.iv_pickuppass_message, "field 'ivPickuppassMessage'", ImageView.class);
        view7f0802b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSlideLeft = Utils.findRequiredViewAsType(source, R.id.rl_slide_left, "field 'rlSlideLeft'", RelativeLayout.class);
        // This is bound as a RelativeLayout, so the cast fails unless the layout declares that
        // type at this id.
        target.clSlideRight = Utils.findRequiredViewAsType(source, R.id.cl_slide_right, "field 'clSlideRight'", RelativeLayout.class);
        target.clPickuppassSlide = Utils.findRequiredViewAsType(source, R.id.cl_pickuppass_slide, "field 'clPickuppassSlide'", LinearLayout.class);
        target.tvPickuppassAdd = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_add, "field 'tvPickuppassAdd'", TextView.class);
        target.ivAnimation1 = Utils.findRequiredViewAsType(source, R.id.iv_animation1, "field 'ivAnimation1'", ImageView.class);
        target.ivAnimation2 = Utils.findRequiredViewAsType(source, R.id.iv_animation2, "field 'ivAnimation2'", ImageView.class);
        target.tvPickuppassLeft = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_left, "field 'tvPickuppassLeft'", TextView.class);
        target.tvArriveUp = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up, "field 'tvArriveUp'", TextView.class);
        // Unlike tvBasetitleRight, this right-hand title view gets no click listener here.
        target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
        target.clBasetitle = Utils.findRequiredViewAsType(source, R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_pickuppass_location, "field 'ivPickuppassLocation' and method 'onViewClicked'");
        target.ivPickuppassLocation = Utils.castView(view, R.id.iv_pickuppass_location, "field 'ivPickuppassLocation'", ImageView.class);
        view7f0802b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPickuppassCancelorder = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_cancelorder, "field 'tvPickuppassCancelorder'", TextView.class);
        target.tvPickuppassWaittimes = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_waittimes, "field 'tvPickuppassWaittimes'", TextView.class);
        // The cancel button is the last of the seven clickable views. It is stored in view7f0800b0
        // for detachment in unbind().
        view = Utils.findRequiredView(source, R.id.btn_pickuppass_cancelorder, "field 'btnPickuppassCancelorder' and method 'onViewClicked'");
        target.btnPickuppassCancelorder = Utils.castView(view, R.id.btn_pickuppass_cancelorder, "field 'btnPickuppassCancelorder'", Button.class);
        view7f0800b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPickuppassCancelorder = Utils.findRequiredViewAsType(source, R.id.ll_pickuppass_cancelorder, "field 'llPickuppassCancelorder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local first, so the target can still be cleared after
        // this.target is set to null.
        PickupPassengerActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before anything else means a second unbind() throws, even if a later
        // step in this call fails.
        this.target = null;

        // The activity's view fields are nulled so it no longer holds views from a torn-down
        // layout.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvBasetitleRight = null;
        target.mvPickuppass = null;
        target.tvPickuppassTime = null;
        target.llPickuppassNavigation = null;
        target.clPopup = null;
        target.ivPickuppassIcon = null;
        target.tvPickuppassTimeDisc = null;
        target.ivPickuppassPhone = null;
        target.ivPickuppassMessage = null;
        target.rlSlideLeft = null;
        target.clSlideRight = null;
        target.clPickuppassSlide = null;
        target.tvPickuppassAdd = null;
        target.ivAnimation1 = null;
        target.ivAnimation2 = null;
        target.tvPickuppassLeft = null;
        target.tvArriveUp = null;
        target.ivBasetitleRight = null;
        target.clBasetitle = null;
        target.ivPickuppassLocation = null;
        target.tvPickuppassCancelorder = null;
        target.tvPickuppassWaittimes = null;
        target.btnPickuppassCancelorder = null;
        target.llPickuppassCancelorder = null;

        // The stored view fields are used here because the target's fields are already null.
        // Removing the listeners stops the views from keeping the captured activity alive.
        view7f08025c.setOnClickListener(null);
        view7f08025c = null;
        view7f080591.setOnClickListener(null);
        view7f080591 = null;
        view7f080361.setOnClickListener(null);
        view7f080361 = null;
        view7f0802b4.setOnClickListener(null);
        view7f0802b4 = null;
        view7f0802b3.setOnClickListener(null);
        view7f0802b3 = null;
        view7f0802b2.setOnClickListener(null);
        view7f0802b2 = null;
        view7f0800b0.setOnClickListener(null);
        view7f0800b0 = null;
    }
}
