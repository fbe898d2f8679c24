/*
 * Sends payment requests for an order over HTTP. Each suspend method packs its arguments into a
 * BaseRequestBody built by a BaseRequestBody factory, posts it through one PayService, and returns
 * the payload that apiData() unwraps from the response, so callers must run inside a coroutine.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype

import com.talnetra.common.model.api.PayService
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CreateShuziRmbRequestData
import com.talnetra.common.model.requestbody.PayRequestData

class ChoisePayTypeRepository {
    /**
     * Built from the shared Retrofit instance on first use, then reused by both methods.
     */
    private val payService: PayService by lazy {
        RetrofitClient.RETROFIT.create(PayService::class.java)
    }

    suspend fun notificationPayment(
        orderNo: String,
        amt: String,
        payType: Int,
        otherFee: String,
        parkingFee: String,
        roadAndBridgeFee: String,
        meterFee: String,
        subsidyFee: String
    ): Boolean {
        val body: BaseRequestBody<PayRequestData> = BaseRequestBody.NotifiyPay(
            orderNo,
            amt,
            payType,
            otherFee,
            parkingFee,
            roadAndBridgeFee,
            meterFee,
            subsidyFee
        )

        // The Boolean returned is whatever apiData() extracts from the response.
        return payService.notificationPayment(body).apiData()
    }

    suspend fun CreateShuziRmb(
        orderNo: String,
        amt: String
    ): ShuziRmbBean {
        val body: BaseRequestBody<CreateShuziRmbRequestData> = BaseRequestBody.CreateShuziRmb(
            orderNo,
            amt
            )

        return payService.getShuziRmb(body).apiData()
    }
}
