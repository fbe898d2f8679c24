/*
 * Sends a driver's grab or refuse decision for an order to the orders API. Each call wraps the
 * order number and driver location in a GrabOrder body and returns the response after apiData. The
 * Retrofit service is built once, on first use.
 */
package com.talnetra.qiangshengdriver.mvp.graborder

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.DriverLocationPoint

class GrabOrderRepository {

    private val orderService: OrdersService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    suspend fun grabOrder(orderNo: String, driverLocationPoint: DriverLocationPoint) = orderService
            .driverGrabOrder(BaseRequestBody.GrabOrder(orderNo, driverLocationPoint))
            .apiData()

    suspend fun refuseGraborder(orderNo: String, driverLocationPoint: DriverLocationPoint) = orderService
            .refuseGraborder(BaseRequestBody.GrabOrder(orderNo, driverLocationPoint))
            .apiData()
}
