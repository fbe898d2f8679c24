/*
 * One request-and-callback pair: the presenter's confirmAcceptOrder sends the acceptance, and the
 * view's confirmAcceptOrder runs when it succeeds.
 */
package com.talnetra.qiangshengdriver.mvp.main.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;

import java.util.Map;

public interface MainWorkContract {
    interface View extends IView{
        void confirmAcceptOrder();
    }

    interface Presenter extends IPresenter{
        void confirmAcceptOrder(Map<String,Object> map);

    }
}
