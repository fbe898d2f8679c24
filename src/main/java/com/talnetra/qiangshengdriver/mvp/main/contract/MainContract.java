/*
 * Pairs each main-screen presenter request with the View callback that receives its result.
 * getOrderDetails leads to orderDetails, logout to logoutSuccess, upgrade to upgradesucc,
 * getQuickWords to getQuickWordsSuccess, initMainData to initMainDataSucc, and driverNotice to
 * driverNoticeSucc. Parameters travel as String-to-Object maps, and driverNotice takes none. The
 * contract has no failure callbacks.
 */
package com.talnetra.qiangshengdriver.mvp.main.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.common.model.bean.UpgradeBean;
import com.talnetra.lib_jmessage.bean.QuickWordsBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.DriverNoticeBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.InitMainDataBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.List;
import java.util.Map;

public interface MainContract {
    interface View extends IView{
        void orderDetails(OrderDetailsBean bean);
        void logoutSuccess();
        void upgradesucc(UpgradeBean bean);
        void getQuickWordsSuccess(QuickWordsBean bean);

        void initMainDataSucc(InitMainDataBean bean);

        /**
         * Receives the notice list as the request returned it, with no filtering or sorting on the
         * way.
         */
        void driverNoticeSucc(List<DriverNoticeBean> list);

    }

    interface Presenter extends IPresenter{
        void getOrderDetails(Map<String, Object> map);
        // 注销
        void logout(Map<String, Object> map);

        void upgrade(Map<String, Object> map);
        void getQuickWords(Map<String, Object> map);

        void initMainData(Map<String,Object> map);
        void driverNotice();

    }
}
