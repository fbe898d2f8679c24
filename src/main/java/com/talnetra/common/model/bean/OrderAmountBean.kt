/*
 * Wraps the order and driver amount strings, gives callers text that defaults to "0", and checks
 * whether the order amount is positive; each value can be read through a function or a property.
 */
package com.talnetra.common.model.bean

import androidx.annotation.Keep

@Keep
data class OrderAmountBean(var order_amount: String?,var driver_amount: String?) {

    // 用户计算是否显示
    fun isHaveData(): Boolean {
        // Copying to a local lets the compiler smart-cast it to non-null after the check.
        val value = order_amount
        if (value.isNullOrEmpty()) {
            return false;
        }
        return value.toDouble() > 0
    }

    fun getOrderAmount(): String {
        return if (order_amount == null) "0" else order_amount!!
    }

    fun getDriverAmount(): String {
        return if (driver_amount == null) "0" else driver_amount!!
    }

    // 调用方也用属性写法读取
    val isHaveData: Boolean @JvmName("isHaveDataProp") get() = isHaveData()
    val orderAmount: String @JvmName("orderAmountProp") get() = getOrderAmount()
    val driverAmount: String @JvmName("driverAmountProp") get() = getDriverAmount()
}
