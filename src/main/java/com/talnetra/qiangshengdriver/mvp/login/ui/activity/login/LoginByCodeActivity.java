/*
 * Drives the code-login screen. It takes a service card number and a phone number and, once the
 * agreement box is ticked, asks LoginPresenter to send a verification code. The presenter calls
 * back sendCodeSuccess, which forwards the values captured at send time to CheckCodeActivity. When
 * that screen returns result 301 with a showTime, updateTimer runs a per-second countdown on the
 * get-code button. A separate path opens LoginByPwdActivity with the current service number and
 * copies any service number it returns back into the field. The countdown subscription is the one
 * piece of state torn down in onDestroy.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.MyEdittextOnFocus;
import com.talnetra.lib_common.app.utils.StringUtils;
import com.talnetra.lib_common.app.utils.TextInputHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.login.contract.LoginContract;
import com.talnetra.qiangshengdriver.mvp.login.presenter.LoginPresenter;
import com.talnetra.qiangshengdriver.mvp.web.H5JumpHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 验证码登录
 */
public class LoginByCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    /**
     * Request code for the CheckCodeActivity launch in sendCodeSuccess; onActivityResult matches
     * it to resume the countdown.
     */
    public static final int REQUESTCODE_LOGIN = 201;
    /**
     * Request code for opening LoginByPwdActivity; onActivityResult pairs it with
     * LoginByPwdActivity.RESULTCODE_LOGIN_PWD.
     */
    public static final int REQUESTCODE_LOGIN_PWD = 202;
    @BindView(R.id.tv_loginbycode_codenum)
    TextView tvLoginbycodeCodenum;
    @BindView(R.id.et_loginbycode_servicenum)
    EditText etLoginbycodeServicenum;
    @BindView(R.id.iv_loginbycode_service_clear)
    ImageView ivLoginbycodeServiceClear;
    @BindView(R.id.et_loginbycode_phonenum)
    EditText etLoginbycodePhonenum;
    @BindView(R.id.iv_loginbycode_phone_clean)
    ImageView ivLoginbycodePhoneClean;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.cb_loginbycode_agreement)
    AppCompatCheckBox cbLoginbycodeAgreement;
    @BindView(R.id.tv_loginbycode_agreement)
    TextView tvLoginbycodeAgreement;
    private boolean isVerifyCode = true;
    @BindView(R.id.cl_go_passwordlogin)
    ConstraintLayout clGoPasswordlogin;

    /**
     * Read from the inputs when the send-code request is built. sendCodeSuccess forwards these
     * values, not the current field text, so edits made while the request is in flight are not
     * passed on.
     */
    private String servicenum;
    private String phone;

    /**
     * Current countdown subscription, disposed in onDestroy.
     */
    private Disposable mDisposable;
    private TextInputHelper mTextInputHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_by_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Ties the get-code button to both the phone and the service-number inputs through
        // TextInputHelper.
        mTextInputHelper = new TextInputHelper(btnGetCode);
        mTextInputHelper.addViews(etLoginbycodePhonenum, etLoginbycodeServicenum);
        // Each input gets a focus listener holding its own clear icon.
        etLoginbycodePhonenum.setOnFocusChangeListener(new MyEdittextOnFocus(ivLoginbycodePhoneClean));
        etLoginbycodeServicenum.setOnFocusChangeListener(new MyEdittextOnFocus(ivLoginbycodeServiceClear));
        tvLoginbycodeCodenum.setText(String.format("版本%1$s", "2.0.2"));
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initData() {
        // Prefills both inputs from the "login" preferences under the keys "phone" and
        // "serviceNo"; a missing key yields an empty field.
        SharedPreferences sp = CommonUtils.getPublicApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
        if (sp != null) {
            String mobile = sp.getString("phone", "");
            String servicenum = sp.getString("serviceNo", "");
            etLoginbycodePhonenum.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
            etLoginbycodeServicenum.setText(TextUtils.isEmpty(servicenum) ? "" : servicenum);
        }
    }


    @OnClick({R.id.btn_get_code, R.id.iv_loginbycode_service_clear, R.id.iv_loginbycode_phone_clean, R.id.tv_loginbycode_agreement, R.id.cl_go_passwordlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The agreement box gates the request: when it is unchecked, only a prompt is
                // shown and nothing is sent.
                if (cbLoginbycodeAgreement.isChecked()) {
                    servicenum = etLoginbycodeServicenum.getText().toString().trim();
                    phone = etLoginbycodePhonenum.getText().toString().trim();
                    // Empty inputs are sent as empty strings rather than left out, so both keys
                    // are always present in the request map.
                    final HashMap<String, Object> request = new HashMap<>();
                    request.put("phone", StringUtils.isEmpty(phone) ? "" : phone);
                    request.put("service_card_no", StringUtils.isEmpty(servicenum) ? "" : servicenum);
                    mPresenter.loginSendCode(request);
                } else {
                    showMsg("请阅读并同意《法律条款与平台规则》");
                }
                break;
            case R.id.iv_loginbycode_service_clear:
                String serviceText = etLoginbycodeServicenum.getText().toString().trim();
                if (!StringUtils.isEmpty(serviceText)) {
                    etLoginbycodeServicenum.setText("");
                }
                break;
            case R.id.iv_loginbycode_phone_clean:
                // This local phone shadows the field, so clearing the input leaves the value
                // captured at the last send untouched.
                String phone = etLoginbycodePhonenum.getText().toString().trim();
                if (!StringUtils.isEmpty(phone)) {
                    etLoginbycodePhonenum.setText("");
                }
                break;
            case R.id.tv_loginbycode_agreement:
                H5JumpHelper.goAgreement(mContext);
                break;
            case R.id.cl_go_passwordlogin:
                // Carries the trimmed service number to the password screen, as an empty string
                // when blank.
                servicenum = etLoginbycodeServicenum.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("servicenum", StringUtils.isEmpty(servicenum) ? "" : servicenum);
                readyGoForResult(LoginByPwdActivity.class, REQUESTCODE_LOGIN_PWD, bundle);
                break;

        }
    }

    /**
     * Called by the presenter once the code has been sent. Opens CheckCodeActivity for a result,
     * passing the service number and phone captured in onViewClicked.
     */
    @Override
    public void sendCodeSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("servicenum", servicenum);
        bundle.putString("phone", phone);
        readyGoForResult(CheckCodeActivity.class, REQUESTCODE_LOGIN, bundle);
    }

    @Override
    public void updateTimer(final int time) {
        // intervalRange emits time values, 0 up to time-1, the first at once and then one per
        // second. With time = 60 the label reads 60s, 59s, and so on down to 1s. The button stays
        // disabled while values arrive, and completion re-enables it and restores the login4 text.
        // Values are observed on the main thread because they touch views.
        mDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        btnGetCode.setEnabled(false);
                        btnGetCode.setText((time - aLong) + "s后重新获取验证码");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        btnGetCode.setEnabled(true);
                        btnGetCode.setText(getResources().getString(R.string.login4));
                    }
                }).subscribe();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 301 on this request carries showTime, the seconds left to wait. A value of 0 or
        // below, including a missing extra, leaves the button as it is. The long is narrowed to
        // int for updateTimer.
        if (requestCode == REQUESTCODE_LOGIN && resultCode == 301) {
            long showTime = data.getLongExtra("showTime", 0);
            if (showTime > 0) {
                updateTimer((int) showTime);
            }
        } else if (requestCode == REQUESTCODE_LOGIN_PWD && resultCode == LoginByPwdActivity.RESULTCODE_LOGIN_PWD) {
            // Takes back the service number typed on the password screen; an empty value keeps the
            // current text.
            servicenum = data.getStringExtra("servicenum");
            if (!TextUtils.isEmpty(servicenum))
                etLoginbycodeServicenum.setText(servicenum);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops further countdown ticks, which would otherwise keep changing the button
        // after the screen is destroyed.
        super.onDestroy();
        if ((mDisposable != null))
            mDisposable.dispose();
    }

}
