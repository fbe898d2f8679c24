/*
 * Resolves a scanned code's content through the `ScanService` API. The service is created lazily
 * on first use, and each call wraps the content under the "content" key.
 */
package com.talnetra.qiangshengdriver.mvp.scan

import com.talnetra.common.model.api.ScanService
import com.talnetra.common.model.bean.ScanCodeResolveBean
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.net.RetrofitClient

class ScanRepository {

    private val scanService: ScanService by lazy {
        RetrofitClient.RETROFIT.create(ScanService::class.java)
    }

    suspend fun resolveScanCode(content: String): ScanCodeResolveBean {
        // Returns whatever `apiData()` extracts from the response.
        return scanService.resolveScanCode(BaseRequestBody(mapOf("content" to content))).apiData()
    }
}
