package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersNewBean;
import com.talnetra.common.model.bean.OrderFilterBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.OrderHistoryContract;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the order history screen, issuing three network requests through the shared API
 * service: filter options, the newer history list and the older history data. Each request is
 * wrapped by RxUtils.decorateNetObservable with the view and passes its result to a matching view
 * callback; failures are toasted with the server message.
 */
public class OrderHistoryPresenter extends BasePresenter<OrderHistoryContract.View> implements OrderHistoryContract.Presenter {

    public OrderHistoryPresenter(OrderHistoryContract.View view) {
        super(view);
    }

    /**
     * Filter data is passed to the view as received; failures only show a toast.
     */
    @Override
    public void getOrderFilter(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getOrderFilter(params))
                .subscribe(new RxNetObservable<OrderFilterBean>(myView()) {
                    @Override
                    public void handleData(OrderFilterBean data) {
                        myView().orderFilterSuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The only request here whose failure also calls a view method, orderHistoryNewFailed, before
     * the toast, so the view can react to a failed list load.
     */
    @Override
    public void getOrderHistoryNew(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getOrderHistoryNew(params))
                .subscribe(new RxNetObservable<List<HistoryOrdersNewBean>>(myView()) {
                    @Override
                    public void handleData(List<HistoryOrdersNewBean> data) {
                        myView().orderHistoryNewSuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        myView().orderHistoryNewFailed();
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unlike the newer list request, a failure here only shows a toast and the view is not told.
     */
    @Override
    public void getOrderHistory(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getOrderHistory(params))
                .subscribe(new RxNetObservable<HistoryOrdersBean>(myView()) {
                    @Override
                    public void handleData(HistoryOrdersBean data) {
                        myView().orderHistorySuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
