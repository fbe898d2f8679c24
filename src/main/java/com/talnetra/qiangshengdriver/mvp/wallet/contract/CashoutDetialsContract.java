/*
 * Declares a presenter that requests cash-out details from a parameter map and a view callback
 * that receives a CashoutDetailsBean.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutDetailsBean;

import java.util.Map;

public interface CashoutDetialsContract {

    interface Presenter extends IPresenter {
        /**
         * isLoadMore appears on both the request and the callback, so each result can be matched
         * to the kind of request that produced it.
         */
        void getCashoutDetails(Map<String, Object> params,boolean isLoadMore);

    }

    interface View extends IView {
        void getCashoutDetailsSuccess(CashoutDetailsBean cashoutDetailsBean,boolean isLoadMore);
    }

}
