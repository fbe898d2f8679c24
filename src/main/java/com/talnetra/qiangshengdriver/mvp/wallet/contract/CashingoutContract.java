/*
 * Declares a presenter that takes a parameter map and a view with two callbacks: one receives a
 * list of CashingoutBean, and the other takes no arguments, so no error detail reaches the view.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashingoutBean;

import java.util.List;
import java.util.Map;

public interface CashingoutContract {

    interface Presenter extends IPresenter {
        void getCashingoutlist(Map<String, Object> params);
    }

    interface View extends IView {
        void getCashingoutlistSuccess(List<CashingoutBean> list);
        void getCashingoutlistFailed();
    }

}
