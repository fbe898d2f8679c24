/*
 * Wraps each ChoiseCarService call in a suspend function. Each one builds a request body from the
 * given car number or photo URLs, calls the service and returns the result of apiData() on the
 * response. The service is created from RetrofitClient.RETROFIT on first use and then shared by
 * every method.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise

import com.talnetra.common.model.api.ChoiseCarService
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.RecognizeCarNumberBean
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class ChoiseCarNoRepository {

    /**
     * Built lazily, so the Retrofit service is not created until one of the methods first runs.
     */
    private val choiseCarService: ChoiseCarService by lazy {
        RetrofitClient.RETROFIT.create(ChoiseCarService::class.java)
    }

    suspend fun startWorkCheck(): StartWorkCheckBean? {
        return choiseCarService.startWorkCheck(BaseRequestBody.serviceNo).apiData()
    }

    suspend fun recognizeCarNumber(carNumberPhotoUrl:String?,carPhotoUrl:String?):RecognizeCarNumberBean?{
        return choiseCarService.recognizeCarNumber(BaseRequestBody.RecognizeCarNumber(carNumberPhotoUrl,carPhotoUrl)).apiData()
    }

    suspend fun queryVehicleStatus(carNo: String?): CarNoBean? {
        // A null carNo is sent as an empty string here and in confirmVehicleUse, while
        // reserveOrderCarCheck and changeCar pass it on unchanged.
        return choiseCarService.queryVehicleStatus(BaseRequestBody.QuryVehicle(carNo.orEmpty())).apiData()
    }

    suspend fun confirmVehicleUse(carNo: String?): Any? {
        return choiseCarService.confirmVehicleUse(BaseRequestBody.ConfirmVehicle(carNo.orEmpty())).apiData()
    }

    suspend fun reserveOrderCarCheck(carNo: String?): RevChangeCarBean?{
        return choiseCarService.reserveOrderCarCheck(BaseRequestBody.CarNoRequest(carNo)).apiData()
    }

    suspend fun changeCar(carNo: String?): Any? {
        return choiseCarService.changeCar(BaseRequestBody.CarNoRequest(carNo)).apiData()
    }
}
