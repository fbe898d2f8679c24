/*
 * Pairs the car-selection screen's view callback with the presenter call that queries vehicle
 * status from a parameter map and delivers a ChoiseCarBean to choiseCarSuccess.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarBean;

import java.util.Map;

public interface ChoiseCarContract {

    interface View extends IView {
        void choiseCarSuccess(ChoiseCarBean choiseCarBean);
    }

    interface Presenter extends IPresenter {
        void queryVehicleStatus(Map<String,Object> map);
    }
}
