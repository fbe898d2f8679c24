/*
 * Declares the Retrofit calls for the driver's member points: reading the balance and status,
 * checking whether points can be exchanged, creating an exchange order, listing the points history
 * and turning automatic exchange on or off. exchangePoints and switchAutoExchangePoints take
 * free-form Map bodies, so the caller sets their field names, while the other calls use typed
 * request classes. All calls are suspend POSTs wrapped in BaseRequestBody and answered with
 * ApiResult.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.CheckExchangePoint
import com.talnetra.common.model.bean.ExchangePoint
import com.talnetra.common.model.bean.MemberPointsBean
import com.talnetra.common.model.bean.MemberPointsDataBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CheckExchangePoints
import com.talnetra.common.model.requestbody.MemberPointsListData
import com.talnetra.common.model.requestbody.ServiceNoRequestData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Required because two of the bodies are Map<String, Any?>. Without it, Kotlin would expose that
 * type to Retrofit as a wildcard type, which Retrofit rejects.
 */
@JvmSuppressWildcards
interface MemberPointsService {

    /**
     * 获取会员积分信息,积分数字,积分状态
     */
    @POST("service-order-driver/business/points/getPointsAndStatus")
    suspend fun getMemberPoints(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<MemberPointsDataBean?>

    /**
     * 检查积分是否可以兑换
     */
    @POST("service-order-driver/business/points/checkExchangePoints")
    suspend fun checkExchangePoints(
        @Body body: BaseRequestBody<CheckExchangePoints?>
    ): ApiResult<CheckExchangePoint?>

    /**
     * 创建兑换积分订单
     */
    @POST("service-order-driver/driverPoint/consume/points")
    suspend fun exchangePoints(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<ExchangePoint?>

    /**
     * 会员积分流水
     */
    @POST("service-order-driver/business/points/list")
    suspend fun getPointList(
        @Body body: BaseRequestBody<MemberPointsListData?>
    ): ApiResult<List<MemberPointsBean>?>

    /**
     * 自动兑换积分或者不兑换积分
     */
    @POST("service-order-driver/driverPoint/changeDriverPointStatus")
    suspend fun switchAutoExchangePoints(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<Int?>
}
