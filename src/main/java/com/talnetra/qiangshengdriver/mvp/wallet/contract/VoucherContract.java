/*
 * Declares one presenter method taking a name-to-value map and one view callback receiving a list
 * of VoucherBean, with no failure callback declared.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.VoucherBean;

import java.util.List;
import java.util.Map;

public interface VoucherContract {
    interface Presenter extends IPresenter {
        void getVoucher(Map<String, Object> params);
    }

    interface View extends IView {
        void getVoucherSuccess(List<VoucherBean> lists);

    }
}
