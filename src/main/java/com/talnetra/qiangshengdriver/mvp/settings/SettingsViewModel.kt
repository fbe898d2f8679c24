/*
 * Holds the settings screen's server data as LiveData for observers. Each of the three public
 * calls sets the shared loadingStatus to true, runs a repository request inside launch, and then
 * publishes either the result or a fallback value. loadingStatus is set back to false on both
 * paths.
 */
package com.talnetra.qiangshengdriver.mvp.settings

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OnTheWayConfigBean
import com.talnetra.common.model.bean.QueryBankFillResultData

/**
 * @ClassName SettingsViewModel
 */
class SettingsViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and then reused by every request in this ViewModel.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    /**
     * All three requests write to this one flag, so it reflects whichever request last changed it.
     */
    val loadingStatus = MutableLiveData<Boolean>()

    val onTheWayConfigBean = MutableLiveData<OnTheWayConfigBean?>()
    fun queryOnTheWay() {
        loadingStatus.value = true
        launch({
            onTheWayConfigBean.value = settingsRepository.queryOnTheWay()
            loadingStatus.value = false
        }, {
            // The second block clears the config to null, so observers see no stale value from an
            // earlier query.
            onTheWayConfigBean.value = null
            loadingStatus.value = false
        })
    }


    val updateOnTheWay = MutableLiveData<Boolean>()
    /**
     * Observers get only a true or false outcome through updateOnTheWay; the repository's return
     * value, if any, is ignored.
     */
    fun updateOnTheWay(destAddress:String?,destName:String?,destLat:String?,destLng:String?,open:Int,type:Int){
        loadingStatus.value = true
        launch({
            settingsRepository.updateOnTheWay(destAddress,destName,destLat,destLng,open,type)
            updateOnTheWay.value = true
            loadingStatus.value = false
        }, {
            updateOnTheWay.value = false
            loadingStatus.value = false
        })
    }

    val queryBankFillValue = MutableLiveData<QueryBankFillResultData?>()
    fun queryBankFill(){
        loadingStatus.value = true
        launch({
            queryBankFillValue.value = settingsRepository.queryBankFill(1)
            loadingStatus.value = false
        },{
            // It resets to null the same way queryOnTheWay does.
            queryBankFillValue.value = null
            loadingStatus.value = false
        })
    }
}
