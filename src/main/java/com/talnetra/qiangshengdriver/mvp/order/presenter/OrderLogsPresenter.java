package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderLogsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.OrderLogsContract;

import java.util.Map;

/**
 * Presenter for the order log screen: it requests an order's status log through the shared API
 * service and passes the result to the view, showing any error message as a short toast.
 */
public class OrderLogsPresenter extends BasePresenter<OrderLogsContract.View> implements OrderLogsContract.Presenter {

    public OrderLogsPresenter(OrderLogsContract.View view) {
        super(view);
    }

    /**
     * The params map is forwarded as is; the view receives the whole OrderLogsBean in
     * getOrderLogs.
     */
    @Override
    public void orderStatusLog(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().orderStatusLog(params))
                .subscribe(new RxNetObservable<OrderLogsBean>(myView()) {
                    @Override
                    public void handleData(OrderLogsBean data) {
                        myView().getOrderLogs(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
