/*
 * Adds no members; an implementation of either inner interface here is also an implementation of
 * the matching NavigationContract interface.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

/**
 * 订单导航页面（接乘客/送乘客），NavigationActivity2 用，成员同 NavigationContract
 */
public interface NavigationContract2 {
    interface View extends NavigationContract.View {
    }

    interface Presenter extends NavigationContract.Presenter {
    }
}
