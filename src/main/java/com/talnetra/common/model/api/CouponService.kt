/*
 * Declares Retrofit calls that list coupons, either from a CouponListRequestData or from a
 * free-form map. Another call reads third-party binding info for one coupon by its id.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.CouponBean
import com.talnetra.common.model.bean.ThirdPartyCouponInfo
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CouponListRequestData

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@JvmSuppressWildcards
interface CouponService {
    /**
     * 获取优惠券列表
     */
    @POST("service-coupon/coupon/code/list")
    suspend fun getCouponList(@Body baseRequestBody: BaseRequestBody<CouponListRequestData>): ApiResult<List<CouponBean>>

    /**
     *  第三方优惠券绑定信息
     *
     */
    @POST("service-coupon/coupon/code/getThirdCouponCodeInfo/{id}")
    suspend fun getCouonInfo( @Path("id") id: Long): ApiResult<ThirdPartyCouponInfo>



    /**
     * 首页联联可用优惠券列表
     *
     */
    @POST("service-coupon/coupon/code/getLianLianAvailableCodeList")
    suspend fun getLianLianCanUseCoupon( @Body baseRequestBody: BaseRequestBody<Map<String,Any>>): ApiResult<List<CouponBean>>


}
