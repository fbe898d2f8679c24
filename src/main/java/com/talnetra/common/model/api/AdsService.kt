/*
 * Declares one Retrofit suspend call that posts an AdRequestData wrapped in BaseRequestBody to the
 * media info path and decodes the reply as a list of AdsBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.AdRequestData
import com.talnetra.common.model.requestbody.BaseRequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface AdsService {


    /**
     * 客户端获取广告素材信息
     *
     */
    @POST("core-facade-server/media/info")
    suspend fun mediaInfo(@Body baseRequestBody: BaseRequestBody<AdRequestData>): ApiResult<List<AdsBean>>

}
