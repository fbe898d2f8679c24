/*
 * Wraps the reservation service's group-order detail and group-confirm calls as suspend functions;
 * each builds a GroupRevOrderDetails body from the area code and returns apiData() of the service
 * response.
 */
package com.talnetra.qiangshengdriver.mvp.groupreservation

import com.talnetra.common.model.api.ReservationService
import com.talnetra.common.model.bean.GroupReservationOrdersResultBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class GroupReserationDetailsRepository {
    /**
     * Built on first use, so the Retrofit service is created only when one of the two calls first
     * runs.
     */
    private val reservationService: ReservationService by lazy {
        RetrofitClient.RETROFIT.create(ReservationService::class.java)
    }

    suspend fun queryGroupReserveOrdersDetails(areaCode: String): ReservationOrdersBean {
        val request = BaseRequestBody.GroupRevOrderDetails(areaCode)
        return reservationService.queryGroupReserveOrdersDetails(request).apiData()
    }

    suspend fun groupConfirm(areaCode: String): GroupReservationOrdersResultBean {
        val request = BaseRequestBody.GroupRevOrderDetails(areaCode)
        return reservationService.groupConfirm(request).apiData()
    }
}
