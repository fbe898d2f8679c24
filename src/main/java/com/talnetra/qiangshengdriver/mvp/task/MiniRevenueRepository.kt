/*
 * Calls the minimum-guarantee endpoints through a Retrofit service from suspend functions,
 * returning what apiData() yields for each response.
 */
package com.talnetra.qiangshengdriver.mvp.task

import com.talnetra.common.model.api.MiniRevenueService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class MiniRevenueRepository {
    /**
     * The service is created on first use and then reused.
     */
    private val miniService by lazy { RetrofitClient.RETROFIT.create(MiniRevenueService::class.java) }
    suspend fun minimumGuarantee() = miniService.minimumGuarantee(BaseRequestBody.Null).apiData()
    /**
     * Paging values go unchanged into the request body.
     */
    suspend fun minimumGuaranteeLogs(pageNumber: Int,pageSize: Int) = miniService.minimumGuaranteeLogs(BaseRequestBody.MiniRevernueList(pageNumber,pageSize)).apiData()
}
