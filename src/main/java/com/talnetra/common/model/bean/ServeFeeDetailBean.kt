/*
 * Describes one service fee. Status 0 means not paid, 1 means paying and 2 means paid, and any
 * other value matches none of the checks.
 */
package com.talnetra.common.model.bean

data class ServeFeeDetailBean(var create_time: String?, var end_time: String?, var fee_name: String?,
                              var fee_no: String?, var id: String?, var is_sync_erp: String?, var pay_amount: String?,
                              var remark: String?, var status: Int, var statusDesc: String?) {

    fun isNotPay(): Boolean {
        return status == 0
    }

    fun isPaying(): Boolean {
        return status == 1
    }

    fun isPaySuccess(): Boolean {
        return status == 2
    }

    // 调用方也用属性写法读取
    val isPaySuccess: Boolean @JvmName("isPaySuccessProp") get() = isPaySuccess()
    val isNotPay: Boolean @JvmName("isNotPayProp") get() = isNotPay()
    val isPaying: Boolean @JvmName("isPayingProp") get() = isPaying()
}
