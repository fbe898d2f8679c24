/*
 * History page contract covering two data shapes. getOrderHistory pairs with the grouped
 * HistoryOrdersBean callback, while getOrderHistoryNew pairs with a flat HistoryOrdersNewBean list
 * plus a failure callback. getOrderFilter feeds the filter options. Only the flat-list call has a
 * failure callback here.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.common.model.bean.OrderFilterBean;
import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersNewBean;

import java.util.List;
import java.util.Map;

/**
 * 历史订单
 */
public interface OrderHistoryContract {
    interface View extends IView {
        void orderFilterSuccess(OrderFilterBean bean);
        void orderHistoryNewSuccess(List<HistoryOrdersNewBean> list);
        void orderHistoryNewFailed();
        void orderHistorySuccess(HistoryOrdersBean bean);
    }

    interface Presenter extends IPresenter {
        void getOrderFilter(Map<String, Object> map);
        void getOrderHistoryNew(Map<String, Object> map);
        void getOrderHistory(Map<String, Object> map);
    }
}
