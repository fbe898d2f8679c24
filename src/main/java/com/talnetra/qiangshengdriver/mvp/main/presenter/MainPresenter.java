/*
 * Sends the main screen's six requests through the ApiService singleton and passes each successful
 * result to the matching MainContract.View callback. Every request goes through
 * RxUtils.decorateNetObservable with the view and is consumed by an RxNetObservable subclass.
 * Order details and logout show failures as a short toast on the view's activity. Upgrade, quick
 * words, main-data initialisation and driver notices drop failures, so the view gets neither a
 * callback nor a message. The last three of these also build their observer with a false second
 * argument, unlike the other three requests.
 */
package com.talnetra.qiangshengdriver.mvp.main.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.common.model.bean.UpgradeBean;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.lib_jmessage.bean.QuickWordsBean;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.main.bean.DriverNoticeBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.InitMainDataBean;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainContract;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetails(Map<String, Object> param) {
        // The map is passed to the API as given; the result goes to orderDetails only on success.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(param)).subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
            @Override
            public void handleData(OrderDetailsBean bean) {
                myView().orderDetails(bean);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void logout(Map<String, Object> param) {
        // The logout response body is typed Object and thrown away; reaching handleData is what
        // counts as logged out.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().logout(param)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object bean) {
                myView().logoutSuccess();
            }

            @Override
            public void handleErr(String errorCode, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void upgrade(Map<String, Object> map) {
        // Uses the one-argument observer like getOrderDetails and logout, but its error path is
        // empty.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().upgrade(map)).subscribe(new RxNetObservable<UpgradeBean>(myView()) {
            @Override
            public void handleData(UpgradeBean bean) {
                myView().upgradesucc(bean);
            }

            // A failed upgrade check is dropped with no toast and no callback, so upgradesucc runs
            // only when the request succeeds.
            @Override
            public void handleErr(String errorCode, String msg) {
            }
        });
    }

    @Override
    public void getQuickWords(Map<String, Object> map) {
        // Builds the observer with false as its second argument, as initMainData and driverNotice
        // do, while the other three requests use the one-argument form.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getQuickWords(map)).subscribe(new RxNetObservable<QuickWordsBean>(myView(),false) {
            @Override
            public void handleData(QuickWordsBean bean) {
                myView().getQuickWordsSuccess(bean);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
            }
        });
    }

    @Override
    public void initMainData(Map<String, Object> map) {
        // On failure the view never receives initMainDataSucc, so nothing on the view side learns
        // that the request ended.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().initMainData(map)).subscribe(new RxNetObservable<InitMainDataBean>(myView(),false) {
            @Override
            public void handleData(InitMainDataBean bean) {
                myView().initMainDataSucc(bean);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
            }
        });
    }

    @Override
    public void driverNotice() {
        // Sends null parameters, and the result is typed as a list, so handleData receives the
        // whole list of notices at once.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().driverNotice(null)).subscribe(new RxNetObservable<List<DriverNoticeBean>>(myView(),false) {
            @Override
            public void handleData(List<DriverNoticeBean> list) {
                myView().driverNoticeSucc(list);
            }

            @Override
            public void handleErr(String errorCode, String msg) {
            }
        });
    }
}
