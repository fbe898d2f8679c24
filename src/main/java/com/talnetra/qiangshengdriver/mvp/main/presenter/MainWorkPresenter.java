/*
 * Sends the driver's acceptance of an order and reports success to the view, while resetting a
 * flag shared through the application object. BaseApplication.instance.setOrderingCanShow(true)
 * runs in both the completion and the error callbacks. Whichever of those ends the request, the
 * flag ends up true. Only a failure shows a toast; success calls the view's confirmAcceptOrder
 * with no data.
 */
package com.talnetra.qiangshengdriver.mvp.main.presenter;

import android.widget.Toast;

import com.talnetra.common.base.BaseApplication;
import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainWorkContract;

import java.util.Map;

public class MainWorkPresenter extends BasePresenter<MainWorkContract.View> implements MainWorkContract.Presenter {
    public MainWorkPresenter(MainWorkContract.View view) {
        super(view);
    }

    @Override
    public void confirmAcceptOrder(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().confirmAcceptOrder(param)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object bean) {
                // The response body is ignored; the view only learns that the request succeeded.
                myView().confirmAcceptOrder();
            }
            @Override
            public void onComplete() {
                // The base completion logic runs first, then the shared flag is set back to true.
                super.onComplete();
                BaseApplication.instance.setOrderingCanShow(true);
            }
            @Override
            public void handleErr(String errorCode, String msg) {
                // The error path sets the flag too, so a failed acceptance still restores it
                // before the message is shown.
                BaseApplication.instance.setOrderingCanShow(true);
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
