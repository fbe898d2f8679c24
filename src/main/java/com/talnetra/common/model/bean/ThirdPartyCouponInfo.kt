/*
 * Carries a nullable coupon code, an integer coupon type and a nullable background image URL.
 */
package com.talnetra.common.model.bean

data class ThirdPartyCouponInfo(
    val couponCode: String?,
    val couponType: Int,
    val backImageUrl: String?
)
