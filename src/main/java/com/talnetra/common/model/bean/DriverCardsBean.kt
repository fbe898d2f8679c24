package com.talnetra.common.model.bean

/**
 * 司机的充电卡：已购卡（card_detail_list）与在售卡（card_config_list），各带一个标题
 */
data class DriverCardsBean(
    var available_card_title: String? = null,
    var card_detail_list: MutableList<ChargeCouponDetailBean>? = null,
    var on_sale_card_title: String? = null,
    var card_config_list: MutableList<ChargeCouponBean>? = null,
)
