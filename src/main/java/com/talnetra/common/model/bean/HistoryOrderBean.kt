/*
 * Wraps one past order's fields as parsed, nullable and mostly read-only, and derives display text
 * and yes/no flags from them, substituting labels or placeholders when a field is null or empty.
 * The airport code drives the order-kind checks: 1 and 2 are transfers, 3 and 4 are station
 * orders. The trailing properties forward to the functions, so callers get the same result whether
 * they use call or property syntax.
 */
package com.talnetra.common.model.bean

data class HistoryOrderBean(
    val create_date: String?,
    val create_time: String?,
    val end_point_address: String?,
    val end_point_name: String?,
    val month_amount: String?,
    val month_complete_count: Int = 0,
    val order_id: Long = -1,
    val pay_amount: String?,
    val pay_type: Int = -1,
    val query_month: String?,
    val start_point_address: String?,
    val start_point_name: String?,
    val status: String?,
    val status_msg: String?,
    val timestamp: Long = -1,
    val suspicious_order_tag: Int?,
    val suspicious_order_reason: String?,
    val car_type: Int = 1,//车辆类型
    val channel_display: String?,//渠道
    var airport: Int = 0, //1=接机，2=送机，3、4=车站单
    var flight_number: String? = "", //机场接送单航班号
    var is_taxi: Boolean?,//是否是出租车
    var is_new_taxi: Boolean?,//是否是新出租车
    var remark: String?//备注
) {
    /**
     * A null create_date still yields the label, followed by nothing.
     */
    fun getcreate_date():String{
        return "用车时间："+(create_date?:"")
    }
    fun getremark():String{
        return "备注："+(remark?:"")
    }

    fun isNewTaxi(): Boolean {
        return is_new_taxi ?: false
    }

    fun isTaxi(): Boolean {
        return is_taxi ?: false
    }

    /**
     * Any airport value other than 1 gets the drop-off tag, including 0, 3 and 4.
     */
    fun getShowTransferOrderTag(): String {
        return if (isAirPickUp()) {
            "接机单  ${flight_number ?: ""}"
        } else {
            "送机单"
        }
    }

    /**
     * 是否是接机单
     */
    fun isAirPickUp(): Boolean {
        // Only 1 counts; 2 is also a transfer but is not a pick-up.
        return airport == 1
    }

    fun isTransfer(): Boolean {
        return airport == 1 || airport == 2
    }

    fun isStation(): Boolean {
        return airport == 3 || airport == 4
    }

    fun getChannelDisplay(): String {
        return channel_display ?: "未知"
    }

    fun isSuspiciousReason(): String {
        return suspicious_order_reason ?: ""
    }

    fun isSuspicious(): Boolean {
        // Null and 0 both mean not suspicious; any other value, such as 2, counts as suspicious.
        return suspicious_order_tag != null && suspicious_order_tag != 0
    }

    fun getShowAmtsAndCounts(): String {
        return "驾驶员劳动报酬  \u00a5$month_amount   订单数  ${month_complete_count}单"
    }

    fun getStartName(): String? {
        // Tries the name, then the address, then a placeholder; empty strings count as missing, so
        // a name of "" with an address of "A St" gives "A St".
        return if (start_point_name.isNullOrEmpty()) {
            if (start_point_address.isNullOrEmpty()) {
                "未知"
            } else {
                start_point_address
            }
        } else {
            start_point_name
        }
    }

    fun getEndName(): String? {
        // Uses the same fallback order as getStartName, but with its own placeholder when both
        // fields are missing.
        return if (end_point_name.isNullOrEmpty()) {
            if (end_point_address.isNullOrEmpty()) {
                "乘客未录入"
            } else {
                end_point_address
            }
        } else {
            end_point_name
        }
    }

    fun isHasEndName(): Boolean {
        // Needs both name and address to be non-empty, whereas getEndName is satisfied by either
        // one.
        return !end_point_name.isNullOrEmpty() && !end_point_address.isNullOrEmpty()
    }

    // 调用方也用属性写法读取
    val isTransfer: Boolean @JvmName("isTransferProp") get() = isTransfer()
    val channelDisplay: String @JvmName("channelDisplayProp") get() = getChannelDisplay()
    val startName: String? @JvmName("startNameProp") get() = getStartName()
    val endName: String? @JvmName("endNameProp") get() = getEndName()
    val isTaxi: Boolean @JvmName("isTaxiProp") get() = isTaxi()
    val isNewTaxi: Boolean @JvmName("isNewTaxiProp") get() = isNewTaxi()
    val showTransferOrderTag: String @JvmName("showTransferOrderTagProp") get() = getShowTransferOrderTag()
    val isStation: Boolean @JvmName("isStationProp") get() = isStation()
    val isHasEndName: Boolean @JvmName("isHasEndNameProp") get() = isHasEndName()
    val showAmtsAndCounts: String @JvmName("showAmtsAndCountsProp") get() = getShowAmtsAndCounts()
    val isSuspicious: Boolean @JvmName("isSuspiciousProp") get() = isSuspicious()
}
