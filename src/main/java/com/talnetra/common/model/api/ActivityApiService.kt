/*
 * Declares one Retrofit suspend call that posts a wrapped string map and decodes the reply as a
 * TurntableDataBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.TurntableDataBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityApiService {
    @POST("service-order-driver/large_turntable_link/increaseLuckyDrawCount")
     suspend fun increaseLuckyDrawCount(@Body baseRequestBody: BaseRequestBody<@JvmSuppressWildcards Map<String, String?>>): ApiResult<TurntableDataBean>

}
