/*
 * Sends three order requests for the passenger-delivery screen through ApiService: fetching order
 * details, reporting arrival at the end point, and changing the destination. Each call wraps the
 * API observable with RxUtils.decorateNetObservable bound to the view. It then subscribes an
 * RxNetObservable that passes a successful result to the matching view callback and shows any
 * error message as a short toast on the view's activity.
 */
package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.DeliveryPassengerContract;

import java.util.Map;

public class DeliveryPassagerPresenter extends BasePresenter<DeliveryPassengerContract.View> implements DeliveryPassengerContract.Presenter {

    public DeliveryPassagerPresenter(DeliveryPassengerContract.View viewModel) {
        super(viewModel);
    }

    @Override
    public void getOrderDetails(Map<String, Object> parms) {
        // The parms map goes to the API unchanged, and the parsed OrderDetailsBean goes straight
        // to the view's orderDetails.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(parms))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean orderDetailsBean) {
                        myView().orderDetails(orderDetailsBean);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        // Only msg is shown and errCode is ignored, so different failures look
                        // alike to the user and the view gets no callback.
                        Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> parms) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedEndPoint(parms)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object getScore) {
                // The response body is ignored; success alone triggers the view's end-point
                // arrival handling.
                myView().aravedEndPoint();
            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void modifyDestination(Map<String, Object> parms) {
        // As with arrival, the reply payload is discarded and only success is reported to the
        // view.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().modifyDestination(parms)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object getScore) {
                myView().modifyDestinationSuccess();
            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
