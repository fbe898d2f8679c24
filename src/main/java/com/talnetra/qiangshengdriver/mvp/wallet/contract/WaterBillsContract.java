/*
 * Declares a presenter that takes a parameter map and a view with three callbacks: success with a
 * WaterBillsBean, a failure with no arguments, and getWaterBillsComp, also with no arguments.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WaterBillsBean;

import java.util.Map;

public interface WaterBillsContract {

    interface Presenter extends IPresenter {
        void getWaterBills(Map<String, Object> params);
    }

    interface View extends IView {
      
        void getWaterBillsSuccess(WaterBillsBean waterBillsBean);
        void getWaterBillsFailed();
        void getWaterBillsComp();
    }

}
