/*
 * Provides network access for the distribution screens through a Retrofit service that is created
 * lazily. Each method builds a BaseRequestBody variant, sends it and returns the typed result
 * through apiData().
 */
package com.talnetra.qiangshengdriver.mvp.distribution

import com.talnetra.common.model.api.DistributionIncentivesService
import com.talnetra.common.model.bean.DisetrbutionIncentiveListBean
import com.talnetra.common.model.bean.DisetrbutionIncentivesCodeBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.DistributionRequestData
import com.talnetra.common.model.requestbody.NullRequestData

class DistributionIncentivesRepository {
    private val distributionService: DistributionIncentivesService by lazy {
        // Created on first use, not when the repository is constructed.
        RetrofitClient.RETROFIT.create(DistributionIncentivesService::class.java)
    }

    suspend fun queryDisQrContent(): DisetrbutionIncentivesCodeBean {
        // The QR content query has no parameters, so the shared Null body is sent.
        val body: BaseRequestBody<NullRequestData> = BaseRequestBody.Null
        return distributionService.queryDisQrContent(body).apiData()
    }

    suspend fun queryDisOrder(
        pageNum: Int,
        pageSize: Int,
        endTime: String,
        startTime: String
    ): List<DisetrbutionIncentiveListBean> {
        // The body keeps the endTime-before-startTime order used by callers, and pageNum and
        // pageSize pass through unchanged.
        val body: BaseRequestBody<DistributionRequestData> =
            BaseRequestBody.Distribution(pageNum, pageSize, endTime, startTime)
        return distributionService.queryDisOrder(body).apiData()

    }
}
