/*
 * Serves the withdrawal account screen with three requests, each built from the caller's map:
 * reading the bound card, binding a card, and fetching a list of strings from banks.
 * getBindCardInfo passes its bean to the view and only toasts on error. bindCard reports both
 * success and failure to the view. banks passes its list straight to bankLists.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BindCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashoutAccountContract;

import java.util.List;
import java.util.Map;

public class CashoutAccountPresenter extends BasePresenter<CashoutAccountContract.View> implements CashoutAccountContract.Presenter {
    public CashoutAccountPresenter(CashoutAccountContract.View view) {
        super(view);
    }

    @Override
    public void getBindCardInfo(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getBindCardInfo(map))
                .subscribe(new RxNetObservable<BindCardInfoBean>(myView()) {
                    @Override
                    public void handleData(BindCardInfoBean str) {
                        myView().getBindCardInfoSuccess(str);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void bindCard(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().bindCard(map))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String str) {
                        // The String payload is dropped, so the view only learns that binding went
                        // through.
                        myView().bindCardSuccess();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // The view receives the same message that is then toasted, and it receives
                        // it before the toast appears.
                        myView().bindCardFailed(msg);
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void banks(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().banks(map))
                .subscribe(new RxNetObservable<List<String>>(myView()) {
                    @Override
                    public void handleData(List<String> str) {
                        // The list is forwarded as received, with no filtering or sorting.
                        myView().bankLists(str);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                    }
                });
    }

}
