/*
 * Carries a paged coupon query. useFlag and validFlag may be null, and serviceCode defaults to
 * empty.
 */
package com.talnetra.common.model.requestbody

data class CouponListRequestData(
    var page:Int,
    var limit:Int,
    var discountType:String,
    var useFlag:Int?,
    var validFlag:Int?,
    var serviceCode:String = "" // 服务码
)
