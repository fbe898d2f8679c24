/*
 * Pairs the login view and presenter: the presenter sends codes and logs in from parameter maps,
 * and the view hears back through sendCodeSuccess and drives its countdown.
 */
package com.talnetra.qiangshengdriver.mvp.login.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;

import java.util.Map;

public interface LoginContract {
    interface View extends IView{
        void sendCodeSuccess();//验证码发送成功
        void updateTimer(int time);
    }

    /*
     *  登录-P层定义
     */
    interface Presenter extends IPresenter {

       void loginSendCode(Map<String, Object> params);

        void loginByPwd(Map<String, Object> params);//密码登录

        void loginByCode(Map<String, Object> params);//验证码登录
    }
}
