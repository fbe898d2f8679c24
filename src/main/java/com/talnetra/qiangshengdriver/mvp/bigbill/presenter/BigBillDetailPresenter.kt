/*
 * Loads one big bill's detail and passes it to the view. A non-empty id selects the by-id
 * endpoint; otherwise the account period is sent as month to the by-month endpoint. Errors only
 * show the server message as a short toast.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.presenter

import android.widget.Toast
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillDetailContract

/**
 * 用户大票详情
 */
class BigBillDetailPresenter(view: BigBillDetailContract.View) :
        BasePresenter<BigBillDetailContract.View>(view), BigBillDetailContract.Presenter {


    override fun getBigBillDetailInfo(id: String, accountPeriod: String) {
        val params = HashMap<String, Any>()
        // Only one key is ever sent. For example, id "" sends just month=accountPeriod, while id
        // "17" sends just id=17 and ignores accountPeriod.
        val observable = if(id.isNotEmpty()){
            params["id"] = id
            ApiService.getInstance().getBigBillDetailInfo(params)
        }else{
            params["month"] = accountPeriod
            ApiService.getInstance().getBigBillDetailInfoToMonth(params)
        }
        RxUtils.decorateNetObservable(myView(), observable)
                .subscribe(object : RxNetObservable<BigBillDetailInfoBean>(myView()) {
                    override fun handleData(data: BigBillDetailInfoBean) {
                        myView().getBigBillDetailSuccess(data)
                    }

                    // The view is not notified on error, so getBigBillDetailSuccess is only called
                    // with a delivered bean.
                    override fun handleErr(errCode: String, msg: String) {
                        Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show()
                    }
                })
    }
}
