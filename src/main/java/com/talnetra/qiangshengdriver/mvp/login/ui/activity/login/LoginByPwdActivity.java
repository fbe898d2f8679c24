/*
 * Drives the password-login screen. It takes a service card number and a password and, once the
 * agreement box is ticked, asks LoginPresenter to log in with the service number and an MD5Utils
 * digest of the password. The service number arrives from the caller in the "servicenum" extra. It
 * goes back under RESULTCODE_LOGIN_PWD when the user switches to code login, and
 * LoginByCodeActivity reads it in onActivityResult. The countdown and send-code callbacks of
 * LoginContract.View do nothing here.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.MD5Utils;
import com.talnetra.lib_common.app.utils.MyEdittextOnFocus;
import com.talnetra.lib_common.app.utils.StringUtils;
import com.talnetra.lib_common.app.utils.TextInputHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.login.contract.LoginContract;
import com.talnetra.qiangshengdriver.mvp.login.presenter.LoginPresenter;
import com.talnetra.qiangshengdriver.mvp.web.H5JumpHelper;

import java.util.HashMap;

/**
 * 密码登录
 */
public class LoginByPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Result code sent with the service number when returning to code login; the caller compares
     * against this constant.
     */
    public static final int RESULTCODE_LOGIN_PWD = 302;
    @BindView(R.id.tv_loginbypwd_codenum)
    TextView tvLoginbypwdCodenum;
    @BindView(R.id.et_loginbypwd_servicenum)
    EditText etLoginbypwdServicenum;
    @BindView(R.id.iv_loginbypwd_service_clear)
    ImageView ivLoginbypwdServiceClear;
    @BindView(R.id.et_loginbypwd_pwd)
    EditText etLoginbypwdPwd;
    @BindView(R.id.iv_loginbypwd_pwd_clean)
    ImageView ivLoginbypwdPwdClean;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cb_loginbypwd_agreement)
    AppCompatCheckBox cbLoginbypwdAgreement;
    @BindView(R.id.tv_loginbypwd_agreement)
    TextView tvLoginbypwdAgreement;
    @BindView(R.id.cl_go_passwordlogin)
    ConstraintLayout clGoPasswordlogin;

    /**
     * Service number passed in by the caller; it is overwritten with the field text when switching
     * back.
     */
    private String servicenum;

    private TextInputHelper mTextInputHelper;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Ties the login button to the password and service-number inputs through TextInputHelper.
        mTextInputHelper = new TextInputHelper(btnLogin);
        mTextInputHelper.addViews(etLoginbypwdPwd, etLoginbypwdServicenum);
        etLoginbypwdServicenum.setOnFocusChangeListener(new MyEdittextOnFocus(ivLoginbypwdServiceClear));
        etLoginbypwdPwd.setOnFocusChangeListener(new MyEdittextOnFocus(ivLoginbypwdPwdClean));
        tvLoginbypwdCodenum.setText(String.format("版本%1$s", "2.0.2"));
    }

    @Override
    protected void initData() {
        // A missing or empty extra leaves the service-number field as the layout defines it.
        servicenum = getIntent().getStringExtra("servicenum");
        if (!TextUtils.isEmpty(servicenum))
            etLoginbypwdServicenum.setText(servicenum);
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_by_pwd;
    }

    @OnClick({R.id.btn_login, R.id.iv_loginbypwd_service_clear, R.id.iv_loginbypwd_pwd_clean, R.id.tv_loginbypwd_agreement, R.id.cl_go_passwordlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // If the agreement box is not ticked, only a prompt is shown and goLogin is not
                // called.
                if (cbLoginbypwdAgreement.isChecked()) {
                    goLogin();
                } else {
                    showMsg("请阅读并同意《法律条款与平台规则》");
                }

                break;
            case R.id.iv_loginbypwd_service_clear:
                String serviceText = etLoginbypwdServicenum.getText().toString().trim();
                if (!StringUtils.isEmpty(serviceText)) {
                    etLoginbypwdServicenum.setText("");
                }
                break;
            case R.id.iv_loginbypwd_pwd_clean:
                String pwd = etLoginbypwdPwd.getText().toString().trim();
                if (!StringUtils.isEmpty(pwd)) {
                    etLoginbypwdPwd.setText("");
                }
                break;
            case R.id.tv_loginbypwd_agreement:
                H5JumpHelper.goAgreement(mContext);
                break;
            // Returns to the code-login screen rather than opening a new one. It sets the result
            // with the trimmed service number, or an empty string when blank, and then finishes.
            case R.id.cl_go_passwordlogin:
                servicenum = etLoginbypwdServicenum.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("servicenum", StringUtils.isEmpty(servicenum) ? "" : servicenum);
                setResult(RESULTCODE_LOGIN_PWD, intent);
                finish();
                break;
        }
    }


    /**
     * Builds the password request from the current inputs. The password is trimmed before hashing,
     * so leading or trailing spaces are not part of the digest, and an empty password is hashed as
     * an empty string. Only the digest goes into the map, never the raw password.
     */
    private void goLogin() {
        String servicenum = etLoginbypwdServicenum.getText().toString().trim();
        String pwd = etLoginbypwdPwd.getText().toString().trim();
        final HashMap<String, Object> request = new HashMap<>();
        request.put("password", MD5Utils.getMD5(StringUtils.isEmpty(pwd) ? "" : pwd));
        request.put("service_card_no", StringUtils.isEmpty(servicenum) ? "" : servicenum);
        mPresenter.loginByPwd(request);
    }

    /**
     * Required by LoginContract.View; this screen has no countdown, so the call is ignored.
     */
    @Override
    public void updateTimer(int second) {

    }

    /**
     * Also required by the contract; no code is sent from this screen, so nothing happens.
     */
    @Override
    public void sendCodeSuccess() {

    }

}
