/*
 * Gives BaseFragment only its layout resource; the view setup and data loading hooks have empty
 * bodies.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.qiangshengdriver.R;

/**
 * 流水账单
 */
public class WaterBillsFragment extends BaseFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_water_bills;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
