/*
 * Asks the server to check a card and its fee, using the caller's map. The resulting
 * CardAndFeeBean goes to the view, and on error the server message is shown as a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CardAndFeeBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SendCashoutContract;

import java.util.Map;

public class SendCashoutPresenter extends BasePresenter<SendCashoutContract.View> implements SendCashoutContract.Presenter {
    public SendCashoutPresenter(SendCashoutContract.View view) {
        super(view);
    }

    @Override
    public void checkCardAndFee(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().checkCardAndFee(map))
                .subscribe(new RxNetObservable<CardAndFeeBean>(myView()) {
                    @Override
                    public void handleData(CardAndFeeBean date) {
                        myView().getcheckCardAndFeeSuccess(date);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // On error the view gets no callback, only the toast, so any UI state it
                        // set before the request stays as it was.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }
}
