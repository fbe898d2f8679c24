/*
 * Sends the settings requests to the server: each suspend method wraps its arguments in a
 * BaseRequestBody, passes it to the matching SettingsService endpoint and returns the response's
 * apiData(). The queries without parameters use BaseRequestBody.getNull(), while the update and
 * bank-fill calls build typed bodies from their arguments. Callers must invoke these methods from
 * a coroutine.
 */
package com.talnetra.qiangshengdriver.mvp.settings

import com.talnetra.common.model.api.SettingsService
import com.talnetra.common.model.bean.DriverTypeBean
import com.talnetra.common.model.bean.OnTheWayConfigBean
import com.talnetra.common.model.bean.QueryBankFillResultData
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.QueryBankFillData
import com.talnetra.common.model.requestbody.UpdateOnTheWayData

class SettingsRepository {

    /**
     * Created from the shared RetrofitClient on first use and reused by every method of this
     * instance.
     */
    private val settingsService: SettingsService by lazy {
        RetrofitClient.RETROFIT.create(SettingsService::class.java)
    }

    suspend fun queryOnTheWay(): OnTheWayConfigBean {
        val body: BaseRequestBody<NullRequestData> = BaseRequestBody.getNull()
        return settingsService.queryOnTheWay(body).apiData()
    }

    /**
     * Destination fields are passed through unchanged, nulls included, and open and type are
     * forwarded as given.
     */
    suspend fun updateOnTheWay(destAddress: String?,
                               destName: String?,
                               destLat: String?,
                               destLng: String?,
                               open: Int,
                               type: Int): Any? {
        val body: BaseRequestBody<UpdateOnTheWayData> = BaseRequestBody.UpdateOnTheWay(destAddress, destName, destLat, destLng, open, type)
        return settingsService.updateOnTheWay(body).apiData()
    }

    suspend fun queryBankFill(type: Int): QueryBankFillResultData {
        val body: BaseRequestBody<QueryBankFillData> = BaseRequestBody.QueryBankFillRequest(type)
        return settingsService.queryBankFill(body).apiData()
    }

    /**
     * Takes no parameters, so it sends the same empty body as queryOnTheWay.
     */
    suspend fun driverType(): DriverTypeBean {
        val body: BaseRequestBody<NullRequestData> = BaseRequestBody.getNull()
        return settingsService.driverType(body).apiData()
    }
}
