/*
 * Sends the vehicle-use confirmation through ApiService and reports back to the view. The response
 * body is typed as Object and ignored: any successful response just triggers confirmCarSuccess,
 * while an error shows its message in a short toast.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.choisecar.contract.ConfirmCarContract;

import java.util.Map;

public class ConfirmCarPresenter extends BasePresenter<ConfirmCarContract.View> implements ConfirmCarContract.Presenter {

    public ConfirmCarPresenter(ConfirmCarContract.View myView) {
        super(myView);
    }

    @Override
    public void confirmVehicleUse(Map<String,Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().confirmVehicleUse(map))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object object) {
                        // The payload is discarded, so success depends only on the request
                        // reaching handleData.
                        myView().confirmCarSuccess();
                    }

                    @Override
                    public void handleErr(String errorCode, String msg) {
                        // The view gets no failure callback, so the screen stays open for another
                        // attempt.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
