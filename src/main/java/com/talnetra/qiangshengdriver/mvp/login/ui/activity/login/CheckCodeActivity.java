/*
 * Screen where the user types a verification code to log in. It reads the service card number and
 * phone from the intent extras, shows them, and starts a 60-second countdown during which the
 * get-code row is disabled. Once a full code is entered it calls the presenter's loginByCode.
 * Tapping get-code asks loginSendCode, and only the presenter's sendCodeSuccess restarts the
 * countdown. Leaving by the back icon or the back key returns the remaining seconds to the caller
 * under RESULTCODE_LOGIN.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.StatusBarUtils;
import com.talnetra.lib_common.app.utils.StringUtils;
import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.login.contract.LoginContract;
import com.talnetra.qiangshengdriver.mvp.login.presenter.LoginPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CheckCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_code_back)
    ImageView ivCodeBack;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.et_phone_code)
    PhoneCode etPhoneCode;
    @BindView(R.id.tv_phone_code_remind)
    TextView tvPhoneCodeRemind;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_code_refresh)
    ImageView ivCodeRefresh;
    @BindView(R.id.cl_get_code)
    ConstraintLayout clGetCode;
    @BindView(R.id.cl_code_gopwdlogin)
    ConstraintLayout clCodeGopwdlogin;
    @BindView(R.id.tv_code1)
    TextView tvCode1;

    /**
     * Holds the latest countdown subscription so onDestroy can stop it.
     */
    private Disposable mDisposable;
    private boolean isVerifyCode = true;//倒计时
    /**
     * Seconds left on the countdown. Completion resets it to 0.
     */
    private long showTime = 0;//可以点击的时间
    private String servicenum;//服务号
    private String phone;//手机

    /**
     * Result code the caller receives together with the showTime extra.
     */
    public static final int RESULTCODE_LOGIN = 301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    protected int getLayoutResId() {
        return R.layout.activity_check_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtils.transparencyBar(this, true);
        // PhoneCode reports a complete code through onSucess; phone and servicenum go in as read
        // from the extras and may be null if they were missing.
        etPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone",phone);
                params.put("service_card_no",servicenum);
                params.put("verify_code",code);
                mPresenter.loginByCode(params);
            }

            @Override
            public void onInput() {

            }
        });
        //倒计时
        updateTimer(60);
    }

    @Override
    protected void initData() {
        // Any failure reading the extras, including a missing bundle, is swallowed, leaving both
        // fields null; the text views then show empty strings.
        try {
              servicenum = getIntent().getExtras().getString("servicenum");
              phone = getIntent().getExtras().getString("phone");
        } catch (Exception e) {
        }
        //设置服务号 手机号
        tvCode1.setText(TextUtils.isEmpty(servicenum)?"":servicenum);
        tvCode4.setText(TextUtils.isEmpty(phone)?"":phone);

    }

    @Override
    protected void initPresenter() {
        super.initPresenter ();
        // Assigns a LoginPresenter bound to this activity as its view, after the base setup.
        mPresenter = new LoginPresenter(this);
    }

    @OnClick({R.id.iv_code_back, R.id.cl_get_code, R.id.cl_code_gopwdlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code_back:
                Intent intent = new Intent();
                // Hands back the seconds left, which is 0 once the countdown has finished.
                intent.putExtra("showTime",showTime);
                // 设置结果
                setResult(RESULTCODE_LOGIN, intent);
                finish();
                break;
            case R.id.cl_get_code:
                HashMap<String, Object> params = new HashMap<>();
                // Unlike the code login, missing values are sent here as empty strings.
                params.put("phone",StringUtils.isEmpty(phone)?"":phone);
                params.put("service_card_no",StringUtils.isEmpty(servicenum)?"":servicenum);
                mPresenter.loginSendCode(params);
                break;
            case R.id.cl_code_gopwdlogin:
                readyGoThenKill(LoginByPwdActivity.class);
                break;
        }
    }
    /**
     * 倒计时
     *
     * @param time
     */
    @Override
    public void updateTimer(int time) {
        isVerifyCode = false;
        // intervalRange(0, time, 0, 1, SECONDS) emits 0 through time-1, one per second starting at
        // once; with time 60 the label reads 60s, 59s ... 1s, then doOnComplete runs right after
        // the last tick.
        mDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//保证计时器在主线程执行
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long o) throws Exception {
                        // The get-code row is disabled on every tick, so a new send can only be
                        // requested after completion.
                        clGetCode.setEnabled(false);
                        ivCodeRefresh.setVisibility(View.GONE);
                        // For tick o the label shows time - o, e.g. tick 15 of 60 gives 45.
                        showTime = time - o;
                        tvGetCode.setText(showTime + "s后重新获取验证码");
                        tvGetCode.setTextColor(getResources().getColor(R.color.colorA0A8BA));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion re-enables the row, shows the refresh icon and restores the
                        // get-code text and color.
                        clGetCode.setEnabled(true);
                        tvGetCode.setText(getResources().getString(R.string.getcode1));
                        ivCodeRefresh.setVisibility(View.VISIBLE);
                        TextView tvGetCode = findViewById(R.id.tv_get_code);
                        tvGetCode.setTextColor(getResources().getColor(R.color.color5A87FF));
                        isVerifyCode = true;
                        showTime = 0;
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        // Null until updateTimer first runs; disposing stops ticks that would otherwise touch
        // views after destruction.
        if (mDisposable != null) {
            mDisposable.dispose();//停止计时器线程
        }
        super.onDestroy();
    }

    /**
     * The countdown restarts only after the server confirms the send, not on the click itself.
     */
    @Override
    public void sendCodeSuccess() {
        //倒计时
        updateTimer(60);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //  当点击返回键时：
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same result as the back icon.
            Intent intent = new Intent();
            intent.putExtra("showTime",showTime);
            // 设置结果
            setResult(RESULTCODE_LOGIN, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
