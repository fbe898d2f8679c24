/*
 * Fetches the charge-card ad list from the backend through a Retrofit ChargeCardService that is
 * created on first use.
 */
package com.talnetra.qiangshengdriver.mvp.chargecard

import com.talnetra.common.model.api.ChargeCardService
import com.talnetra.common.model.bean.ChargeAdBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

/**
 * 充电卡数据仓库
 */
class ChargeCardRepository {
    private val chargeCardService by lazy {
        RetrofitClient.RETROFIT.create(ChargeCardService::class.java)
    }

    /**
     * 获取充电卡广告列表
     * @param pageCode 页面编码
     * @param spaceCode 空间编码
     */
    suspend fun mediaInfo(pageCode: String, spaceCode: String): List<ChargeAdBean> {
        // deviceTypeCode and businessTypeCode are fixed here, so only the two codes vary per call;
        // any exception from the request or apiData() propagates to the caller.
        val request = BaseRequestBody.GetAd(
            deviceTypeCode = 1,
            businessTypeCode = 0,
            pageCode = pageCode,
            spaceCode = spaceCode
        )
        return chargeCardService.mediaInfo(request).apiData()
    }
}
