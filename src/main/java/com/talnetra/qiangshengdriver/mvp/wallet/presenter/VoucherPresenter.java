/*
 * Loads vouchers through ApiService.driverVoucher with the caller's map. The list goes to
 * getVoucherSuccess, and on error the server message is shown as a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.VoucherBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.VoucherContract;

import java.util.List;
import java.util.Map;

public class VoucherPresenter extends BasePresenter<VoucherContract.View> implements VoucherContract.Presenter {
    public VoucherPresenter(VoucherContract.View view) {
        super(view);
    }

    @Override
    public void getVoucher(Map<String, Object> map) {
        // The view is passed to decorateNetObservable together with the request, as in every
        // presenter here. The subscriber is also built with the view, so both callbacks reach it
        // through myView().
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().driverVoucher(map))
                .subscribe(new RxNetObservable<List<VoucherBean>>(myView()) {
                    @Override
                    public void handleData(List<VoucherBean> bean) {
                        myView().getVoucherSuccess(bean);

                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // The toast takes its Context from selfActivity, so the view's activity
                        // must still be available when the error arrives.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
