/*
 * Fetches order details, a phone number bean and order amounts for one order number from
 * OrdersService. Each call wraps the number with BaseRequestBody.getOrderId, sends it as the
 * request body and unwraps the reply with apiData(). All three are suspend functions, so callers
 * must run them inside a coroutine.
 */
package com.talnetra.qiangshengdriver.mvp.order

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.bean.OrderAmountBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class OrderingRepository {
    /**
     * Created from the shared RetrofitClient.RETROFIT on first use and then reused by all three
     * calls.
     */
    private val orderService: OrdersService by lazy { RetrofitClient.RETROFIT.create(
        OrdersService::class.java) }

    suspend fun orderDetail(orderNo: String): OrderDetailsBean {
        val getOrderId = BaseRequestBody.getOrderId(orderNo)
        return orderService.orderDetail(body = getOrderId).apiData()

    }

    suspend fun generate(orderNo: String): PhoneNoBean {
        val getOrderId = BaseRequestBody.getOrderId(orderNo)
        return orderService.generate(body = getOrderId).apiData()

    }

    suspend fun orderAmount(orderNo: String): OrderAmountBean {
        val getOrderId = BaseRequestBody.getOrderId(orderNo)
        return orderService.orderAmount(body = getOrderId).apiData()

    }

}
