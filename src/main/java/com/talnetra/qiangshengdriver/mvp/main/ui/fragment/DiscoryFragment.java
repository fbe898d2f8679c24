/*
 * Discover page: a BaseFragment subclass that names its layout resource and leaves its view and
 * data setup hooks empty.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.qiangshengdriver.R;

/**
 * 发现页面
 */

public class DiscoryFragment extends BaseFragment {

    /**
     * MainPagerAdapter calls this for a channel whose value is 2, and each call builds a new
     * instance with no arguments.
     */
    public static Fragment newInstance() {
        return new DiscoryFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discory;
    }

    @Override
    protected void initViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

}
