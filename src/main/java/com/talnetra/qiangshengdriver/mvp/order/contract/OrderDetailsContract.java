/*
 * Order detail page contract: three presenter calls, each taking a request parameter map, paired
 * with view callbacks for the details, the start-point arrival time and a successful payment
 * reminder.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

/**
 * 订单详情页面
 */
public interface OrderDetailsContract {
    interface View extends IView {
        void orderDetails(OrderDetailsBean bean);
        // 到达上车点，参数为服务端返回的时间
        void aravedStartPoint(long time);
        // 催付成功
        void reminderPaySuc();
    }

    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> map);
        void arrivedStartPoint(Map<String, Object> map);
        void reminderPay(Map<String, Object> map);
    }
}
