/*
 * Fragment that gives BaseFragment the password-login layout id through getLayoutResId. Its
 * initViews and initData hooks do nothing, so showing it only inflates that layout.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.qiangshengdriver.R;

public class LoginByPwdFragment extends BaseFragment {
    /**
     * Package-private fields named after views in the layout; initViews leaves them unassigned, so
     * they keep their default null after setup.
     */
    TextView tvLoginbypwdCodenum;
    EditText etLoginbycodeServicenum;
    ImageView ivLoginbycodeServiceClear;
    EditText etLoginbycodePhonenum;
    ImageView ivLoginbycodePhoneClean;
    Button btnGetCode;
    AppCompatCheckBox cbLoginbycodeAgreement;
    TextView tvLoginbycodeAgreement;
    ConstraintLayout clGoPasswordlogin;

    @Override
    protected void initViews(View view, Bundle bundle) {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_by_pwd;
    }
}
