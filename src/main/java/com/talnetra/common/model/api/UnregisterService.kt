/*
 * Declares the account unregistration calls as Retrofit suspend POSTs for sending a code,
 * verifying it and unregistering. Their paths come from companion constants rather than inline
 * strings.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.UnregisterVerifyResultBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.UnregisterSendCodeData
import com.talnetra.common.model.requestbody.UnregisterVerifyData
import retrofit2.http.Body
import retrofit2.http.POST

interface UnregisterService {

    @POST(PATH_SEND_CODE)
    suspend fun sendUnregisterCode(@Body body: BaseRequestBody<UnregisterSendCodeData>): ApiResult<Any?>

    @POST(PATH_VERIFY_CODE)
    suspend fun verifyUnregisterCode(@Body body: BaseRequestBody<UnregisterVerifyData>): ApiResult<UnregisterVerifyResultBean>

    @POST(PATH_UNREGISTER)
    suspend fun unregister(@Body body: BaseRequestBody<NullRequestData>): ApiResult<Any?>

    /**
     * These must stay const because annotation arguments need compile-time constants. For example,
     * PATH_SEND_CODE inlines PREFIX and becomes service-order-driver/driver/unregister/code.
     */
    companion object {
        private const val PREFIX = "service-order-driver"
        const val PATH_SEND_CODE = "$PREFIX/driver/unregister/code"
        const val PATH_VERIFY_CODE = "$PREFIX/driver/unregister/verify"
        const val PATH_UNREGISTER = "$PREFIX/driver/unregister"
    }
}
