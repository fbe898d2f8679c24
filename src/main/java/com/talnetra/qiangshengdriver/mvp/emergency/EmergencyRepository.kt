/*
 * Sends the one-tap alarm request through a Retrofit service with an empty request body and
 * returns apiData() of the response.
 */
package com.talnetra.qiangshengdriver.mvp.emergency

import com.talnetra.common.model.api.AlarmService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class EmergencyRepository {

    /**
     * Created on first use from the shared Retrofit instance and reused for later calls.
     */
    private val alarmService: AlarmService by lazy {
        RetrofitClient.RETROFIT.create(AlarmService::class.java)
    }

    /**
     * 一键报警接口
     */
    suspend fun oneClickAlarm() = alarmService.oneClickAlarm(BaseRequestBody.Null).apiData()
}
