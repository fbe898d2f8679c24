package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.OrderDetailsContract;

import java.util.Map;

/**
 * Presenter for the order details screen: it loads order details, reports arrival at the start
 * point and sends a payment reminder through the shared API service. Each request is wrapped by
 * RxUtils.decorateNetObservable with the view, success is passed to the matching view callback,
 * and any failure is shown only as a short toast of the server message.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    public OrderDetailsPresenter(OrderDetailsContract.View view) {
        super(view);
    }

    /**
     * Fetched bean goes to the view unchanged; the error code is ignored on failure.
     */
    @Override
    public void getOrderDetails(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getOrderDetails(params))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean data) {
                        myView().orderDetails(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The Long returned by the server is handed to the view as is.
     */
    @Override
    public void arrivedStartPoint(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().arrivedStartPoint(params))
                .subscribe(new RxNetObservable<Long>(myView()) {
                    @Override
                    public void handleData(Long data) {
                        myView().aravedStartPoint(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The response body is not used; success only triggers the view's reminderPaySuc callback.
     */
    @Override
    public void reminderPay(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().reminderPay(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        myView().reminderPaySuc();
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
