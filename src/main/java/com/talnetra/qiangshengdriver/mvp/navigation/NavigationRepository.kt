/*
 * Wraps the order calls used during navigation as suspend functions. Each one builds a request
 * body from the order number and any extra fields through BaseRequestBody. It sends that body
 * through one shared OrdersService and returns whatever apiData() gives back from the response.
 * The class keeps no state besides that service.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.bean.ArrivedEndPointBean
import com.talnetra.common.model.bean.CancelOrderBean
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class NavigationRepository {

    /**
     * The service is created only on first use, from the shared RetrofitClient.RETROFIT instance.
     * Kotlin's default lazy is synchronized, so callers that race on first use still get a single
     * instance.
     */
    private val orderService: OrdersService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    suspend fun generate(orderNo: String): PhoneNoBean {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.generate(body).apiData()
    }

    suspend fun arrivedStartPoint(orderNo: String): Long {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.arrivedStartPoint(body).apiData()
    }

    suspend fun pickUpPassenger(orderNo: String,isPass: String): Boolean {
        // isPass goes to getOrderId as a named argument next to the order number, and its value is
        // not checked here.
        val body = BaseRequestBody.getOrderId(orderNo, isPass = isPass)
        return orderService.pickUpPassenger(body).apiData()
    }

    suspend fun arrivedEndPoint(orderNo: String): Boolean {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.arrivedEndPoint(body).apiData()
    }

    suspend fun arrivedEndPointNew(orderNo: String): ArrivedEndPointBean {
        // Sends the same body as arrivedEndPoint but calls arrivedEndPointNew, so the caller gets
        // an ArrivedEndPointBean instead of a Boolean.
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.arrivedEndPointNew(body).apiData()
    }

    suspend fun modifyDestination(
        orderNo: String?,
        endPointName: String?,
        endPointAddress: String?,
        endPointLat: String?,
        endPointLng: String?
    ): Any {
        // All five fields may be null and are handed to ModifyDestination unchanged; the
        // coordinates stay strings and are not parsed here.
        val body =
            BaseRequestBody.ModifyDestination(orderNo, endPointName, endPointAddress, endPointLat, endPointLng)
        return orderService.modifyDestination(body).apiData()
    }

    suspend fun driverCancelOrder(orderNo: String): Any {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.driverCancelOrder(body).apiData()
    }

    // 上报乘客位置信息
    suspend fun insertOrderPath(orderNo: String, type: Int , data: String): Any {
        val body = BaseRequestBody.InsertOrderPath(orderNo, type , data)
        return orderService.insertOrderPath(body).apiData()
    }

    // 上报司机接驾位置信息
    suspend fun insertOrderPickupPath(orderNo: String, type: Int , data: String): Any {
        // Builds exactly the same InsertOrderPath body as insertOrderPath; only the service
        // endpoint differs.
        val body = BaseRequestBody.InsertOrderPath(orderNo, type , data)
        return orderService.insertOrderPickupPath(body).apiData()
    }

    suspend fun driverCancelOrderNew(orderNo: String): CancelOrderBean {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.driverCancelOrderNew(body).apiData()
    }

    suspend fun driverCancelOrderCheckTu(orderNo: String): CancelOrderBeanTu {
        val body = BaseRequestBody.getOrderId(orderNo)
        // Calls driverCancelOrderCheck rather than driverCancelOrderNew and returns its
        // CancelOrderBeanTu.
        return orderService.driverCancelOrderCheck(body).apiData()
    }

    //获取订单详情
    suspend fun getOrderDetail(orderNo: String): OrderDetailsBean {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.orderDetail(body).apiData()
    }

    suspend fun getServicePhone(orderNo: String): List<ServicePhoneBean> {
        val body = BaseRequestBody.getOrderId(orderNo)
        return orderService.getServicePhone(body).apiData()
    }

}
