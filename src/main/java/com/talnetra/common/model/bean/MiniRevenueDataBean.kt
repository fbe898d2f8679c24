/*
 * Holds one day's assign-time and order-count figures with their targets, all nullable, and
 * exposes each as a non-null Int that reads 0 when the field is null.
 */
package com.talnetra.common.model.bean

data class MiniRevenueDataBean constructor(

    var assign_time: Int?,

    var assign_time_target: Int?,

    var day: String?,

    var order_count: Int?,

    var order_count_target: Int?
) {
    fun getTime() : Int{
        return assign_time ?: 0
    }

    fun getTagetTime() : Int{
        return assign_time_target ?: 0
    }

    fun getCount() : Int{
        return order_count ?: 0
    }

    fun getTagetCount() : Int{
        return order_count_target ?: 0
    }

    // 调用方也用属性写法读取
    val time: Int @JvmName("timeProp") get() = getTime()
    val tagetTime: Int @JvmName("tagetTimeProp") get() = getTagetTime()
    val tagetCount: Int @JvmName("tagetCountProp") get() = getTagetCount()
    val count: Int @JvmName("countProp") get() = getCount()
}
