/*
 * Status log contract: the presenter's orderStatusLog takes a parameter map, and the view method
 * getOrderLogs is a void callback that receives the bean, not a getter.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderLogsBean;

import java.util.Map;

/**
 * 订单状态日志
 */
public interface OrderLogsContract {
    interface View extends IView {
        void getOrderLogs(OrderLogsBean bean);
    }

    interface Presenter extends IPresenter {
        void orderStatusLog(Map<String, Object> map);
    }
}
