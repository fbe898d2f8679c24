/*
 * Drives the big bill payment screen through four separate requests: wallet balance, whether
 * paying is allowed, a balance-or-not pay order, and a native pay order. Each one builds its
 * parameters, sends them through RxUtils.decorateNetObservable and hands the bean to the matching
 * view callback. On failure, requestCanPayBigBill uses the view's toast helper and the others use
 * an Android Toast. The presenter does not enforce any order between these calls.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.presenter

import android.widget.Toast
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillPayContract
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean

/**
 * 大票支付
 */
class BigBillPayPresenter(view: BigBillPayContract.View) :
    BasePresenter<BigBillPayContract.View>(view), BigBillPayContract.Presenter {

    /**
     * This is not part of the contract, so callers need a BigBillPayPresenter reference rather
     * than the interface.
     */
    fun getWalletAmt() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getWalletAmt())
            .subscribe(object : RxNetObservable<WalletAmtBean>(myView()) {
                override fun handleData(data: WalletAmtBean) {
                    myView().getWalletAmtSuccess(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun createBigBillPayOrder(useBalance: Boolean, amount: String) {
        val params = HashMap<String, Any>()
        // pay_type is 0 when paying from balance and 1 otherwise; the native path below sends 3
        // instead.
        params["pay_type"] = if (useBalance) 0 else 1
        params["amount"] = amount
        // The jump_scheme value is fixed, and the native variant sends no jump_scheme at all.
        params["jump_scheme"] = "qszxsjd://big_bill/pay"

        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createBigBillPayOrder(params))
            .subscribe(object : RxNetObservable<ShanDePayOrderBean>(myView()) {
                override fun handleData(data: ShanDePayOrderBean) {
                    myView().createOrderDone(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Hits the same endpoint as createBigBillPayOrder, but with pay_type 3 and the caller's
     * pay_way. It returns payWay to the view along with the order.
     */
    override fun createBigBillPayOrderNative(payWay: Int, amount: String) {
        val params = HashMap<String, Any>()
        params["pay_type"] = 3
        params["pay_way"] = payWay
        params["amount"] = amount
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createBigBillPayOrder(params))
            .subscribe(object : RxNetObservable<ShanDePayOrderBean>(myView()) {
                override fun handleData(data: ShanDePayOrderBean) {
                    myView().createNativeOrderDone(data, payWay)
                }

                override fun handleErr(errCode: String, msg: String) {
                    Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * This is also outside the contract; a successful result goes to canPayBigBill.
     */
    fun requestCanPayBigBill(){
        RxUtils.decorateNetObservable(myView(),ApiService.getInstance().requestCanPayBigBill())
            .subscribe(object : RxNetObservable<CanWithdrawalBean>(myView()){
                override fun handleData(data: CanWithdrawalBean) {
                    myView().canPayBigBill(data)
                }

                override fun handleErr(errCode: String, msg: String) {
                    myView().toast.showMsg(msg)
                }

            })
    }
}
