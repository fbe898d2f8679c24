/*
 * Holds one reservation order as received and turns its raw fields into ready-made Chinese display
 * labels and boolean flags for a list screen. Group orders nest their child orders in order_list,
 * and a round trip links its return leg through return_reserve_info, which several labels and
 * flags read. itemType combines the group, status, multi and round fields to pick one of four list
 * layouts. The trailing properties forward to the functions so callers can use either form.
 */
package com.talnetra.common.model.bean

import android.text.Html
import android.text.Spanned
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talnetra.common.R
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.ext.starPhone

/**
 * 预约订单实体类
 */
data class ReservationOrdersBean(
    var id: Int = -1,
    var start_point_name: String = "",
    var start_point_address: String = "",
    var start_point_lat: String?,
    var start_point_lng: String?,
    var end_point_name: String = "",
    var end_point_address: String = "",
    var estimate_mileage: String = "",
    var phone_call_fee: String = "",
    var appointment_time: String = "",
    var status: String = "",
    var service_no: String = "",
    var remark: String?,
    var reserve_type: String = "",
    var area_code: String = "",
    var street_code: String = "",
    var appointment_time_for: String = "",
    var phone: String? = "",
    var isNomal: Boolean = true,//判断是普通预约还是多人预约
    var batch_id: String?,
    var round: Int,
    var round_type: Int,
    var multi: Int,
    var total_count: Int?,
    var total_days: Int?,
    var use_car_type: Int?,
    var use_car_type_name: String?,
    var return_reserve_info: ReservationOrdersBean?,
    var group_id: String?,
    var order_list: MutableList<ReservationOrdersBean>?,
    var isGroupOrder: Boolean,
    var end_time: String,
    var start_time: String,
    var groupCreateTime: String?,

    var has_next: Boolean,
    var is_group: Int,
    var next_distance: Int,
    var next_duration: Int,
    var next_id: String?,
    var person: Int,
    //预计到达时间
    var estimate_arrive_time: String?,
    //下一单的预约信息
    var next_start_point_address: String?,
    var next_start_point_name: String?,
    var next_reserve_time: String?,
    var next_estimate_arrive_time: String?,
    var next_estimate_duration: String?,
    var next_estimate_mileage: String?,
    var airport: Int,
    var flight_number: String?,
    var channel_display: String?,
    var create_time_for: String?,

    var cancelable: Boolean,
    var car_brand: String?,
    var car_color: String?,
    var car_no: String?,

    var payment_type: Int,
    var is_fixed_pay: String?
) : MultiItemEntity {
    // Only payment_type 1 counts as this payment type; every other value gives false.
    fun isPaymentType() = payment_type == 1

    // The flag arrives as a string, so it is compared with "1"; null or any other text gives
    // false.
    fun isFixedPayType() = is_fixed_pay == "1"

    fun getCarInfo() = "车辆信息：${car_brand}（${car_color}） ${car_no}"

    fun getCreateTimeFor() = "下单时间：$create_time_for"

    // airport 1 gives "接机" plus the flight number (empty when null), 2 gives "送机", 3 gives "接站",
    // and any other value, including 0, falls through to "送站". The result is wrapped in
    // parentheses after channel_display, e.g. channel_display "A" with airport 3 gives "(A接站)".
    fun getShowTag(): String {
        return "($channel_display${
            if (isAirPickUp()) "接机  ${flight_number ?: ""}" else {
                if (airport == 2) "送机" else if (airport == 3) "接站" else "送站"
            }
        })"
    }

    fun isAirPickUp() = airport == 1

    // 接送机
    fun isTransfer() = airport in 1..2

    // airport 3 or 4 marks a station trip, next to isTransfer's 1 or 2; getUserCarType adds the
    // tag only for these four values.
    fun isStation() = airport in 3..4

    fun getResNextStartTime(): String {
        return next_estimate_arrive_time ?: ""
    }

    fun getNextResTime() = "${next_reserve_time}分钟"

    // A null duration is shown as 1 minute rather than left empty.
    fun getNextOrderTime() = "${next_estimate_duration ?: "1"}分钟"

    // A null mileage is shown as "0.00公里".
    fun getNextOrderDis() = "${next_estimate_mileage ?: "0.00"}公里"

    // Name wins over address, and blank counts as missing; the !! cannot throw because
    // isNullOrBlank returning false means the value is non-null.
    fun getNextAdd(): String {
        return when {
            !next_start_point_name.isNullOrBlank() -> next_start_point_name!!
            !next_start_point_address.isNullOrBlank() -> next_start_point_address!!
            else -> "未知"
        }
    }

    fun estimateArriveTime() = estimate_arrive_time ?: ""

    fun getThisEndName() = end_point_name

    // A null order_list counts as 0 orders.
    fun getGroupOrderCount() = order_list?.count() ?: 0

    fun getGroupStartEndTime() = "$start_time—$end_time"

    // Example: use_car_type_name null and airport 2 gives "预约车型：未知(…送机)"; with airport 0 no tag is
    // appended.
    fun getUserCarType() = "预约车型：${use_car_type_name ?: "未知"}${if (isTransfer() || isStation()) getShowTag() else ""}"

    // The "首单" prefix is used for group orders, and for multi-person (multi non-zero, isNomal
    // false) orders that are still status "0" or have a linked return leg.
    fun getStartTime() =
        "${
            if (((multi != 0 && !isNomal && (status == "0" || return_reserve_info != null)) || isGroupOrder)) "首单用车时间："
            else "用车时间："
        }${
            if (appointment_time_for.isNotBlank()) {
                appointment_time_for
            } else {
                "未知"
            }
        }"

    fun getStartName() = "上车点：${
        when {
            start_point_name.isNotBlank() -> start_point_name
            start_point_address.isNotBlank() -> start_point_address
            else -> "未知"
        }
    }"

    // Unlike the start point, a missing destination reads "乘客未选择" instead of "未知".
    fun getEndName() = "目的地：${
        when {
            end_point_name.isNotBlank() -> end_point_name
            end_point_address.isNotBlank() -> end_point_address
            else -> "乘客未选择"
        }
    }"

    // A blank mileage leaves the label with an empty value and no unit.
    fun getDistance() = "预计里程：${if (estimate_mileage.isBlank()) "" else "${estimate_mileage}公里"}"

    // A blank fee becomes "0" before it is put into the instant_order5 string resource, and the
    // result is parsed as HTML. This reads resources through BaseApplication.instance, so the
    // application must already be set up.
    fun getPhoneCallFee(): Spanned =
        Html.fromHtml(
            BaseApplication.instance.getString(R.string.instant_order5, if (phone_call_fee.isBlank()) "0" else phone_call_fee)
        )

    // A null return_reserve_info makes the second check true, so an order with status "1" and no
    // return leg counts as ordered.
    fun isOrdered() = (status == "1" && return_reserve_info?.status != "0")

    fun getTag() = "备注：${remark ?: ""}"

    // The number is masked by starPhone only when it is present and non-blank.
    fun getPhoneShow() = "手机号：${if (phone?.isNotBlank() == true) phone!!.starPhone() else ""}"

    // Example: isGroupOrder false, isNomal false, multi 1, status "0", no return leg, round 1
    // gives 2; with round 0 it gives 1. Ordered, normal or multi 0 always gives 0, and group
    // orders give 3.
    override val itemType: Int get() {
        return if (isGroupOrder) {
            3
        } else {
            if (isOrdered() || isNomal || multi == 0) 0 else if (round == 0) 1 else 2
        }
    }

    // Reads the linked return leg's own appointment time, not this order's.
    fun getBackTime() =
        "首单返回时间：${
            if (return_reserve_info != null && return_reserve_info!!.appointment_time_for.isNotBlank()) {
                return_reserve_info!!.appointment_time_for
            } else {
                "未知"
            }
        }"

    // For the return trip, pickup and destination are swapped, so the pickup is this order's end
    // point.
    fun getBackStartName() = "上车点：${
        when {
            end_point_name.isNotBlank() -> end_point_name
            end_point_address.isNotBlank() -> end_point_address
            else -> "未知"
        }
    }"

    // The return destination is this order's start point, with the same name-then-address
    // fallback.
    fun getBackEndName() = "目的地：${
        when {
            start_point_name.isNotBlank() -> start_point_name
            start_point_address.isNotBlank() -> start_point_address
            else -> "未知"
        }
    }"

    // 调用方也用属性写法读取
    val isTransfer @JvmName("isTransferProp") get() = isTransfer()
    // Each @JvmName gives the property getter a distinct JVM name, so it does not collide with the
    // same-named get… or is… function above.
    val phoneCallFee: Spanned @JvmName("phoneCallFeeProp") get() = getPhoneCallFee()
    val startTime @JvmName("startTimeProp") get() = getStartTime()
    val userCarType @JvmName("userCarTypeProp") get() = getUserCarType()
    val startName @JvmName("startNameProp") get() = getStartName()
    val endName @JvmName("endNameProp") get() = getEndName()
    val distance @JvmName("distanceProp") get() = getDistance()
    val tag @JvmName("tagProp") get() = getTag()
    val phoneShow @JvmName("phoneShowProp") get() = getPhoneShow()
    val isOrdered @JvmName("isOrderedProp") get() = isOrdered()
    val thisEndName @JvmName("thisEndNameProp") get() = getThisEndName()
    val nextAdd: String @JvmName("nextAddProp") get() = getNextAdd()
    val nextOrderDis @JvmName("nextOrderDisProp") get() = getNextOrderDis()
    val nextOrderTime @JvmName("nextOrderTimeProp") get() = getNextOrderTime()
    val nextResTime @JvmName("nextResTimeProp") get() = getNextResTime()
    val resNextStartTime: String @JvmName("resNextStartTimeProp") get() = getResNextStartTime()
    val groupStartEndTime @JvmName("groupStartEndTimeProp") get() = getGroupStartEndTime()
    val groupOrderCount @JvmName("groupOrderCountProp") get() = getGroupOrderCount()
    val isPaymentType @JvmName("isPaymentTypeProp") get() = isPaymentType()
    val isFixedPayType @JvmName("isFixedPayTypeProp") get() = isFixedPayType()
    val backTime @JvmName("backTimeProp") get() = getBackTime()
    val backStartName @JvmName("backStartNameProp") get() = getBackStartName()
    val backEndName @JvmName("backEndNameProp") get() = getBackEndName()
    val createTimeFor @JvmName("createTimeForProp") get() = getCreateTimeFor()
    val carInfo @JvmName("carInfoProp") get() = getCarInfo()
    val isStation @JvmName("isStationProp") get() = isStation()
}
