/*
 * Posts an AdRequestData to the same media info path that AdsService uses, but decodes the
 * returned list as ChargeAdBean instead of AdsBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.ChargeAdBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.AdRequestData
import com.talnetra.common.model.requestbody.BaseRequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ChargeCardService {

    /**
     * 客户端获取广告素材信息
     *
     */
    @POST("core-facade-server/media/info")
    suspend fun mediaInfo(@Body baseRequestBody: BaseRequestBody<AdRequestData>): ApiResult<List<ChargeAdBean>>

}
