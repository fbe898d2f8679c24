/*
 * Issues the wallet screen's network requests through ApiService and hands each parsed result to
 * the bound WalletContract.View. Every method follows one pattern. RxUtils.decorateNetObservable
 * wraps the call together with the view, and an RxNetObservable subscriber sends success to
 * handleData and failure to handleErr. The methods differ only in how they handle errors. Some
 * show a toast, one stays silent, and the token and fee-count calls always call the view back,
 * passing null or 0 on failure. No state is kept between calls, so each result goes straight to a
 * single view callback.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.common.model.bean.ServeFeeCountBean;
import com.talnetra.common.model.bean.T3TokenBean;
import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity.BigBillActivity;
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.NeedRefundPayBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.WalletContract;
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.SendCashoutActivity;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {
    public WalletPresenter(WalletContract.View view) {
        super(view);
    }

    @Override
    public void getWalletAmt() {
        // The view is passed both to the decorator and to the subscriber, and the parsed
        // WalletAmtBean arrives in handleData.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getWalletAmt())
                .subscribe(new RxNetObservable<WalletAmtBean>(myView()) {
                    @Override
                    public void handleData(WalletAmtBean data) {
                        myView().getWalletAmtSuccess(data);
                    }
                    @Override
                    public void handleErr(String statusCode, String error) {
                        // The error text is shown as a short Toast on the view's activity instead
                        // of through getToast(), and the view receives no callback when this call
                        // fails.
                        Toast.makeText(myView().selfActivity(), error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getNendRefundPay() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getNeedRefundPayInfo())
                .subscribe(new RxNetObservable<NeedRefundPayBean>(myView()) {
                    @Override
                    public void handleData(NeedRefundPayBean data) {
                        myView().getNeedRefunduccess(data);
                    }
                    // Errors are dropped silently, so the view hears nothing when the refund-pay
                    // query fails.
                    @Override
                    public void handleErr(String statusCode, String error) {
                    }
                });
    }

    @Override
    public void getT3Token() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getH5AuthCode())
                .subscribe(new RxNetObservable<T3TokenBean>(myView(), false) {
                    @Override
                    public void handleData(T3TokenBean data) {
                        myView().getT3TokenSuccess(data);
                    }
                    @Override
                    public void handleErr(String statusCode, String error) {
                        myView().getToast().showMsg(error);
                        // The view is still called after the message, with null, so
                        // getT3TokenSuccess must treat a null bean as the failure signal.
                        myView().getT3TokenSuccess(null);
                    }
                });
    }

    @Override
    public void getH5WalletAuthCode(String channelId) {
        // The request carries channelId as its only map entry, and a null channelId is stored as
        // is.
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", channelId);
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getH5WalletAuthCode(map))
                .subscribe(new RxNetObservable<T3TokenBean>(myView(), false) {
                    @Override
                    public void handleData(T3TokenBean data) {
                        myView().getH5TokenSuccess(data);
                    }
                    // The failure path reports through getH5TokenSuccess(null), so the view
                    // receives a null bean after the message.
                    @Override
                    public void handleErr(String statusCode, String error) {
                        myView().getToast().showMsg(error);
                        myView().getH5TokenSuccess(null);
                    }
                });
    }

    public void requestCanWithdrawal() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().requestCanWithdrawal())
                .subscribe(new RxNetObservable<CanWithdrawalBean>(myView()) {
                    @Override
                    public void handleData(CanWithdrawalBean data) {
                        // The presenter passes only the result bean and the target class, and the
                        // view decides from CanWithdrawalBean whether to open SendCashoutActivity.
                        myView().canGoNext(data, SendCashoutActivity.class);
                    }
                    @Override
                    public void handleErr(String statusCode, String error) {
                        myView().getToast().showMsg(error);
                    }
                });
    }

    public void requestCanPayBigBill() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().requestCanPayBigBill())
                .subscribe(new RxNetObservable<CanWithdrawalBean>(myView()) {
                    @Override
                    public void handleData(CanWithdrawalBean data) {
                        // This follows the same check flow as requestCanWithdrawal and reuses
                        // CanWithdrawalBean, but the target screen is BigBillActivity.
                        myView().canGoNext(data, BigBillActivity.class);
                    }

                    @Override
                    public void handleErr(String statusCode, String error) {
                        myView().getToast().showMsg(error);
                    }
                });
    }

    public void getServeFeeCount() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getServeFeeCount())
                .subscribe(new RxNetObservable<ServeFeeCountBean>(myView(), false) {
                    @Override
                    public void handleData(ServeFeeCountBean data) {
                        // Only the count field reaches the view, and the rest of ServeFeeCountBean
                        // is discarded.
                        myView().setServeFeeCount(data.getCount());
                    }
                    @Override
                    public void handleErr(String statusCode, String error) {
                        // Any failure is reported as a count of 0 with no message, so the view
                        // cannot tell an error apart from a zero count.
                        myView().setServeFeeCount(0);
                    }
                });
    }
}
