/*
 * Holds a driver's daily order summary; two accessors turn a null guarantee flag into false and a
 * null suspicious count into 0.
 */
package com.talnetra.common.model.bean

data class OrderTodayBean(
        val driver_rank: String?,
        val news_list: List<News>,
        val today_amount: String?,
        val today_cancel_order: Int,
        val today_confirm_order: Int,
        val points_sum: Int,
        val is_minimum_guarantee_driver:Boolean?,
        val suspicious_order_count:Int?
) {
    fun isMiniDriver(): Boolean {
        return is_minimum_guarantee_driver ?: false
    }

    fun getSuspiciousOrderCount():Int{
        return suspicious_order_count?:0
    }

    // 调用方也用属性写法读取
    val suspiciousOrderCount: Int @JvmName("suspiciousOrderCountProp") get() = getSuspiciousOrderCount()
    /**
     * JvmName is needed because this getter's default JVM name, isMiniDriver, would clash with the
     * function above.
     */
    val isMiniDriver: Boolean @JvmName("isMiniDriverProp") get() = isMiniDriver()
}
