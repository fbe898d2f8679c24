/*
 * Holds one charging order's details and derives display checks from them. The status code picks
 * the charging, waiting-payment or paid state. Printing depends on both the print flag and the
 * paid state, and sharing needs complete share info. The properties at the end mirror these checks
 * for callers that read them as properties.
 */
package com.talnetra.common.model.bean

data class LianLianOrderDetailBean (
    var id: String?,                 //              订单号
    var create_time: String?,        //              创建时间
    var update_time: String?,        //              更新时间
    var ll_charge_seq: String?,      //              流水号
    var charging_start_time: String?,//              开始充电时间
    var charging_end_time: String?,  //              结束充电时间
    var charging_capacity: String?,  //              充电电量
    var status: Int,                 //              订单状态 1~4-充电中，5-待支付，7-支付成功
    var ll_electricity_fees: String?,//                        //    原电费
    var ll_paid_in_amount: String?,  //                        //    实际支付金额
    var ll_preferential_subsidy: String?,//                    //   优惠电费
    var ll_service_charge: String?,  //                   //     服务费
    var total_amount: String?,       //                  //   订单总费用
    var status_desc: String?,        //   状态描述
    var create_pay_time: String?,    //             支付开始时间
    var pay_success_time: String?,   //             支付成功时间
    var coupon_amount: String?,      //             优惠金额
    var coupon_code: String?,        //             优惠券码
    var coupon_count: Int,           //             赠送优惠券数量
    var discount_paid_amount: String?,//   活动优惠金额
    var can_print: Int,              //                0 不支持，1支持
    var limit_msg: String?,          //             不支持打印原因
    var coupon_share_info: ShareBean?,//               分享券信息
    var show_coupon_flag: Int?,      //              赠送优惠券标记
    var pay_type: Int?,
    var pay_type_desc: String?,
    var actual_paid_amount: Double?,
    var amount_deduction: Double?
)
{
    // Cuts the id to its first 16 characters only when it is longer, so a 20-character id yields
    // its first 16, while a null or shorter id comes back unchanged.
    fun getCutOutId():String?{
        return if((id?.length ?: 0) > 16) id?.substring(0,16) else id
    }

    // A print flag of 1 is not enough on its own; status must also be 7.
    fun canPrint():Boolean {
        return can_print == 1 && isPaySuccess()
    }

    fun isPaySuccess():Boolean {
        return status == 7
    }

    fun isWaitPay():Boolean {
        return status == 5
    }

    // A status outside 1–5 and 7, such as 6, makes all three state checks false.
    fun isCharging():Boolean {
        return status == 1 || status == 2 || status == 3 || status == 4
    }

    // Gives false when coupon_share_info is null or when any one of its four fields is missing.
    fun isCanShare():Boolean {
        return coupon_share_info?.url != null && coupon_share_info?.content != null &&
                coupon_share_info?.title != null && coupon_share_info?.image != null
    }

    // 调用方也用属性写法读取
    val isWaitPay: Boolean @JvmName("isWaitPayProp") get() = isWaitPay()
    // Each getter gets its own JVM name so it does not clash with the JVM signature of the
    // function of the same name.
    val isCharging: Boolean @JvmName("isChargingProp") get() = isCharging()
    val isPaySuccess: Boolean @JvmName("isPaySuccessProp") get() = isPaySuccess()
    val cutOutId: String? @JvmName("cutOutIdProp") get() = getCutOutId()
    val isCanShare: Boolean @JvmName("isCanShareProp") get() = isCanShare()
}
