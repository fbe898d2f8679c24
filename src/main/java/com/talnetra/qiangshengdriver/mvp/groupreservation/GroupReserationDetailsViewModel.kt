/*
 * Backs the group reservation details screen. Each public method sets loadingStatus to true, runs
 * the matching repository call through BaseViewModel's launch, and posts the result to its own
 * LiveData. The second lambda passed to launch only clears loadingStatus and leaves the LiveData
 * unchanged.
 */
package com.talnetra.qiangshengdriver.mvp.groupreservation

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.GroupReservationOrdersResultBean
import com.talnetra.common.model.bean.ReservationOrdersBean

class GroupReserationDetailsViewModel : BaseViewModel() {
    val loadingStatus = MutableLiveData<Boolean>()
    val groupResOrderDetails = MutableLiveData<ReservationOrdersBean>()
    val confiemGroupResOrderDetails = MutableLiveData<GroupReservationOrdersResultBean>()
    private val groupReservRepository: GroupReserationDetailsRepository by lazy {
        GroupReserationDetailsRepository()
    }

    /**
     * The id is passed on as the repository's areaCode.
     */
    fun queryGroupReserveOrdersDetails(id : String) {
        loadingStatus.value = true
        launch({
            groupResOrderDetails.value =  groupReservRepository.queryGroupReserveOrdersDetails(id)
            // Cleared after the result is posted, so observers get the new data before loading
            // ends.
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun groupConfirm(id : String) {
        loadingStatus.value=true
        launch({
            confiemGroupResOrderDetails.value = groupReservRepository.groupConfirm(id)
            loadingStatus.value=false
        }, {
            loadingStatus.value=false
        })
    }
}
