/*
 * Serves the main fragment by sending three network requests through the ApiService singleton.
 * Each call wraps its request with RxUtils.decorateNetObservable, bound to the view, and
 * subscribes an RxNetObservable. That observer's handleData forwards the result to the matching
 * View callback, and its handleErr shows the server message as a short toast on the view's
 * activity. Nothing is stored between calls, so repeated calls run independent requests.
 */
package com.talnetra.qiangshengdriver.mvp.main.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainFragmentContract;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public class MainFragmentPresenter extends BasePresenter<MainFragmentContract.View> implements MainFragmentContract.Presenter {
    public MainFragmentPresenter(MainFragmentContract.View view) {
        super(view);
    }

    @Override
    public void checkMainData() {
        // Sends null as the request parameters; the result is passed to checkMiandataSuccess
        // unchanged.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().checkMainData(null)).subscribe(new RxNetObservable<MainDataBean>(myView()) {
            @Override
            public void handleData(MainDataBean bean) {
                myView().checkMiandataSuccess(bean);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
                // errorCode is ignored; only the message text reaches the user, and the view gets
                // no callback.
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void getOrderDetails(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(param)).subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
            @Override
            public void handleData(OrderDetailsBean bean) {
                myView().orderDetails(bean);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void driverOffLine(Map<String, Object> map) {
        // The response body is typed Object and thrown away; success alone triggers
        // driverOffLineSucc.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().driverOffLine(map)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object bean) {
                myView().driverOffLineSucc();
            }

            @Override
            public void handleErr(String errorCode, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }
}
