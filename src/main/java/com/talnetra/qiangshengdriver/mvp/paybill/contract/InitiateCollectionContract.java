/*
 * Declares the request methods of the payment-collection screen and the callbacks that report
 * their results. notificationPayment and reminderPay each have a success callback with no data,
 * and getOrderDetails delivers an OrderDetailsBean.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface InitiateCollectionContract {
    interface Presenter extends IPresenter {
        void notificationPayment(Map<String, Object> params);

        void getOrderDetails(Map<String, Object> params);
        /*
         * 提醒支付
         * */
        void reminderPay(Map<String, Object> params);
    }

    /**
     * Each callback here answers one Presenter request.
     */
    interface View extends IView {
        void notificationPayment();

        void orderDetails(OrderDetailsBean bean);
        /*
         * 提醒支付
         * */
        void reminderPaySuc();
    }
}
