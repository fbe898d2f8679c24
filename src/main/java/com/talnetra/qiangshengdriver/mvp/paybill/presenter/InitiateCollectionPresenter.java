/*
 * Sends three requests through the ApiService singleton and passes each success to the matching
 * view callback: notificationPayment, orderDetails or reminderPaySuc. Before subscribing, each
 * request goes through RxUtils.decorateNetObservable with the current view. Each failure is shown
 * as a short toast of the server message, and the error code is not used. Both branches call
 * myView() only when the response arrives, so they depend on the view it returns at that time.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.paybill.contract.InitiateCollectionContract;

import java.util.Map;

public class InitiateCollectionPresenter extends BasePresenter<InitiateCollectionContract.View> implements InitiateCollectionContract.Presenter {

    public InitiateCollectionPresenter(InitiateCollectionContract.View view) {
        super(view);
    }

    @Override
    public void notificationPayment(Map<String, Object> params) {
        ApiService apiService = ApiService.getInstance();
        // The success payload is typed Object and is dropped, so the view learns only that the
        // call succeeded.
        RxUtils.decorateNetObservable(myView(), apiService.notificationPayment(params)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object data) {
                myView().notificationPayment();
            }

            @Override
            public void handleErr(String code, String msg) {
                // selfActivity() supplies the toast's context; the code argument is ignored and
                // only msg is shown.
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getOrderDetails(Map<String, Object> params) {
        ApiService apiService = ApiService.getInstance();
        RxUtils.decorateNetObservable(myView(), apiService.getOrderDetails(params)).subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
            @Override
            public void handleData(OrderDetailsBean data) {
                // The bean goes to the view unchanged, and any checks on it happen there.
                myView().orderDetails(data);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * 提醒支付
     * */
    @Override
    public void reminderPay(Map<String, Object> params) {
        ApiService apiService = ApiService.getInstance();
        // Follows the same pattern as notificationPayment; only the endpoint and the success
        // callback are different.
        RxUtils.decorateNetObservable(myView(), apiService.reminderPay(params)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object data) {
                myView().reminderPaySuc();
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
