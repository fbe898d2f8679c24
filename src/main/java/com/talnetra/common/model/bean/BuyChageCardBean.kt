/*
 * Pairs a list of charge coupon details with an on-sale count that defaults to zero.
 */
package com.talnetra.common.model.bean

data class BuyChageCardBean(var card_detail_list: List<ChargeCouponDetailBean>,
                            var on_sale_count: Int=0)
