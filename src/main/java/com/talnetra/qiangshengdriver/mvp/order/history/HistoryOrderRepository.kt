/*
 * Fetches order history and order filter options by wrapping each request in a BaseRequestBody,
 * suspending on the Retrofit service call and returning the payload extracted by apiData().
 */
package com.talnetra.qiangshengdriver.mvp.order.history

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.bean.HistoryOrderBean
import com.talnetra.common.model.bean.OrderFilterBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.HistoryOrderRequestData

class HistoryOrderRepository {
    /**
     * The service is created from the shared Retrofit instance on first use and then reused by
     * both methods.
     */
    private val orderService: OrdersService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    suspend fun getOrderHistory(data: HistoryOrderRequestData): List<HistoryOrderBean> {
        val body = BaseRequestBody.HistoryOrder(data)
        return orderService.getOrderHistory(body).apiData()
    }

    suspend fun getOrderFilter(): OrderFilterBean {
        // The filter request takes no input, so it sends the body from getNull().
        val body = BaseRequestBody.getNull()
        return orderService.getOrderFilter(body).apiData()
    }
}
