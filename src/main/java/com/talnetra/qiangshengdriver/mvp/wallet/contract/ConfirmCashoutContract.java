/*
 * Declares a presenter with a single withdrawal method taking a parameter map, and a view with two
 * callbacks: one receives a CashoutBean and the other a CanWithdrawalBean.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutBean;

import java.util.Map;

public interface ConfirmCashoutContract {
    interface Presenter extends IPresenter {
     
        void withdrawal(Map<String, Object> params);
    }

    interface View extends IView {
      
        void withdrawalSucc(CashoutBean cashoutBean);
        void canWithdrawal(CanWithdrawalBean canWithdrawalBean);

    }
}
