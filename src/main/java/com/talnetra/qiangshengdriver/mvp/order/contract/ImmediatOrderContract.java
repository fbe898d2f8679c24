/*
 * The smallest order contract: the presenter fetches details from a parameter map, and the view
 * receives the resulting OrderDetailsBean.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

/**
 * 即时单详情
 */
public interface ImmediatOrderContract {
    interface View extends IView {
        void orderDetails(OrderDetailsBean bean);
    }

    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> map);
    }
}
