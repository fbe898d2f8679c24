/*
 * Fetches the big bill list for one month and forwards it to the view. The month string is sent
 * unchanged as the month parameter, and on failure only the server message is toasted.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.presenter

import android.widget.Toast
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillHistoryBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillHistoryContract

class BigBillHistoryPresenter(view: BigBillHistoryContract.View) :
    BasePresenter<BigBillHistoryContract.View>(view), BigBillHistoryContract.Presenter {

    override fun getBigBillHistory(month: String) {
        val params = HashMap<String, Any>()
        params["month"] = month
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getBigBillList(params))
            .subscribe(object : RxNetObservable<List<BigBillHistoryBean>>(myView()) {
                override fun handleData(data: List<BigBillHistoryBean>) {
                    myView().getBigBillHistorySuccess(data)
                }

                // No view callback runs here, so getBigBillHistorySuccess is only reached with a
                // successful list.
                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

}
