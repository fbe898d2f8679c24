/*
 * Fetches advertisement lists from the backend through a Retrofit AdsService. The service is built
 * lazily from the shared RetrofitClient.RETROFIT on the first getAdsInfo call. Each call unwraps
 * the response with apiData().
 */
package com.talnetra.qiangshengdriver.mvp.ads

import com.talnetra.common.model.api.AdsService
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.AdRequestData
import com.talnetra.common.model.requestbody.BaseRequestBody

class AdsRepository {
    private val adsService: AdsService by lazy {
        RetrofitClient.RETROFIT.create(AdsService::class.java)
    }

    suspend fun getAdsInfo(data: BaseRequestBody<AdRequestData>): List<AdsBean> {
        return adsService.mediaInfo(data).apiData()
    }
}
