/*
 * Declares the Retrofit calls for collecting fares: requesting a payment code for an order,
 * querying that order's payment status, notifying the passenger to pay and reading the payment
 * type configuration. Each call is a suspend POST wrapped in BaseRequestBody and answered with
 * ApiResult.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.PayStatusBean
import com.talnetra.common.model.bean.PayTypeConfigBean
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CreateShuziRmbRequestData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.PayRequestData
import com.talnetra.common.model.requestbody.QuryOrderRequestData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Kotlin from adding wildcard generics that Retrofit would reject.
 */
@JvmSuppressWildcards
interface PayService {

    /**
     * 申请下载订单收款码
     */
    @POST("service-order-driver/order/comm/createOrder")
    suspend fun getShuziRmb(
        @Body body: BaseRequestBody<CreateShuziRmbRequestData?>
    ): ApiResult<ShuziRmbBean?>

    /**
     * 轮询查询订单
     */
    @POST("service-order-driver/order/queryOrder")
    suspend fun queryOrder(
        @Body body: BaseRequestBody<QuryOrderRequestData?>
    ): ApiResult<PayStatusBean?>

    /**
     * Asks the server to notify the passenger to pay and returns a Boolean result.
     */
    @POST("service-order-driver/driver/driver_notification_passenger_payment")
    suspend fun notificationPayment(
        @Body body: BaseRequestBody<PayRequestData?>
    ): ApiResult<Boolean?>

    /**
     * Reads the payment type configuration, sending nothing beyond the empty NullRequestData
     * wrapper.
     */
    @POST("service-order-driver/config/pay/type")
    suspend fun getPayTypeConfig(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<PayTypeConfigBean?>
}
