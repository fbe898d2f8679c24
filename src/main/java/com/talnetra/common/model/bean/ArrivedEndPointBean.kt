/*
 * Holds car type, order amount and two nullable taxi flags, exposing each flag as a non-null
 * Boolean where null reads as false.
 */
package com.talnetra.common.model.bean

data class ArrivedEndPointBean(
    var car_type: Int,
    var order_amount: String?,
    var is_taxi: Boolean?,
    var is_new_taxi: Boolean?
) {
    fun isNewTaxi(): Boolean {
        return is_new_taxi ?: false
    }

    fun isTaxi(): Boolean {
        return is_taxi ?: false
    }

    // 调用方也用属性写法读取
    val isTaxi: Boolean @JvmName("isTaxiProp") get() = isTaxi()
    val isNewTaxi: Boolean @JvmName("isNewTaxiProp") get() = isNewTaxi()
}
