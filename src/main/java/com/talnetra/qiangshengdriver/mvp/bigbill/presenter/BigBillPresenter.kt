/*
 * Queries the user's big bill summary and always ends by calling handlerBigBillDataInfo, with the
 * data on success or null on failure. The error page is hidden on success and shown only for the
 * two error codes checked below.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.presenter

import android.widget.Toast
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillInfoBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillContract

/**
 * 用户大票
 */
class BigBillPresenter(view: BigBillContract.View) :
        BasePresenter<BigBillContract.View>(view), BigBillContract.Presenter {


    override fun queryBigBillInfo() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getBigBillInfo())
                .subscribe(object : RxNetObservable<BigBillInfoBean>(myView()) {
                    override fun handleData(data: BigBillInfoBean?) {
                        // A null body still counts as success: it toasts a no-data notice, hides
                        // the error page and passes null on.
                        if(data == null){
                            Toast.makeText(myView().selfActivity(),"暂无数据",Toast.LENGTH_SHORT).show()
                        }
                        myView().showNetErrorPage(false)
                        myView().handlerBigBillDataInfo(data)
                    }
                    override fun handleErr(errCode: String, msg: String) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                        // Any other code hides the error page. For example, "-1002" leaves only
                        // the toast and a null data callback.
                        myView().showNetErrorPage(errCode == "-1000" || errCode == "-1001")
                        myView().handlerBigBillDataInfo(null)
                    }
                })
    }
}
