package com.talnetra.common.model.bean

/**
 * 充值服务: 商品详情信息
 * @param total_portion 最初面值
 * @param still_total_portion 当前面值
 * @param vaild_end_date 有效截至时间
 * @param enable_refund 退款 1有，其他无
 */
data class ChargeCouponDetailBean(
    val card_config_id: Int?,
    val card_rule: String?,             //	卡规则
    val logo: String?,                  //	卡面图标
    val master_title: String?,          //	卡标题
    val second_title: String?,          //	卡副标题
    val still_total_portion: Double?,   //	当前面值
    val total_portion: String?,         //	最初面值
    val vaild_end_date: String?,        //	有效期截止日期
    val card_num: String?,              //	卡号
    val station_count: String?,         //	适用场站数量
    val enable_refund: Int?,            //	退款 1有，其他无
    val charging_instruction: String?,  //	充电说明
    var simple_title: String?,
    var valid_date_prefix_str: String?,
    var valid_date_str: String?
) {
    /**
     * Reads valid_date_prefix_str, not valid_date_str, and maps null to an empty string.
     */
    val validDateDtr: String
        get() = valid_date_prefix_str ?: ""
    /**
     * A null end date becomes an empty string, never null.
     */
    val vaildEndDate: String
        get() = vaild_end_date ?: ""

    /**
     * Only exactly 1 counts as refundable; null or any other value gives false.
     */
    val isRefoundShow: Boolean
        get() = enable_refund == 1
}
