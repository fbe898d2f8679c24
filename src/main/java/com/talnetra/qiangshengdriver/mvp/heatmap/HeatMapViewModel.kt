/*
 * Loads heat map entries for a location through the repository inside BaseViewModel.launch and
 * publishes the list in heatMapDataList for observers.
 */
package com.talnetra.qiangshengdriver.mvp.heatmap

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.HeatMapListDataBean
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.mvp.heatmap.bean.HeatMapLocationBean

class HeatMapViewModel : BaseViewModel() {

    private val heatMapRepository by lazy { HeatMapRepository() }

    val heatMapDataList = MutableLiveData<List<HeatMapListDataBean>>()

    fun getHeatMapDataList(data: HeatMapLocationBean) {
        launch({
            heatMapDataList.value = heatMapRepository.getHeatMapDataList(data.latitude, data.longitude)
            // Logs the size of the list that was just assigned.
            LogUtils.d("size  = ${heatMapDataList.value!!.size}")
        }, {
        })
    }
}
