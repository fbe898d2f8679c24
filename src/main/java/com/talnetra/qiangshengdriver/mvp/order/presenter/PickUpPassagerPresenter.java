/*
 * Presenter for the pickup page. Each method wraps an ApiService request with
 * RxUtils.decorateNetObservable and subscribes an RxNetObservable that forwards the data to the
 * matching view callback. If any of the three calls fails, the server's message is shown in a
 * short toast on the view's activity. Error handlers do nothing else, so the view state stays as
 * it was.
 */
package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.PickUpPassengerContract;

import java.util.Map;

/**
 * 接乘客页面：订单详情、到达上车点、乘客上车，失败时提示服务端信息
 */
public class PickUpPassagerPresenter extends BasePresenter<PickUpPassengerContract.View> {

    /**
     * The view is handed to BasePresenter and read back through myView() in every callback.
     */
    public PickUpPassagerPresenter(PickUpPassengerContract.View view) {
        super(view);
    }

    public void getOrderDetails(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(params))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean bean) {
                        myView().orderDetails(bean);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        // The toast shows msg only, using the view's activity as the context.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void arrivedStartPoint(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedStartPoint(params))
                .subscribe(new RxNetObservable<Long>(myView()) {
                    @Override
                    public void handleData(Long time) {
                        // The server time arrives as a boxed Long and is unboxed into
                        // aravedStartPoint(long); unboxing a null value throws
                        // NullPointerException.
                        myView().aravedStartPoint(time);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void pickUpPassenger(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().pickUpPassenger(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        // The payload is not read; a successful response alone triggers
                        // pickUpPassenger().
                        myView().pickUpPassenger();
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
