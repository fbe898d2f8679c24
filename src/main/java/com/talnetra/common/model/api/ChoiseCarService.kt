/*
 * Declares the Retrofit calls for choosing and checking a vehicle: reserve order car change and
 * its check, vehicle confirmation, start-of-work check, vehicle status lookup and plate number
 * recognition. CarNoData is shared by changeCar and reserveOrderCarCheck. The check returns a
 * RevChangeCarBean and the change returns an untyped payload. reserveOrderCarCheck posts under the
 * service-order-query prefix, while the other calls use service-order-driver.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.RecognizeCarNumberBean
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CarNoData
import com.talnetra.common.model.requestbody.ConfirmVehicleRequestData
import com.talnetra.common.model.requestbody.QueryVehicleRequestData
import com.talnetra.common.model.requestbody.RecognizeCarNumberData
import com.talnetra.common.model.requestbody.ServiceNoRequestData

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * startWorkCheck returns the same StartWorkCheckBean type as AuthRecruitService.registerLiveCheck,
 * so one handler can process both results. Every method here is a suspend function and must run
 * inside a coroutine.
 */
interface ChoiseCarService {

    /**
     * 预约单换车
     *
     */
    @POST("service-order-driver/reserveOrder/changeCar")
    suspend fun changeCar(@Body baseRequestBody: BaseRequestBody<CarNoData>): ApiResult<Any>


    /**
     * 确认车辆
     *
     */
    @POST("service-order-driver/select_vehicle/confirm_vehicle_use")
    suspend fun confirmVehicleUse(@Body baseRequestBody: BaseRequestBody<ConfirmVehicleRequestData>): ApiResult<Any>


    /**
     * 出车检查
     *
     */
    @POST("service-order-driver/select_vehicle/start_work_check")
    suspend fun startWorkCheck(@Body baseRequestBody: BaseRequestBody<ServiceNoRequestData>): ApiResult<StartWorkCheckBean>

    /**
     * 获取车辆状态
     *
     */
    @POST("service-order-driver/select_vehicle/query_vehicle_status")
    suspend fun queryVehicleStatus(@Body baseRequestBody: BaseRequestBody<QueryVehicleRequestData>): ApiResult<CarNoBean>

    /**
     * OCR识别车牌号
     *
     */
    @POST("service-order-driver/select_vehicle/recognize_car_number")
    suspend fun recognizeCarNumber(@Body baseRequestBody: BaseRequestBody<RecognizeCarNumberData>): ApiResult<RecognizeCarNumberBean>

    /**
     *预约单校验
     *
     */
    @POST("service-order-query/driver/reserve_order_car_check")
    suspend fun reserveOrderCarCheck(@Body baseRequestBody: BaseRequestBody<CarNoData>): ApiResult<RevChangeCarBean>

}
