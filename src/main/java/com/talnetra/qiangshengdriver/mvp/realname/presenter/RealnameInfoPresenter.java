/*
 * Fetches the driver's real-name authentication record from the server and passes it to the view.
 * queryAuthenticationInfo sends the caller's map unchanged to the API and wraps the observable
 * with RxUtils.decorateNetObservable bound to the view. It subscribes with an RxNetObservable that
 * routes success to queryAuthInfoSuccess and shows the server message as a short toast on failure.
 */
package com.talnetra.qiangshengdriver.mvp.realname.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.RealnameInfoContract;

import java.util.Map;

public class RealnameInfoPresenter extends BasePresenter<RealnameInfoContract.View>
        implements RealnameInfoContract.Presenter {
    public RealnameInfoPresenter(RealnameInfoContract.View myView) {
        super(myView);
    }

    @Override
    public void queryAuthenticationInfo(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryAuthenticationInfo(map))
                .subscribe(new RxNetObservable<AuthenticationInfoBean>(myView()) {
                    @Override
                    public void handleData(AuthenticationInfoBean data) {
                        myView().queryAuthInfoSuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // On failure the view gets no callback from this method, so any pending
                        // state it holds is not cleared here, and the error code is ignored.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
