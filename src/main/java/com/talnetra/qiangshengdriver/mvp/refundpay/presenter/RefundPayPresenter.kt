/*
 * Runs the contract's two network calls and routes their results back to the view. Each request is
 * wrapped by RxUtils.decorateNetObservable with the view, then subscribed with an RxNetObservable
 * subclass that splits the outcome into handleData and handleErr. A null payload shows a toast but
 * is still passed to the view callback. An error only toasts its message and never reaches the
 * view.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.presenter

import android.widget.Toast
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.RefundPayStatusBean
import com.talnetra.qiangshengdriver.mvp.refundpay.contract.RefundPayContract

class RefundPayPresenter(view: RefundPayContract.View) : BasePresenter<RefundPayContract.View>(view),
    RefundPayContract.Presenter {

    override fun queryRefundPayStatus(orderId: String, showLoading: Boolean) {
        val map = mutableMapOf<String, Any>()
        // The order id is the only request parameter and is sent under the key "id".
        map["id"] = orderId
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryRefundPayStatus(map))
            .subscribe(object : RxNetObservable<RefundPayStatusBean>(myView(), showLoading) {
                override fun handleData(data: RefundPayStatusBean?) {
                    // There is no early return here, so after the toast, null still goes on to
                    // refundPayStatusSuccess.
                    if (data == null) {
                        Toast.makeText(myView().selfActivity(), "暂无数据", Toast.LENGTH_SHORT).show()
                    }
                    myView().refundPayStatusSuccess(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun createRefundPayOrder(params: Map<String, Any>) {
        // The caller's params go to the API as given, and the presenter adds no keys.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createRefundPayOrder(params))
            .subscribe(object : RxNetObservable<ShanDePayOrderBean>(myView()) {
                override fun handleData(data: ShanDePayOrderBean?) {
                    if (data == null) {
                        Toast.makeText(myView().selfActivity(), "暂无数据", Toast.LENGTH_SHORT).show()
                    }
                    myView().createRefundPaySuccess(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
