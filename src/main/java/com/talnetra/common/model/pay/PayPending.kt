package com.talnetra.common.model.pay

/** 待核销的一笔支付 */
data class PayPending(
    val scene: PayScene,
    val id: String,
    val couponCode: String? = null
)
