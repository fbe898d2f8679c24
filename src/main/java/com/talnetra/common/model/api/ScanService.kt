/*
 * Declares one Retrofit suspend POST that sends a scanned code for resolving. The payload is a
 * string map built by the caller, not a dedicated request class.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.ScanCodeResolveBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ScanService {

    /**
     * 扫码解析
     */
    @POST("service-order-driver/scan_code/resolve")
    suspend fun resolveScanCode(@Body body: BaseRequestBody<@JvmSuppressWildcards Map<String, String>>): ApiResult<ScanCodeResolveBean>
}
