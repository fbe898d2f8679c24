/*
 * Pairs the real-name screen's view and presenter. The presenter takes parameter maps for face
 * recognition and for the authentication-info query. On success it hands the result bean to the
 * matching view callback.
 */
package com.talnetra.qiangshengdriver.mvp.realname.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.FaceRecognitionBean;

import java.util.Map;

public interface RealnameContract {

    interface View extends IView {

        void getFaceRecognitionSuccess(FaceRecognitionBean bean);
        void queryAuthInfoSuccess(AuthenticationInfoBean bean);
    }

    interface Presenter extends IPresenter {

        void getFaceRecognition(Map<String,Object> params);
        void queryAuthenticationInfo(Map<String, Object> param);


    }

}
