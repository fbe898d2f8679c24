/*
 * Wires the views and click handlers of CashoutDetailsActivity. The constructor looks up each id
 * under a root view, casts it to the field's type and assigns it straight into the activity's
 * fields. The two clickable views get debouncing listeners that forward to onViewClicked, and they
 * are also kept in their own fields. unbind clears every field and both listeners and can run only
 * once per binding.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class CashoutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null in unbind and also serves as the marker that the bindings are already
     * cleared.
     */
    private CashoutDetailsActivity target;

    /**
     * These keep the two clickable views so unbind can detach their listeners after the activity's
     * fields have been cleared.
     */
    private View view7f0803e8;
    private View view7f0800fb;

    public CashoutDetailsActivity_ViewBinding(CashoutDetailsActivity target) {
        // With a single argument, the window's decor view is used as the search root, so ids
        // anywhere in the window's content are found.
        this(target, target.getWindow().getDecorView());
    }

    public CashoutDetailsActivity_ViewBinding(final CashoutDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The unqualified R here is the imported library class, while later ids are qualified with
        // the app's R. findRequiredView throws with the given description if the id is not found
        // under the root.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        view7f0803e8 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
        // onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast, so a view of the wrong class fails here
        // with an exception naming the field.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
        target.clBasetitle = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
        target.ivCashDetails1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.iv_cash_details1, "field 'ivCashDetails1'", ImageView.class);
        target.rbCashout1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_cashout1, "field 'rbCashout1'", RadioButton.class);
        target.rbCashout2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rb_cashout2, "field 'rbCashout2'", RadioButton.class);
        target.tvCashout11 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout11, "field 'tvCashout11'", TextView.class);
        target.tvCashout12 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout12, "field 'tvCashout12'", TextView.class);
        target.tvCashout21 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout21, "field 'tvCashout21'", TextView.class);
        target.tvCashout22 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout22, "field 'tvCashout22'", TextView.class);
        target.tvCashout31 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout31, "field 'tvCashout31'", TextView.class);
        target.tvCashout32 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_cashout32, "field 'tvCashout32'", TextView.class);
        target.layoutTvConfirmCashout1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout1, "field 'layoutTvConfirmCashout1'", TextView.class);
        target.layoutTvConfirmCashout2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout2, "field 'layoutTvConfirmCashout2'", TextView.class);
        target.layoutTvConfirmCashout3 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout3, "field 'layoutTvConfirmCashout3'", TextView.class);
        target.layoutTvConfirmCashout4 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_tv_confirm_cashout4, "field 'layoutTvConfirmCashout4'", TextView.class);
        // The bottom button follows the same lookup, cast and listener pattern as the title back
        // arrow.
        view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.btn_cashout_details, "field 'btnCashoutDetails' and method 'onViewClicked'");
        target.btnCashoutDetails = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.btn_cashout_details, "field 'btnCashoutDetails'", Button.class);
        view7f0800fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two fields are declared as plain View, so they are only looked up and not cast.
        target.vCashDetails1 = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_cash_details1, "field 'vCashDetails1'");
        target.vCashDetails2 = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.v_cash_details2, "field 'vCashDetails2'");
        target.tvFailedCause = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_failed_cause, "field 'tvFailedCause'", TextView.class);
        // The field is typed as ViewGroup, so any container layout under this id passes the cast.
        target.layoutDrawInfo = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.layout_draw_info, "field 'layoutDrawInfo'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local and nulled before the clearing starts, so a second call
        // hits the null check and throws.
        CashoutDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // released.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvBasetitleRight = null;
        target.ivBasetitleRight = null;
        target.clBasetitle = null;
        target.ivCashDetails1 = null;
        target.rbCashout1 = null;
        target.rbCashout2 = null;
        target.tvCashout11 = null;
        target.tvCashout12 = null;
        target.tvCashout21 = null;
        target.tvCashout22 = null;
        target.tvCashout31 = null;
        target.tvCashout32 = null;
        target.layoutTvConfirmCashout1 = null;
        target.layoutTvConfirmCashout2 = null;
        target.layoutTvConfirmCashout3 = null;
        target.layoutTvConfirmCashout4 = null;
        target.btnCashoutDetails = null;
        target.vCashDetails1 = null;
        target.vCashDetails2 = null;
        target.tvFailedCause = null;
        target.layoutDrawInfo = null;

        // The anonymous listeners capture the final target, so removing them stops the saved views
        // from keeping the activity reachable.
        view7f0803e8.setOnClickListener(null);
        view7f0803e8 = null;
        view7f0800fb.setOnClickListener(null);
        view7f0800fb = null;
    }
}
