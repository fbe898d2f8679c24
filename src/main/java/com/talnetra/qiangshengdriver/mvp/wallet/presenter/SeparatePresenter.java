/*
 * Loads a list of SeparateBean rows through ApiService.separateMonthly with the caller's map. The
 * list goes to getSeparateListSuccess, and on error the server message is shown as a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SeparateContract;

import java.util.List;
import java.util.Map;

public class SeparatePresenter extends BasePresenter<SeparateContract.View> implements SeparateContract.Presenter {
    public SeparatePresenter(SeparateContract.View view) {
        super(view);
    }

    @Override
    public void getSeparateList(Map<String, Object> map) {
        // Follows the same path as the daily presenter, except for the endpoint and the bean type.
        // The map is sent as given and no result is kept here.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().separateMonthly(map))
                .subscribe(new RxNetObservable<List<SeparateBean>>(myView()) {
                    @Override
                    public void handleData(List<SeparateBean> list) {
                        myView().getSeparateListSuccess(list);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // On error the view is not told, only the toast is shown.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
