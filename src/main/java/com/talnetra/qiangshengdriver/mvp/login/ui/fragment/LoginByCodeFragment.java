/*
 * Fragment that only gives BaseFragment the code-login layout id; its view and data setup hooks
 * are empty, so the layout shows unchanged.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.qiangshengdriver.R;

public class LoginByCodeFragment extends BaseFragment {

    @Override
    protected void initViews(View view, Bundle bundle) {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_by_code;
    }
}
