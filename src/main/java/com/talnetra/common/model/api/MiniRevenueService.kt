/*
 * Declares two suspend Retrofit POSTs for the driver's minimum-guarantee revenue: the current
 * summary and its log list.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.MiniRevenueDataBean
import com.talnetra.common.model.bean.MiniRevenueListBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.MiniRevernueListData
import com.talnetra.common.model.requestbody.NullRequestData
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface MiniRevenueService {

    /**
     * Takes no request data and returns the current minimum-guarantee figures.
     */
    @POST("service-order-query/driver/minimum_guarantee")
    suspend fun minimumGuarantee(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<MiniRevenueDataBean?>

    /**
     * Returns the log entries selected by the MiniRevernueListData sent in the body.
     */
    @POST("service-order-query/driver/minimum_guarantee_logs")
    suspend fun minimumGuaranteeLogs(
        @Body body: BaseRequestBody<MiniRevernueListData?>
    ): ApiResult<MiniRevenueListBean?>
}
