/*
 * Declares the Retrofit endpoints for the LianLian charging feature. They list and fetch charging
 * orders, get a recharge page URL, create a charging payment order, check whether any order still
 * needs paying, list nearby stations and their filter conditions, and print a charging receipt.
 * Every call is a suspend POST, so callers must invoke it from a coroutine. Each request body is
 * wrapped in BaseRequestBody and each reply comes back as ApiResult. Paths have no leading slash,
 * so Retrofit resolves them relative to the base URL's path rather than the host root.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.CheckNeedPayBean
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.NearByStationsBean
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NearByStationData
import com.talnetra.common.model.requestbody.NullRequestData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, Kotlin writes wildcards such as Map<String, ? extends Object> into the signatures
 * of the Map-typed bodies below. Retrofit rejects parameter types that contain wildcards when it
 * builds a method, so removing this annotation would make those calls fail at runtime.
 */
@JvmSuppressWildcards
interface LianLianApiService {

    /**
     * 查询充电订单
     */
    @POST("service-order-driver/lianlian_charging_order/list")
    suspend fun getLianLianOrderList(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<List<LianLianOrderDetailBean>?>

    /**
     * 据订单号获取充电订单信息
     */
    @POST("service-order-driver/lianlian_charging_order/info")
    suspend fun getLianLianOrderDetail(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<LianLianOrderDetailBean?>

    /**
     * 获取充值页面URL
     */
    @POST("service-order-driver/lianlian_charging_order/auth")
    suspend fun getLianLianRechargeUrl(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<LianLianUrlBean?>

    /**
     * 创建充电支付订单
     */
    @POST("service-order-driver/lianlian_charging_order/pay")
    suspend fun createLianLianOrder(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<ShanDePayOrderBean?>

    /**
     * 查询是否存在需要充值的订单
     */
    @POST("service-order-driver/lianlian_charging_order/check_need_pay")
    suspend fun checkNeedPay(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<CheckNeedPayBean?>

    /**
     * 联联充电站附近
     */
    @POST("service-order-driver/lianlian_charging_station/nearByStationList")
    suspend fun nearByStationList(
        @Body body: BaseRequestBody<NearByStationData?>
    ): ApiResult<List<NearByStationsBean>?>

    /**
     * 联联充电站条件
     */
    @POST("service-order-driver/lianlian_charging_station/nearByStationCondition")
    suspend fun nearByStationCondition(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<NearByStationsConditionBean?>

    /**
     * 打印充电小票
     */
    @POST("service-order-driver/lianlian_charging_order/external_print_ticket")
    suspend fun printChargingOrderTicket(
        @Body body: BaseRequestBody<Map<String, Any?>?>
    ): ApiResult<Any?>
}
