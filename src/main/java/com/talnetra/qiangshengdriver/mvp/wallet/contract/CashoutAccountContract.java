/*
 * Declares the presenter and view for the cash-out account. Each of the three presenter methods
 * takes a name-to-value map, and the view gets the bound-card info, a list of strings from
 * bankLists, and success and failure callbacks for binding.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BindCardInfoBean;

import java.util.List;
import java.util.Map;

public interface CashoutAccountContract {

    interface Presenter extends IPresenter {
        void getBindCardInfo(Map<String, Object> params);
        void banks(Map<String, Object> params);
        void bindCard(Map<String, Object> params);
    }

    interface View extends IView {
        void getBindCardInfoSuccess(BindCardInfoBean bindCardInfoBean);

        void bankLists(List<String> lists);
        void bindCardSuccess();
        /**
         * Only the failure callback carries a message string; bindCardSuccess takes none.
         */
        void bindCardFailed(String error);
    }

}
