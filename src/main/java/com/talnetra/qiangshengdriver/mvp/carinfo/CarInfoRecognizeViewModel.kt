/*
 * Drives a vehicle-verification screen through five steps: uploading a car photo and a plate
 * photo, recognizing the plate from those URLs, looking up vehicle status and confirming use. Each
 * step runs through launch with a success block and a failure block. Every call sets loadingStatus
 * true first and false in both blocks, so observers share one busy flag. Results reach the UI only
 * through the LiveData fields. These are set on success and, except for carNoBean, reset to an
 * empty or false value on failure.
 */
package com.talnetra.qiangshengdriver.mvp.carinfo

import androidx.lifecycle.MutableLiveData

import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.CarNoBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CarInfoRecognizeViewModel : BaseViewModel() {

    private val repository by lazy { CarInfoRecognizeRepository() }

    /**
     * 加载状态
     */
    val loadingStatus = MutableLiveData<Boolean>()

    /**
     * 整车照片
     */
    val carPhotoUrl = MutableLiveData<String>()

    /**
     * 车牌照片
     */
    val platePhotoUrl = MutableLiveData<String>()

    /**
     * 车辆识别结果
     */
    val carNoResult = MutableLiveData<String?>()

    /**
     * 车辆信息
     */
    val carNoBean = MutableLiveData<CarNoBean>()

    /**
     * 车辆绑定
     */
    val confirmCar = MutableLiveData<Boolean>()

    /**
     * 上传整车文件
     */
    fun uploadCarPhoto(params: MutableMap<String, RequestBody>, img: MultipartBody.Part) {
        loadingStatus.value = true

        launch({
            carPhotoUrl.value = repository.uploadVerifyPic(params, img)
            loadingStatus.value = false
        }, {
            // An empty string, not a URL, tells observers the car-photo upload failed.
            carPhotoUrl.value = ""
            loadingStatus.value = false
        })
    }

    /**
     * 上传车牌文件
     */
    fun uploadPlatePhoto(params: MutableMap<String, RequestBody>, img: MultipartBody.Part) {
        loadingStatus.value = true

        launch({
            platePhotoUrl.value = repository.uploadVerifyPic(params, img)
            loadingStatus.value = false
        }, {
            platePhotoUrl.value = ""
            loadingStatus.value = false
        })
    }

    /**
     * 识别车牌号
     */
    fun recognizeCarNumber(carNumberPhotoUrl: String?, carPhotoUrl: String?) {
        loadingStatus.value = true

        launch({
            // The safe call posts null when the repository returns no result, the same value the
            // failure block posts.
            carNoResult.value = repository.recognizeCarNumber(carNumberPhotoUrl, carPhotoUrl)?.car_no
            loadingStatus.value = false
        }, {
            carNoResult.value = null
            loadingStatus.value = false
        })
    }

    /**
     * 查询车辆状态
     */
    fun queryVehicleStatus(carNo: String) {
        loadingStatus.value = true

        launch({
            carNoBean.value = repository.queryVehicleStatus(carNo)
            loadingStatus.value = false
        }, {
            // carNoBean keeps its previous value on failure, so observers receive no new emission.
            loadingStatus.value = false
        })
    }

    /**
     * 车辆使用确认
     */
    fun confirmVehicleUse(carNo: String) {
        loadingStatus.value = true

        launch({
            repository.confirmVehicleUse(carNo)
            confirmCar.value = true
            loadingStatus.value = false
        }, {
            // Observers learn the outcome only from this flag, since the repository's return value
            // is ignored on success.
            confirmCar.value = false
            loadingStatus.value = false
        })
    }
}
