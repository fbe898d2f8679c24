/*
 * Declares two suspend Retrofit POSTs that fetch a recovery status. One covers a customer
 * back-payment bill and the other a complaint refund; both return RecoveryStatusBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Needed for the Map<String, Any> bodies, which Kotlin would otherwise expose to Retrofit as a
 * wildcard type.
 */
@JvmSuppressWildcards
interface PayRecoveryApiService {

    /**
     * 客户补缴账单恢复（大票补缴）
     */
    @POST("service-order-driver/bill/status")
    suspend fun getBigBillStatus(
        @Body body: BaseRequestBody<Map<String, Any>>

    ): ApiResult<RecoveryStatusBean?>

    /**
     * 客诉类退款结果恢复
     */
    @POST("service-order-driver/bill/problem/status")
    suspend fun getRefundStatus(
        @Body body: BaseRequestBody<Map<String, Any>>

    ): ApiResult<RecoveryStatusBean?>
}
