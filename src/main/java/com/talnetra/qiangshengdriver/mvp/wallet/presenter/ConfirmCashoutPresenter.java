/*
 * Confirms a withdrawal and checks whether withdrawing is allowed, with one request for each.
 * withdrawal posts the caller's map and hands the resulting CashoutBean to withdrawalSucc,
 * toasting the server message on error. requestCanWithdrawal passes its CanWithdrawalBean to
 * canWithdrawal.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.ConfirmCashoutContract;

import java.util.Map;

public class ConfirmCashoutPresenter extends BasePresenter<ConfirmCashoutContract.View> implements ConfirmCashoutContract.Presenter {
    public ConfirmCashoutPresenter(ConfirmCashoutContract.View view) {
        super(view);
    }

    @Override
    public void withdrawal(Map<String, Object> map) {
        // The map is forwarded unchanged, so any check on its values must happen before this call.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().withdrawal(map))
                .subscribe(new RxNetObservable<CashoutBean>(myView()) {
                    @Override
                    public void handleData(CashoutBean bean) {
                        myView().withdrawalSucc(bean);

                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Unlike withdrawal, this request carries no parameters. The view's canWithdrawal receives the
     * server bean as it is.
     */
    public void requestCanWithdrawal(){
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().requestCanWithdrawal())
                .subscribe(new RxNetObservable<CanWithdrawalBean>(myView()) {
                    @Override
                    public void handleData(CanWithdrawalBean data) {
                        myView().canWithdrawal(data);
                    }

                    @Override
                    public void handleErr(String code, String msg) {

                    }
                });
    }
}
