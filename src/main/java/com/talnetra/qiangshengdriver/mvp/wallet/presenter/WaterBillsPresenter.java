/*
 * Fetches the water-bill list for a request map built by the caller, which passes through
 * unchanged. The result reaches WaterBillsContract.View through three callbacks: success with the
 * bean, failure followed by a toast, and completion.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WaterBillsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.WaterBillsContract;

import java.util.Map;

public class WaterBillsPresenter extends BasePresenter<WaterBillsContract.View> implements WaterBillsContract.Presenter {

    public WaterBillsPresenter(WaterBillsContract.View view) {
        super(view);
    }

    @Override
    public void getWaterBills(Map<String, Object> requestInfo) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getWaterBillsList(requestInfo))
                .subscribe(new RxNetObservable<WaterBillsBean>(myView()) {
                    @Override
                    public void handleData(WaterBillsBean data) {
                        myView().getWaterBillsSuccess(data);
                    }
                    @Override
                    public void handleErr(String statusCode, String error) {
                        // The failure callback runs before the toast is shown, so the view updates
                        // its state first.
                        myView().getWaterBillsFailed();
                        Toast.makeText(myView().selfActivity(), error, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                        // super.onComplete() runs first, so RxNetObservable finishes its own
                        // completion handling before the view is told the request has ended.
                        super.onComplete();
                        myView().getWaterBillsComp();
                    }
                });
    }
}
