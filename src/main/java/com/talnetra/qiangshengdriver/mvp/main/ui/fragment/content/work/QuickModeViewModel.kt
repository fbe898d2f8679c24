/*
 * Serves station and recharge data to observers through LiveData; each public method hands the
 * base class's launch one block that calls a repository and one block for failures. loadingStatus
 * is shared: stationCondition and getLianLianRechargeUrl_2 set it true first and false on either
 * outcome, while stationList and stationInfo never touch it. If a repository call throws, its
 * LiveData assignment is skipped.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.QuickNearByStationInfoBean
import com.talnetra.common.model.bean.QuickNearByStationsBean
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.mvp.charge.ChargeRepository

class QuickModeViewModel : BaseViewModel(){
    /**
     * Both repositories are built lazily on first use, so a view model that never asks for charge
     * data never builds ChargeRepository.
     */
    private val workRepository by lazy { WorkRepository() }
    private val chargeRepository by lazy { ChargeRepository() }
    val loadingStatus = MutableLiveData<Boolean>()
    val stationConditionData = MutableLiveData<NearByStationsConditionBean>()
    val stationListData = MutableLiveData<List<QuickNearByStationsBean>>()
    val lianLianRechargeUrl = MutableLiveData<LianLianUrlBean>()
    val stationInfoData = MutableLiveData<QuickNearByStationInfoBean>()

    fun stationCondition() {
        loadingStatus.value = true
        launch({
            stationConditionData.value = workRepository.stationCondition()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })

    }

    fun stationList(
        pointLat: String,
        pointLng: String,
        radius: Int,
        stationType: List<String>,
        useCondition: List<String>
    ) {
        // The failure block is empty, so on error stationListData keeps its earlier value.
        launch({
            stationListData.value =
                workRepository.stationList(pointLat, pointLng, radius, stationType, useCondition)

        }, {
        })
    }

    // Loads the recharge URL; named apart from the lianLianRechargeUrl property getter
    fun getLianLianRechargeUrl_2() {
        loadingStatus.value = true
        launch({
            val result = chargeRepository.getLianLianRechargeUrl()
            // Loading is cleared before the URL is posted, so observers of lianLianRechargeUrl
            // already see loading off.
            loadingStatus.value = false
            lianLianRechargeUrl.value = result
        }, {
            loadingStatus.value = false
        })

    }

    fun stationInfo(
        id: Int,
        pointLat: String,
        pointLng: String
    ) {
        launch({
            stationInfoData.value =
                workRepository.stationInfo(id, pointLat, pointLng)
        }, {
            LogUtils.e(it.message.toString())
        })
    }
}
