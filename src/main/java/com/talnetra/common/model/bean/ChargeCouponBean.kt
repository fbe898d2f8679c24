/*
 * Holds one charging coupon record as a data class of mostly nullable fields. It adds accessors
 * that give callers non-null strings and a boolean sale flag, and the property forms delegate to
 * those functions so both read the same values.
 */
package com.talnetra.common.model.bean

/**
 * 充电消费券bean
 */
data class ChargeCouponBean(
    val buy_begin_date: String?,
    val buy_end_date: String?,
    val buy_portion: Double?,
    /*充电卡主要信息*/
    val card_discount: String?,
    val card_fee: Double = 0.00,
    val card_name: String?,
    val card_num_rule: Int?,
    val card_rechange_type: Int?,
    val card_rule: String?,
    val card_type: Int?,
    val create_by: String?,
    val create_time: String?,
    val deduct_priority: Int?,
    val deduct_service_fee: Int?,
    val deliver_amount: Int?,
    /*充电卡时间信息*/
    val dynamic_vaild_date: Int?,
    val dynamic_vaild_time: Int?,
    val fixed_vaild_date: Int?,
    val func_num_rule: String?,
    val give_portion: Double = 0.00,
    val id: Int = 0,
    val logo: String?,
    val master_title: String?,
    val need_bind_car_number: Int?,
    val order_limit_today: Int?,
    val order_limit_today_vaild: Int?,
    /*充电卡用户使用信息*/
    val password_error_count_today: Int?,
    val pay_online: Int?,
    val pay_quick: Int?,
    val points_deduct: Int?,
    val provide_card_num: String?,
    val real_name: Int?,
    val second_title: String?,
    val single_card: Int?,
    val station_range: String?,
    val status: Int?,
    val terminal_type: Int?,
    val total_portion: Double?,
    val update_by: String?,
    val update_time: String?,
    val use_limit_today: Double?,
    /*充电卡使用结束时间信息*/
    val vaild_end_date: String?,
    val vaild_begin_date: String?,

    /*充电卡版本信息*/
    val version: String?,
    val station_count: Int?,
    var charging_instruction: String?,
    var simple_title: String?,
    /*充电卡可购买信息*/
    var sale_status: Int?,
    var valid_date_prefix_str: String?,
    var valid_date_str: String?,
) {

    // Reads valid_date_str rather than valid_date_prefix_str, and falls back to an empty string
    // when it is null, so callers never receive null.
    fun getValidDatePrefixStr():String{
       return valid_date_str?:""
    }

    // Uses the same null-to-empty fallback for vaild_end_date; any value that is set is returned
    // unchanged.
    fun getVaildEndDate(): String {
        return vaild_end_date ?: ""
    }

    /**
     * 是否可售
     */
    fun isCanSale():Boolean{
        // Only a sale_status of exactly 1 counts as saleable; null, 0 or any other number gives
        // false.
        return sale_status==1
    }

    // 调用方也用属性写法读取
    val isCanSale: Boolean @JvmName("isCanSaleProp") get() = isCanSale()
    // The JvmName renames this getter on the JVM. Without it, the getter would be named
    // getValidDatePrefixStr() and clash with the function above; isCanSale's getter is renamed for
    // the same reason.
    val validDatePrefixStr: String @JvmName("validDatePrefixStrProp") get() = getValidDatePrefixStr()
}
