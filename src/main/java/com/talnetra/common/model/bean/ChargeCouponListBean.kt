package com.talnetra.common.model.bean

/**
 * @param on_sale_count 在线卡券数量
 */
data class ChargeCouponListBean(
    var card_config_list: List<ChargeCouponBean>?,
    var on_sale_count: Int = 0
)
