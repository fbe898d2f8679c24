/*
 * Wraps the unregister Retrofit service for the view model. Each suspend function builds the
 * matching request body from the phone, and the code when verifying, then unwraps the call's
 * result with apiData(). The service instance is created lazily on first use.
 */
package com.talnetra.qiangshengdriver.mvp.unregister

import com.talnetra.common.model.api.UnregisterService
import com.talnetra.common.model.bean.UnregisterVerifyResultBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class UnregisterRepository {
    private val unregisterService by lazy { RetrofitClient.RETROFIT.create(UnregisterService::class.java) }

    suspend fun sendUnregisterCode(phone: String) {
        // The unwrapped value is discarded, so callers get only completion or an exception.
        unregisterService.sendUnregisterCode(BaseRequestBody.UnregisterSendCode(phone)).apiData()
    }

    suspend fun verifyUnregisterCode(phone: String, verifyCode: String): UnregisterVerifyResultBean =
        unregisterService.verifyUnregisterCode(BaseRequestBody.UnregisterVerify(phone, verifyCode)).apiData()
}
