/*
 * Lets a screen look up a vehicle's status by car number and confirm its use, publishing the
 * outcomes through LiveData. Each method sets loadingStatus to true, runs the repository call
 * through BaseViewModel's launch, and sets it back to false on both the success and error paths.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.CarNoBean

class ChoiseCarNoViewModel : BaseViewModel() {

    private val choiseCarNoRepository: ChoiseCarNoRepository by lazy { ChoiseCarNoRepository() }

    val carNoBean: MutableLiveData<CarNoBean> = MutableLiveData()

    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Becomes true after confirmVehicleUse's request completes, and false when it fails.
     */
    val confirmCar: MutableLiveData<Boolean> = MutableLiveData()

    fun queryVehicleStatus(carNo: String) {
        loadingStatus.value = true
        launch(block = {
            carNoBean.value = choiseCarNoRepository.queryVehicleStatus(carNo)
            loadingStatus.value = false
        }, error = {
            loadingStatus.value = false
        })
    }

    fun confirmVehicleUse(carNo: String) {
        loadingStatus.value = true
        launch(block = {
            choiseCarNoRepository.confirmVehicleUse(carNo)
            loadingStatus.value = false
            confirmCar.value = true
        }, error = {
            loadingStatus.value = false
            confirmCar.value = false
        })
    }
}
