/*
 * Fetches heat map entries around one coordinate. The latitude and longitude go into a request
 * map, which is wrapped in BaseRequestBody and sent through the Retrofit service. apiData() then
 * unwraps the returned list.
 */
package com.talnetra.qiangshengdriver.mvp.heatmap

import com.talnetra.common.model.api.HeatMapApiService
import com.talnetra.common.model.bean.HeatMapListDataBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class HeatMapRepository {

    /**
     * The service is created on first use.
     */
    private val heatMapApiService by lazy { RetrofitClient.RETROFIT.create(HeatMapApiService::class.java) }

    suspend fun getHeatMapDataList(latitude: Double, longitude: Double): List<HeatMapListDataBean> {
        val params = mutableMapOf<String, String>().apply {
            this["point_lat"] = latitude.toString()
            this["point_lng"] = longitude.toString()
        }
        return heatMapApiService.getHeatMapDataList(BaseRequestBody(params)).apiData()
    }
}
