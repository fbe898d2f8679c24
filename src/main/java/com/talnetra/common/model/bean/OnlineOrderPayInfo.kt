package com.talnetra.common.model.bean

/**
 *
 * 支付详情类
 */
data class OnlineOrderPayInfo(
    var id: Int,
    var trip_fee: String?,
    var refund_amount: String?,
    var fee_item_info_list: List<ItemInfoBean>?,
    var parking_fee: String?,
    var road_and_bridge_fee: String?,
    var other_fee: String?
)
