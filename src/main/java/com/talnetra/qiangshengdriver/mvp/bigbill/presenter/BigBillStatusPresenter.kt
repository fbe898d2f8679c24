/*
 * Turns view requests about one big-bill order into network calls and hands each reply back to the
 * view. Every method builds a parameter map keyed by the order id and wraps the ApiService call
 * with RxUtils.decorateNetObservable against the current view. It then subscribes an
 * RxNetObservable whose handleData forwards the result to a matching view callback, while
 * handleErr shows the server message as a short toast. The two pay-order methods call the same
 * endpoint and differ only in the parameters they send and the view callback they notify.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.presenter

import android.widget.Toast
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillPayStatusBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillStatusContract

class BigBillStatusPresenter(view: BigBillStatusContract.View) :
    BasePresenter<BigBillStatusContract.View>(view),
    BigBillStatusContract.Presenter {

    /**
     * The response body is ignored, so any successful reply is reported to the view as a
     * cancellation.
     */
    override fun cancelBigBillOrder(orderId: String) {
        val params = hashMapOf<String, Any>()
        params["id"] = orderId
        return RxUtils.decorateNetObservable(myView(), ApiService.getInstance().cancelBigBillOrder(params))
            .subscribe(object : RxNetObservable<Any>(myView()) {
                override fun handleData(data: Any?) {
                    myView().cancelOrderSuccess()
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * showLoading goes to RxNetObservable, so each caller chooses it per request; a null bean is
     * forwarded to the view unchanged.
     */
    override fun getBigBillPayStatus(orderId: String, showLoading: Boolean) {
        val params = hashMapOf<String, Any>()
        params["id"] = orderId
        return RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getBigBillPayStatus(params))
            .subscribe(object : RxNetObservable<BigBillPayStatusBean>(myView(),showLoading) {
                override fun handleData(data: BigBillPayStatusBean?) {
                    myView().getBigBillPayStatusSuccess(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun createBigBillPayOrder(data: BigBillPayStatusBean) {
        val params = hashMapOf<String, Any?>()
        params["id"] = data.id
        params["pay_type"] = data.pay_type
        params["amount"] = data.amount
        // A fixed return link is sent with this order; createBigBillPayOrderNative sends none.
        params["jump_scheme"] = "qszxsjd://big_bill/status"
        return RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createBigBillPayOrder(params))
            .subscribe(object : RxNetObservable<ShanDePayOrderBean>(myView()) {
                override fun handleData(data: ShanDePayOrderBean?) {
                    myView().createOrderDone(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Same endpoint as createBigBillPayOrder, but data.pay_type is ignored: the map always carries
     * pay_type 3 plus the caller's payWay.
     */
    override fun createBigBillPayOrderNative(data: BigBillPayStatusBean, payWay: Int) {
        val params = hashMapOf<String, Any?>()
        params["id"] = data.id
        params["pay_type"] = 3
        params["pay_way"] = payWay
        params["amount"] = data.amount
        return RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createBigBillPayOrder(params))
            .subscribe(object : RxNetObservable<ShanDePayOrderBean>(myView()) {
                override fun handleData(data: ShanDePayOrderBean?) {
                    // payWay is passed back with the result, so the view gets it with the order
                    // without storing it.
                    myView().createNativeOrderDone(data, payWay)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
