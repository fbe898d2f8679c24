/*
 * Exposes suspend calls that upload a verification image and recognize, query and confirm a
 * vehicle by photo or plate number, each passing its Retrofit response through apiData().
 */
package com.talnetra.qiangshengdriver.mvp.carinfo

import com.talnetra.common.model.api.ChoiseCarService
import com.talnetra.common.model.api.RegisterService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CarInfoRecognizeRepository {

    /**
     * Built lazily from the shared RetrofitClient.RETROFIT, so no proxy is created until
     * uploadVerifyPic first runs; the default lazy mode is synchronized, so concurrent coroutines
     * share one instance.
     */
    private val registerService by lazy { RetrofitClient.RETROFIT.create(RegisterService::class.java) }

    /**
     * Lazily created in the same way, and backs the recognize, query and confirm vehicle calls.
     */
    private val choiseCarService by lazy { RetrofitClient.RETROFIT.create(ChoiseCarService::class.java) }

    /**
     * 上传验证图片
     */
    suspend fun uploadVerifyPic(params: Map<String, RequestBody>, img: MultipartBody.Part) =
            registerService.uploadVerifyPic(params, img).apiData()

    /**
     * 图片识别车牌号
     *
     * @param carPhotoUrl 车子远景照片
     * @param carNumberPhotoUrl 车牌照片
     */
    suspend fun recognizeCarNumber(carNumberPhotoUrl: String?, carPhotoUrl: String?) =
            choiseCarService.recognizeCarNumber(BaseRequestBody.RecognizeCarNumber(carNumberPhotoUrl, carPhotoUrl)).apiData()

    /**
     * 查询车辆状态
     */
    suspend fun queryVehicleStatus(carNo: String) =
            choiseCarService.queryVehicleStatus(BaseRequestBody.QuryVehicle(carNo)).apiData()


    /**
     * 确认使用车辆
     */
    suspend fun confirmVehicleUse(carNo: String) =
            choiseCarService.confirmVehicleUse(BaseRequestBody.ConfirmVehicle(carNo)).apiData()

}
