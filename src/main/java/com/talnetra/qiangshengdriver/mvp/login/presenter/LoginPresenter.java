/*
 * Runs the login requests for a LoginContract view. Each method sends its parameter map through
 * ApiService, wrapped by RxUtils together with the view, and handles the reply in an
 * RxNetObservable. A failed request only shows the server message as a toast. A successful
 * password or code login does several things in turn. It stores the phone and service card number
 * and resets the speak flag and setting_pop_switch data. It starts an IM login in the background,
 * fills UserInfoStore from the reply, opens MainActivity1 and then calls killAllActivity. A
 * successful code send just tells the view.
 */
package com.talnetra.qiangshengdriver.mvp.login.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.talnetra.common.model.bean.UserInfoBean;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.model.LoginInfo;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.login.contract.LoginContract;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity1;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {


    public LoginPresenter(LoginContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void loginSendCode(Map<String, Object> params) {
        // The returned LoginInfo is ignored for a code send; only the view is notified.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance()
                .loginSendCode(params))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        // The view restarts its 60-second countdown in response.
                        myView().sendCodeSuccess();
                    }

                    @Override
                    public void handleErr(String code, String msg) {

                        // Failures end here with the message text; code is not inspected and the
                        // view's countdown is not restarted.
                        Toast.makeText(myView().selfActivity(), msg,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void loginByPwd(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance()
                .loginByPwd(params))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        // Prefs and settings are written first; the IM login is asynchronous and
                        // its result is only logged, so the navigation below never waits for it or
                        // depends on it succeeding.
                        saveLoginInfo(loginInfo);
                        initSetteingPop();
                        gologinJmessage(loginInfo);

                        // Each missing string becomes "", a missing auth status becomes 0 and a
                        // missing mode becomes "0"; the two empty strings and the trailing 0 and
                        // null arguments fill UserInfoBean slots this reply does not supply.
                        UserInfoStore.INSTANCE.setUserInfo(new UserInfoBean(loginInfo.getId() == null ? "" : loginInfo.getId(),
                                loginInfo.getIm_nick_name() == null ? "" : loginInfo.getIm_nick_name(),
                                loginInfo.getIm_password() == null ? "" : loginInfo.getIm_password(),
                                loginInfo.getIm_user_name() == null ? "" : loginInfo.getIm_user_name(),
                                loginInfo.getName() == null ? "" : loginInfo.getName(),
                                "", "",
                                loginInfo.getPhone() == null ? "" : loginInfo.getPhone(),
                                loginInfo.getService_card_no() == null ? "" : loginInfo.getService_card_no(),
                                loginInfo.getToken() == null ? "" : loginInfo.getToken(),
                                loginInfo.getAuth_status() == null ? 0 : loginInfo.getAuth_status().intValue(),
                                loginInfo.getMode() == null ? "0" : loginInfo.getMode(), 0, null, null, null, null, 0, null, null
                        ));

                        // 跳转
                        readyGo(MainActivity1.class);
                        // readyGo runs before this because it needs myView().selfActivity() to
                        // build and start the intent.
                        ActivityUtils.getInstance().killAllActivity();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Writes into the private "login" preferences file with an asynchronous apply; per
     * SharedPreferences, a null phone or card number removes that key instead of storing a value.
     */
    private void saveLoginInfo(LoginInfo data){
        CommonUtils.getPublicApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("phone", data.getPhone())
                .putString("serviceNo", data.getService_card_no()).apply();
    }

    @Override
    public void loginByCode(Map<String, Object> params) {
        // Same flow as loginByPwd; only the endpoint differs, with the verify code carried in
        // params.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance()
                .loginByCode(params))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        saveLoginInfo(loginInfo);
                        initSetteingPop();
                        gologinJmessage(loginInfo);

                        UserInfoStore.INSTANCE.setUserInfo(new UserInfoBean(loginInfo.getId() == null ? "" : loginInfo.getId(),
                                loginInfo.getIm_nick_name() == null ? "" : loginInfo.getIm_nick_name(),
                                loginInfo.getIm_password() == null ? "" : loginInfo.getIm_password(),
                                loginInfo.getIm_user_name() == null ? "" : loginInfo.getIm_user_name(),
                                loginInfo.getName() == null ? "" : loginInfo.getName(),
                                "", "",
                                loginInfo.getPhone() == null ? "" : loginInfo.getPhone(),
                                loginInfo.getService_card_no() == null ? "" : loginInfo.getService_card_no(),
                                loginInfo.getToken() == null ? "" : loginInfo.getToken(),
                                loginInfo.getAuth_status() == null ? 0 : loginInfo.getAuth_status().intValue(),
                                loginInfo.getMode() == null ? "0" : loginInfo.getMode(), 0, null, null, null, null, 0, null, null
                        ));

                        // 跳转
                        readyGo(MainActivity1.class);
                        ActivityUtils.getInstance().killAllActivity();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Called on every successful login, so it overwrites any earlier speak flag and
     * setting_pop_switch data with accept and sound on and mails set to "3".
     */
    private void initSetteingPop() {
        //语音播报
        DataHelper.setBooleanSF(CommonUtils.getPublicApplication(), "speak", true);
        //上线
        SettingPopBean settingPopBean = new SettingPopBean();
        settingPopBean.setAccept(true);
        settingPopBean.setSound(true);
        settingPopBean.setMails("3");
        DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
    }
    private void gologinJmessage(final LoginInfo data) {
        // Skipped when the reply lacks an IM user name or password, and the login still proceeds
        // without IM.
        if (data != null && !TextUtils.isEmpty(data.getIm_user_name()) && !TextUtils.isEmpty(data.getIm_password())) {
            LogUtils.e(" data.getIm_user_name() " + data.getIm_user_name());
            JMessageClient.login(data.getIm_user_name(), data.getIm_password(), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    LogUtils.e(" i = " + i);
                    LogUtils.e(" s = " + s);
                    LogUtils.e(" myInfo = " + new Gson().toJson(myInfo));
                }
            });
        }
    }

    private void readyGo(Class<?> clazz){
        // Explicit intent from the view's activity; no extras are passed to the target.
        Intent intent = new Intent(myView().selfActivity(), clazz);
        myView().selfActivity().startActivity(intent);
    }
}
