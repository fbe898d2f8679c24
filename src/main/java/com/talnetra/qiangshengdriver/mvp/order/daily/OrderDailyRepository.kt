/*
 * Fetches an order's schedule. The id is wrapped in CommonOrderIDRequestBody inside
 * BaseRequestBody, sent through OrdersService, and the response is unwrapped with apiData.
 */
package com.talnetra.qiangshengdriver.mvp.order.daily

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.bean.OrderDailyBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CommonOrderIDRequestBody

class OrderDailyRepository {

    /**
     * The Retrofit service is created on first use and then reused.
     */
    private val orderService: OrdersService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    suspend fun getOrderDaily(orderId: Int): OrderDailyBean =
        orderService.getOrderDaily(BaseRequestBody(CommonOrderIDRequestBody(orderId))).apiData()
}
