/*
 * Issues the main screen's network calls as suspend functions, so they must run inside a
 * coroutine. Each call builds a MainDatasService from the shared Retrofit instance and returns
 * whatever apiData yields for the reply. upgrade, template and logout send the body from
 * BaseRequestBody.getNull(), while the other three send serviceNo, an OffWork body or a JpushRegid
 * body.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.common.model.api.MainDatasService
import com.talnetra.common.model.bean.OfflineTimeBean
import com.talnetra.common.model.bean.TemplateBean
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class MainRepository {
    suspend fun upgrade(): UpgradeBean =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).upgrade(BaseRequestBody.getNull()).apiData()

    suspend fun template(): TemplateBean =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).template(BaseRequestBody.getNull()).apiData()

    suspend fun logout(): Any =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).logout(BaseRequestBody.getNull()).apiData()

    suspend fun offWork(): Any =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).driverOffLine(BaseRequestBody.OffWork()).apiData()

    suspend fun getOffLineTime(): OfflineTimeBean =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).getOffLineTime(BaseRequestBody.serviceNo).apiData()

    /**
     * regid may be null and goes straight into the request body, with no check here.
     */
    suspend fun jPushRegid(regid: String?): Any =
            RetrofitClient.RETROFIT.create(MainDatasService::class.java).jPushRegid(BaseRequestBody.JpushRegid(regid)).apiData()
}
