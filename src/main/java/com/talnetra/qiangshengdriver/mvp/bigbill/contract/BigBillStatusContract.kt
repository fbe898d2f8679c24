/*
 * Contract for a big bill order's status: the presenter reads pay status by order id, cancels the
 * order, or creates a pay order from a status bean, and the view gets one callback per result.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.contract

import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillPayStatusBean

interface BigBillStatusContract {
    interface View:IView{
        fun getBigBillPayStatusSuccess(data: BigBillPayStatusBean?)
        fun createOrderDone(data: ShanDePayOrderBean?)
        fun cancelOrderSuccess()
        fun createNativeOrderDone(data: ShanDePayOrderBean?, payWay: Int)
    }

    interface Presenter:IPresenter{
        fun getBigBillPayStatus(orderId:String, showLoading: Boolean = true)
        /**
         * Despite its name, orderId here is a whole BigBillPayStatusBean, not an id string.
         */
        fun createBigBillPayOrder(orderId: BigBillPayStatusBean)
        fun cancelBigBillOrder(orderId:String)
        fun createBigBillPayOrderNative(data: BigBillPayStatusBean, payWay:Int)
    }
}
