/*
 * Runs grab and refuse requests through BaseViewModel's launch. grabOrder raises loadingStatus,
 * sends the driver's current LocationHelper position, then clears loadingStatus and posts to
 * grabOrder. refuseGraborder sends its request without touching either LiveData.
 */
package com.talnetra.qiangshengdriver.mvp.graborder

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.requestbody.DriverLocationPoint
import com.talnetra.lib_map.utils.LocationHelper

class GrabOrderViewModel : BaseViewModel() {

    private val grabOrderRepository: GrabOrderRepository by lazy {
        GrabOrderRepository()
    }

    val loadingStatus = MutableLiveData<Boolean>()
    val grabOrder = MutableLiveData<Boolean>()

    fun grabOrder(orderNo: String) {
        loadingStatus.value = true
        launch(
                {
                    // The location is read at call time and sent as latitude and longitude
                    // strings.
                    grabOrderRepository.grabOrder(orderNo, DriverLocationPoint(LocationHelper.customLocation.latitude.toString(), LocationHelper.customLocation.longitude.toString()))
                    loadingStatus.value = false
                    grabOrder.value = true
                },
                {
                    // This second block also clears loadingStatus and posts true, so grabOrder
                    // observers get true on both paths.
                    loadingStatus.value = false
                    grabOrder.value = true
                }
        )
    }

    fun refuseGraborder(orderNo: String) {
        launch({
            grabOrderRepository.refuseGraborder(orderNo, DriverLocationPoint(LocationHelper.customLocation.latitude.toString(), LocationHelper.customLocation.longitude.toString()))
        }, {

        })
    }
}
