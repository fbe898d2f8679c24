/*
 * Contract for paying a big bill: the presenter creates pay orders either through the
 * balance-or-not route or a native pay way, and the view receives the wallet balance, the
 * payability check and each created order.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.contract

import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean

interface BigBillPayContract {
    interface View:IView{
        fun getWalletAmtSuccess(data: WalletAmtBean?)
        fun createOrderDone(data: ShanDePayOrderBean?)
        fun canPayBigBill(data: CanWithdrawalBean?)
        /**
         * Gets back the same payWay that was passed to createBigBillPayOrderNative, together with
         * the order.
         */
        fun createNativeOrderDone(data: ShanDePayOrderBean?, payWay: Int)
    }

    interface Presenter:IPresenter{
        fun createBigBillPayOrder(useBalance: Boolean,amount:String)
        fun createBigBillPayOrderNative(payWay:Int,amount:String)
    }
}
