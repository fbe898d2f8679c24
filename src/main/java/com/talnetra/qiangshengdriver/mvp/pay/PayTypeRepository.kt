/*
 * Fetches the current payment-type configuration through a PayService created lazily from the
 * shared Retrofit instance on first use.
 */
package com.talnetra.qiangshengdriver.mvp.pay

import com.talnetra.common.model.api.PayService
import com.talnetra.common.model.bean.PayTypeConfigBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

/**
 * 支付方式配置仓库：纯 suspend，catch 策略放到调用方（[PayTypeGate]）处理。
 */
class PayTypeRepository {

    private val payService: PayService by lazy {
        RetrofitClient.RETROFIT.create(PayService::class.java)
    }

    /**
     * 拉取当前系统生效的支付方式配置。
     *
     * 失败时向上抛出，由 Gate 统一兜底提示。
     */
    suspend fun getPayTypeConfig(): PayTypeConfigBean {
        val requestBody = BaseRequestBody.getNull()
        // Exceptions are not caught here; PayTypeGate's catch turns them into the MSG_ERROR
        // prompt.
        return payService.getPayTypeConfig(requestBody).apiData()
    }
}
