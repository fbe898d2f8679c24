/*
 * Asks the backend for a payment's status using its order number and transaction number. The
 * PayService proxy is built from RetrofitClient on first use, and the suspend call unwraps the
 * response with apiData.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode

import com.talnetra.common.model.api.PayService
import com.talnetra.common.model.bean.PayStatusBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class ShuziEmbRepository{

    private val payService: PayService by lazy {
        RetrofitClient.RETROFIT.create(PayService::class.java)
    }

    suspend fun queryOrder(orderNo: String, transNo: String): PayStatusBean =
        payService
            .queryOrder(BaseRequestBody.QuryOrder(orderNo, transNo))
            .apiData()

}
