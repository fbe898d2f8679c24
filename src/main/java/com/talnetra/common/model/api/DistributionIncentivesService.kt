/*
 * Declares two Retrofit suspend calls. queryDisQrContent posts a BaseRequestBody typed with
 * NullRequestData and decodes a DisetrbutionIncentivesCodeBean. queryDisOrder posts a
 * DistributionRequestData and decodes a list of DisetrbutionIncentiveListBean.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.DisetrbutionIncentiveListBean
import com.talnetra.common.model.bean.DisetrbutionIncentivesCodeBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.DistributionRequestData
import com.talnetra.common.model.requestbody.NullRequestData

import retrofit2.http.Body
import retrofit2.http.POST

interface DistributionIncentivesService {

    /**
     * 查询分销二维码内容
     *
     */
    @POST("service-order-driver/driver/queryDisQrContent")
    suspend fun queryDisQrContent(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<DisetrbutionIncentivesCodeBean>


    /**
     * 查询贡献者订单记录
     *
     */
    @POST("service-order-driver/driver/queryDisOrder")
    suspend fun queryDisOrder(@Body baseRequestBody: BaseRequestBody<DistributionRequestData>): ApiResult<List<DisetrbutionIncentiveListBean>>


}
