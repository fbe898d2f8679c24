/*
 * Loads a list of SeparateDaylilyBean rows through ApiService.separateDaylily with the caller's
 * map. The list goes to the view, and on error the server message is shown as a toast.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SeparateDaylilyContract;

import java.util.List;
import java.util.Map;

public class SeparateDaylilyPresenter extends BasePresenter<SeparateDaylilyContract.View> implements SeparateDaylilyContract.Presenter {
    public SeparateDaylilyPresenter(SeparateDaylilyContract.View view) {
        super(view);
    }

    @Override
    public void getSeparateDaylilyList(Map<String, Object> map) {
        // Each call sends a fresh request with the map unchanged, and nothing is cached here.
        // Repeated calls each reach the server, and each result is forwarded in full.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().separateDaylily(map))
                .subscribe(new RxNetObservable<List<SeparateDaylilyBean>>(myView()) {
                    @Override
                    public void handleData(List<SeparateDaylilyBean> list) {
                        myView().getSeparateDaylilySuccess(list);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // On error the view is not told, only the toast is shown.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
