/*
 * Wires WaterBillsActivity to its layout. The constructor looks up each view by id in source,
 * checks its type and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to onViewClicked on the back icon and the date row. The views that carry
 * listeners are kept, so unbind can clear the fields and detach those listeners. unbind works only
 * once.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects WaterBillsActivity's annotated fields and its click handler to views in the layout, as
 * ButterKnife's processor would write it. unbind() reverses this.
 */
public class WaterBillsActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already cleared, which unbind checks before doing
     * anything.
     */
    private WaterBillsActivity target;

    /**
     * The two views with listeners are held here, because the target's fields are nulled before
     * the listeners are removed.
     */
    private View viewBasetitleLeft;
    private View viewWaterBillDate;

    public WaterBillsActivity_ViewBinding(WaterBillsActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WaterBillsActivity_ViewBinding(final WaterBillsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the id is missing from the
        // layout. The title bar ids come from the imported R class and the rest from the app's R.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        // Fails the same way if the view found is not an ImageView.
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        viewBasetitleLeft = view;
        // DebouncingOnClickListener shares one static flag across all such listeners: a click
        // disables it and a posted runnable enables it again, so a second tap before the main
        // thread runs that post is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looks up and type-checks in one call, for views that need no listener.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvWalletAmt1 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_amt1, "field 'tvWalletAmt1'", TextView.class);
        target.tvWalletAmt2 = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_wallet_amt2, "field 'tvWalletAmt2'", TextView.class);
        target.tvWaterBillDateStart = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_water_bill_date_start, "field 'tvWaterBillDateStart'", TextView.class);
        target.tvWaterBillDao = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_water_bill_dao, "field 'tvWaterBillDao'", TextView.class);
        target.tvWaterBillDateEnd = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.tv_water_bill_date_end, "field 'tvWaterBillDateEnd'", TextView.class);
        target.rvWaterBillDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.rv_water_bill_date, "field 'rvWaterBillDate'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.talnetra.qiangshengdriver.R.id.ll_water_bill_date, "field 'llWaterBillDate' and method 'onViewClicked'");
        target.llWaterBillDate = Utils.castView(view, com.talnetra.qiangshengdriver.R.id.ll_water_bill_date, "field 'llWaterBillDate'", LinearLayout.class);
        viewWaterBillDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.srlWaterBillDate = Utils.findRequiredViewAsType(source, com.talnetra.qiangshengdriver.R.id.srl_water_bill_date, "field 'srlWaterBillDate'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WaterBillsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvWalletAmt1 = null;
        target.tvWalletAmt2 = null;
        target.tvWaterBillDateStart = null;
        target.tvWaterBillDao = null;
        target.tvWaterBillDateEnd = null;
        target.rvWaterBillDate = null;
        target.llWaterBillDate = null;
        target.srlWaterBillDate = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes that capture target.
        viewBasetitleLeft.setOnClickListener(null);
        viewBasetitleLeft = null;
        viewWaterBillDate.setOnClickListener(null);
        viewWaterBillDate = null;
    }
}
