/*
 * Wraps OrdersService for the order-detail screen: each method builds a request body with a
 * BaseRequestBody factory, calls the matching service endpoint and returns its apiData() result.
 * All methods suspend, so callers must run them in a coroutine. The service is created from the
 * shared RETROFIT instance on first use.
 */
package com.talnetra.qiangshengdriver.mvp.order.details

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.bean.IncomeDetailsBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class OrderDetialsRepository {
    private val orderService: OrdersService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    /**
     * 订单详情
     */
    suspend fun orderDetail(orderNo: String): OrderDetailsBean {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.orderDetail(body).apiData()
    }

    /**
     * 生成拨号专线
     */
    suspend fun generate(orderNo: String):PhoneNoBean{
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.generate(body).apiData()
    }

    /**
     * 提醒乘客支付订单
     */
    suspend fun reminderPay(orderNo:String): Any {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.reminderPay(body).apiData()
    }

    suspend fun incomeDetail(orderNo: String):IncomeDetailsBean{
        // Unlike the other order calls, which use getOrderId, this body is built with getOrderNo.
        val body = BaseRequestBody.getOrderNo(orderNo)
        return orderService.incomeDetail(body).apiData()
    }

    suspend fun onTheWayClose():Boolean{
        // This call takes no order number; its body comes from getNull().
        val body = BaseRequestBody.getNull()
        return orderService.onTheWayClose(body).apiData()
    }

}
