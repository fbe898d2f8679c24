/*
 * A narrower contract in which the presenter only queries authentication info from a parameter
 * map, and the view receives the resulting AuthenticationInfoBean.
 */
package com.talnetra.qiangshengdriver.mvp.realname.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;

import java.util.Map;

public interface RealnameInfoContract {

    interface View extends IView {

        void queryAuthInfoSuccess(AuthenticationInfoBean bean);
    }

    interface Presenter extends IPresenter {


        void queryAuthenticationInfo(Map<String, Object> param);


    }

}
