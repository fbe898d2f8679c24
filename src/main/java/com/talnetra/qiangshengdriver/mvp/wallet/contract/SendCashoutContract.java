/*
 * Declares a presenter with one method, checkCardAndFee, which takes a name-to-value map, and a
 * view callback that receives a CardAndFeeBean.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CardAndFeeBean;

import java.util.Map;

public interface SendCashoutContract {
    interface Presenter extends IPresenter {

        void checkCardAndFee(Map<String, Object> params);
    }

    interface View extends IView {

        void getcheckCardAndFeeSuccess(CardAndFeeBean cardAndFeeBean);

    }
}
