/*
 * Declares one Retrofit suspend call that posts a string-to-string map wrapped in BaseRequestBody
 * and decodes the reply as a list of HeatMapListDataBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.HeatMapListDataBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The annotation stops Kotlin from writing wildcard generics into the Java signature that Retrofit
 * reads for the map body.
 */
@JvmSuppressWildcards
interface HeatMapApiService {
    /**
     * 获取热力图数据
     */
    @POST("service-order-driver/reserve_order/get_coefficient")
     suspend fun getHeatMapDataList(@Body baseRequestBody: BaseRequestBody<Map<String, String>>): ApiResult<List<HeatMapListDataBean>>

}
