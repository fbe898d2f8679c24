/*
 * Fetches a list of cash-out records using the caller's map. On success the list goes to the view.
 * On error the view is told of the failure and the server message is also shown as a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashingoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashingoutContract;

import java.util.List;
import java.util.Map;

public class CashingoutPresenter extends BasePresenter<CashingoutContract.View> implements CashingoutContract.Presenter {
    public CashingoutPresenter(CashingoutContract.View view) {
        super(view);
    }

    @Override
    public void getCashingoutlist(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getCashingoutlist(map))
                .subscribe(new RxNetObservable<List<CashingoutBean>>(myView()) {
                    @Override
                    public void handleData(List<CashingoutBean> list) {
                        myView().getCashingoutlistSuccess(list);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // Unlike most presenters here, an error also calls
                        // getCashingoutlistFailed, so the view learns of the failure and not only
                        // the user. This callback runs before the toast.
                        myView().getCashingoutlistFailed();
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
