/*
 * Pairs each presenter request with one view callback: queryRefundPayStatus answers through
 * refundPayStatusSuccess, and createRefundPayOrder answers through createRefundPaySuccess.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.contract

import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.RefundPayStatusBean

interface RefundPayContract {

    interface View : IView {

        /**
         * Also called with null when the response carries no data, so implementations must accept
         * null.
         */
        fun refundPayStatusSuccess(data: RefundPayStatusBean?)

        fun createRefundPaySuccess(data: ShanDePayOrderBean?)
    }

    interface Presenter : IPresenter {

        fun queryRefundPayStatus(orderId: String, showLoading: Boolean)

        fun createRefundPayOrder(params: Map<String, Any>)
    }
}
