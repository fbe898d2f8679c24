/*
 * Pay status result using the same 0, 1 and 2 status codes as the fee detail, plus a nullable
 * result text.
 */
package com.talnetra.common.model.bean

data class ServeFeePayStatusBean(
    var status: Int,
    var pay_result: String?
) {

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
    /**
     * Renamed JVM getters avoid clashing with the same-named functions above.
     */
    val isNotPay: Boolean @JvmName("isNotPayProp") get() = isNotPay()
    val isPaying: Boolean @JvmName("isPayingProp") get() = isPaying()
}
