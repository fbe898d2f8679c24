/*
 * Loads a bill's details and asks the server to cancel a penalty, one request per call. Both
 * methods send the caller's map unchanged and decorate the ApiService observable with the view.
 * They forward the parsed bean to a view success method and toast the server message on error.
 * Nothing is stored between calls.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.common.model.bean.PenaltyInfoBean;
import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BillDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.BillDetialsContract;

import java.util.Map;

public class BillDetailsPresenter extends BasePresenter<BillDetialsContract.View> implements BillDetialsContract.Presenter {

    public BillDetailsPresenter(BillDetialsContract.View view) {
        super(view);
    }

    @Override
    public void getBillDetials(Map<String, Object> params) {
        // The keys this endpoint needs are entirely up to the caller, since the map is not read or
        // changed here.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().waterBillDetails(params))
                .subscribe(new RxNetObservable<BillDetailsBean>(myView()) {
                    @Override
                    public void handleData(BillDetailsBean date) {
                        myView().getBillDetialsSuccess(date);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getCancelPenalty(Map<String, Object> params) {
        // The result arrives as a PenaltyInfoBean. On error only a toast is shown, so the view
        // gets no failure callback and must not wait for one.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().cancelPenalty(params))
                .subscribe(new RxNetObservable<PenaltyInfoBean>(myView()) {
                    @Override
                    public void handleData(PenaltyInfoBean data) {
                        myView().getCancelPenaltySuccess(data);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
