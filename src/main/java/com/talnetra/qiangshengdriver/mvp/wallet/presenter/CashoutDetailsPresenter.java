/*
 * Loads the details of one cash-out with the caller's map. On error the server message is shown as
 * a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashoutDetialsContract;

import java.util.Map;

public class CashoutDetailsPresenter extends BasePresenter<CashoutDetialsContract.View> implements CashoutDetialsContract.Presenter {
    public CashoutDetailsPresenter(CashoutDetialsContract.View view) {
        super(view);
    }

    @Override
    public void getCashoutDetails(Map<String, Object> map, boolean isInit) {
        // isInit is never sent to the server. The callback captures it and hands it back with the
        // bean, so the view can tell calls made with true from calls made with false.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getCashoutDetails(map))
                .subscribe(new RxNetObservable<CashoutDetailsBean>(myView()) {
                    @Override
                    public void handleData(CashoutDetailsBean bean) {
                        myView().getCashoutDetailsSuccess(bean,isInit);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
