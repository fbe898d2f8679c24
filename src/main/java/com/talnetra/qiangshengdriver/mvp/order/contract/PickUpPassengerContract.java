/*
 * Has a View interface only; PickUpPassagerPresenter binds to it and declares its request methods
 * on the class itself.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

/**
 * 接乘客页面
 */
public interface PickUpPassengerContract {
    interface View extends IView {
        void orderDetails(OrderDetailsBean bean);
        // 到达上车点，参数为服务端返回的时间
        void aravedStartPoint(long time);
        // 乘客已上车
        void pickUpPassenger();
    }
}
