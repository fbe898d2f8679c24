/*
 * MVP contract for the in-trip page: the presenter takes request parameter maps for the detail,
 * arrival and destination-change calls, and the view offers a matching callback for each result.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

/**
 * 送乘客（行程中）页面
 */
public interface DeliveryPassengerContract {
    interface View extends IView {
        void orderDetails(OrderDetailsBean bean);
        // 到达目的地
        void aravedEndPoint();
        // 修改目的地成功
        void modifyDestinationSuccess();
    }

    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> map);
        void arrivedEndPoint(Map<String, Object> map);
        void modifyDestination(Map<String, Object> map);
    }
}
