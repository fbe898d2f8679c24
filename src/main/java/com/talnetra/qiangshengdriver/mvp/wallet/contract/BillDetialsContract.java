/*
 * Declares the presenter and view for bill details: both presenter methods take a name-to-value
 * parameter map, and the view has two callbacks, one taking a BillDetailsBean and the other a
 * PenaltyInfoBean.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.common.model.bean.PenaltyInfoBean;
import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BillDetailsBean;

import java.util.Map;

public interface BillDetialsContract {
    interface Presenter extends IPresenter {
        void getBillDetials(Map<String, Object> params);
        void getCancelPenalty(Map<String, Object> params);
    }

    interface View extends IView {
        void getBillDetialsSuccess(BillDetailsBean bean);
        void getCancelPenaltySuccess(PenaltyInfoBean bean);
    }
}
