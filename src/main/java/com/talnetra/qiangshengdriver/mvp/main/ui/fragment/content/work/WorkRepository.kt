/*
 * Gives the work screen one suspend-function entry point per backend call across four Retrofit
 * services. Each method builds a request body from BaseRequestBody, calls one service endpoint,
 * and returns whatever apiData() yields for that response. Services are created on first use from
 * the shared RetrofitClient.RETROFIT instance. The class keeps no other state, so its methods can
 * be called in any order.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.common.model.api.MainDatasService
import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.api.QuickModeService
import com.talnetra.common.model.api.SettingsService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.DriverLocationPoint

class WorkRepository {
    /**
     * Kotlin's by lazy is synchronized by default, so coroutines that race on first access still
     * get one proxy. A service whose methods are never called is never created.
     */
    private val mainService by lazy { RetrofitClient.RETROFIT.create(MainDatasService::class.java) }
    private val orderService by lazy { RetrofitClient.RETROFIT.create(OrdersService::class.java) }
    private val quickModeService by lazy { RetrofitClient.RETROFIT.create(QuickModeService::class.java) }
    private val settingsService by lazy { RetrofitClient.RETROFIT.create(SettingsService::class.java) }


    /**
     * No method declares a return type; each is inferred from apiData(), so changing a service
     * signature changes what callers receive.
     */
    suspend fun orderToday() = mainService.orderToday(BaseRequestBody.serviceNo).apiData()

    suspend fun remind() = mainService.remind(BaseRequestBody.serviceNo).apiData()

    /**
     * Calls that need no parameters pass the shared BaseRequestBody.`null` or serviceNo values
     * instead of building a body per call.
     */
    suspend fun getCoreDriver() = settingsService.getCoreDriver(BaseRequestBody.`null`).apiData()

    suspend fun base() = mainService.base(BaseRequestBody.`null`).apiData()

    suspend fun baseApp() = mainService.baseApp(BaseRequestBody.`null`).apiData()

    /**
     * confirmAcceptOrder, orderDetail and generate send the same getOrderId body, built only from
     * the order number.
     */
    suspend fun confirmAcceptOrder(orderNo: String) = orderService.confirmAcceptOrder(BaseRequestBody.getOrderId(orderNo)).apiData()

    suspend fun orderDetail(orderNo: String) = orderService.orderDetail(BaseRequestBody.getOrderId(orderNo)).apiData()

    /**
     * Arguments go to ChangeEndPoint by position, and all five are Strings, so swapping latitude
     * and longitude still compiles.
     */
    suspend fun destination(orderNo: String, endPointAddress: String, endPointName: String, endPointLat: String, endPointLng: String) = orderService.destination(BaseRequestBody.ChangeEndPoint(orderNo, endPointAddress, endPointName, endPointLat, endPointLng)).apiData()

    suspend fun generate(orderNo: String) = orderService.generate(BaseRequestBody.getOrderId(orderNo)).apiData()

    suspend fun driverGrabOrder(orderNo: String, driverLocationPoint: DriverLocationPoint) = orderService.driverGrabOrder(BaseRequestBody.GrabOrder(orderNo, driverLocationPoint)).apiData()

    suspend fun notice() = orderService.notice(BaseRequestBody.serviceNo).apiData()

    suspend fun mediaInfo(deviceTypeCode: Int, businessTypeCode: Int, pageCode: String, spaceCode: String) = mainService.mediaInfo(BaseRequestBody.GetAd(deviceTypeCode, businessTypeCode, pageCode, spaceCode)).apiData()

    suspend fun getDriverTags() = mainService.getDriverTags(BaseRequestBody.serviceNo).apiData()

    suspend fun quickModeUsed() = quickModeService.quickModeUsed(BaseRequestBody.QuickTypeOpen()).apiData()

    suspend fun confirmQuickMode(carNo: String, llPhone: String) = quickModeService.confirmQuickMode(BaseRequestBody.QuickModeConfirm(carNo, llPhone)).apiData()

    suspend fun memberBenefits() =  quickModeService.memberBenefits(BaseRequestBody.`null`).apiData()

    suspend fun stationCondition() =  quickModeService.stationCondition(BaseRequestBody.`null`).apiData()

    /**
     * The coordinates, radius and both filter lists are passed unchanged; empty lists are sent as
     * they are.
     */
    suspend fun stationList(pointLat: String, pointLng: String, radius: Int, stationType: List<String>, useCondition: List<String>) =  quickModeService.stationList(BaseRequestBody.QuickStationList(pointLat,pointLng,radius,stationType,useCondition)).apiData()

    suspend fun stationInfo(id: Int, pointLat: String, pointLng: String) =  quickModeService.stationInfo(BaseRequestBody.QuickStationInfo(id,pointLat,pointLng)).apiData()

    suspend fun operationType(carNo: String) = orderService.operationType(BaseRequestBody.CanUseType(carNo)).apiData()

    suspend fun ossStsToken() = mainService.ossStsToken(BaseRequestBody.`null`).apiData()

    /**
     * url may be null and is passed to SaveRecordingUrl without a check.
     */
    suspend fun saveRecordingUrl(duration: Int, upload_timestamp: Long, url: String?) = mainService.saveRecordingUrl(BaseRequestBody.SaveRecordingUrl(duration, upload_timestamp, url)).apiData()

}
