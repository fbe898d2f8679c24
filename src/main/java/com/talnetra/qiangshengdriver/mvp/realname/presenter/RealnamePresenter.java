/*
 * Runs the real-name screen's two server calls: fetching face-recognition data and querying the
 * authentication record. Both methods work the same way. The caller's map goes unchanged to the
 * matching ApiService call, the observable is decorated with the view, and an RxNetObservable
 * sends success to a view callback and failure to a short toast of the server message. The two
 * calls are independent, and nothing orders them or shares state between them.
 */
package com.talnetra.qiangshengdriver.mvp.realname.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.FaceRecognitionBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.RealnameContract;

import java.util.Map;

public class RealnamePresenter extends BasePresenter<RealnameContract.View> implements RealnameContract.Presenter {
    public RealnamePresenter(RealnameContract.View myView) {
        super(myView);
    }

    @Override
    public void getFaceRecognition(Map<String, Object> map) {
        // The view receives getFaceRecognitionSuccess only on success; a failure reaches it only
        // as a toast, and the error code is not used.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getFaceRecognition(map))
                .subscribe(new RxNetObservable<FaceRecognitionBean>(myView()) {
                    @Override
                    public void handleData(FaceRecognitionBean data) {
                        myView().getFaceRecognitionSuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public void queryAuthenticationInfo(Map<String, Object> map) {
        // This is the same request and handling as in RealnameInfoPresenter, reported to this
        // screen's view through queryAuthInfoSuccess.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryAuthenticationInfo(map))
                .subscribe(new RxNetObservable<AuthenticationInfoBean>(myView()) {
                    @Override
                    public void handleData(AuthenticationInfoBean data) {
                        myView().queryAuthInfoSuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
