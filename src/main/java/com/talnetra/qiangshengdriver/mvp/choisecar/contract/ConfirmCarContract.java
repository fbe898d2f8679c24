/*
 * Pairs the confirm-vehicle screen with its presenter: confirmVehicleUse sends a parameter map,
 * and confirmCarSuccess receives no data back.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;

import java.util.Map;

public interface ConfirmCarContract {

    interface View extends IView {
        void confirmCarSuccess();
    }

    interface Presenter extends IPresenter {
        void confirmVehicleUse(Map<String,Object> map);
    }
}
