/*
 * Wraps the link id under the key link_id in a request body, sends it through the Retrofit
 * activity service, and returns whatever apiData() extracts from the response.
 */
package com.talnetra.common.model.repository

import com.talnetra.common.model.api.ActivityApiService
import com.talnetra.common.model.bean.TurntableDataBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class ActivityRepository {
    /**
     * Built once, on first access, from the shared Retrofit client.
     */
    private val activityService: ActivityApiService by lazy {
        RetrofitClient.RETROFIT.create(
            ActivityApiService::class.java
        )
    }

    suspend fun increaseLuckyDrawCount(linkId: String?): TurntableDataBean {
        val body = BaseRequestBody(mapOf("link_id" to linkId))
        val response = activityService.increaseLuckyDrawCount(body)
        return response.apiData()
    }
}
