/*
 * Declares one Retrofit suspend call that posts a BaseRequestBody typed with NullRequestData to
 * the alarm path. It decodes the payload as Any, so callers get no typed data back.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData

import retrofit2.http.Body
import retrofit2.http.POST

interface AlarmService {
    /**
     * 一键报警
     */
    @POST("service-order-driver/alarm/oneClick")
    suspend fun oneClickAlarm(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<Any>
}
