/*
 * Sends the vehicle-status query through ApiService and routes the outcome back to the view. A
 * parsed ChoiseCarBean goes to choiseCarSuccess, and an error message is shown as a short toast.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.contract.ChoiseCarContract;

import java.util.Map;

public class ChoiseCarPresenter extends BasePresenter<ChoiseCarContract.View> implements ChoiseCarContract.Presenter {

    public ChoiseCarPresenter(ChoiseCarContract.View myView) {
        super(myView);
    }

    @Override
    public void queryVehicleStatus(Map<String, Object> map) {
        // The caller builds all request parameters; this method passes the map to the request
        // unchanged and adds none of its own.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryVehicleStatus(map))
                .subscribe(new RxNetObservable<ChoiseCarBean>(myView()) {
                    @Override
                    public void handleData(ChoiseCarBean choiseCarBean) {
                        myView().choiseCarSuccess(choiseCarBean);
                    }

                    @Override
                    public void handleErr(String errorCode, String msg) {
                        // Only msg is shown and errorCode is not used. The view gets no failure
                        // callback, so it keeps its current state.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
