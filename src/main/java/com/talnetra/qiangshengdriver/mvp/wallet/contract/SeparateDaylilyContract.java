/*
 * Declares a presenter that takes a parameter map and a view with two callbacks. The success
 * callback receives a list of SeparateDaylilyBean, and the failure callback takes no arguments, so
 * it passes no error detail.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;

import java.util.List;
import java.util.Map;

/**
 * 萱草平台分账
 */
public interface SeparateDaylilyContract {
    interface Presenter extends IPresenter {
        void getSeparateDaylilyList(Map<String, Object> params);
    }

    interface View extends IView {
        void getSeparateDaylilySuccess(List<SeparateDaylilyBean> list);
        void getSeparateDaylilyFailed();

    }
}
