/*
 * Links the main fragment's presenter requests to their View callbacks: checkMainData to
 * checkMiandataSuccess, getOrderDetails to orderDetails, and driverOffLine to driverOffLineSucc.
 * No failure callback is declared.
 */
package com.talnetra.qiangshengdriver.mvp.main.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface MainFragmentContract {
    interface View extends IView{
        void checkMiandataSuccess(MainDataBean bean);
        void orderDetails(OrderDetailsBean bean);
        void driverOffLineSucc();
    }

    interface Presenter extends IPresenter{
        void checkMainData();
        void getOrderDetails(Map<String, Object> map);
        // 下线
        void driverOffLine(Map<String,Object> map);

    }
}
