/*
 * Loads order details for the immediate-order screen. The parms map is sent through
 * ApiService.getOrderDetails, the observable is decorated by RxUtils with the view, and the parsed
 * OrderDetailsBean is handed to the view's orderDetails callback.
 */
package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.ImmediatOrderContract;

import java.util.Map;

public class ImmediatorderPresenter extends BasePresenter<ImmediatOrderContract.View> implements ImmediatOrderContract.Presenter {

    public ImmediatorderPresenter(ImmediatOrderContract.View viewModel) {
        super(viewModel);
    }

    @Override
    public void getOrderDetails(Map<String, Object> parms) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(parms))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean orderDetailsBean) {
                        myView().orderDetails(orderDetailsBean);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        // On failure only the message text is toasted on the view's activity; the
                        // error code is unused and the view receives no callback.
                        Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
