/*
 * Fetches one page of a reservation batch's orders over Retrofit, wrapping the batch id, round
 * type, page number and page size in a request body and returning the data unwrapped by apiData().
 */
package com.talnetra.qiangshengdriver.mvp.multireseration

import com.talnetra.common.model.api.ReservationService
import com.talnetra.common.model.bean.MultiReservationDetailsBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class MultiReserationDetailsRepository {
    /**
     * The Retrofit service is created on first use and reused for every later query.
     */
    private val reservationService: ReservationService by lazy {
        RetrofitClient.RETROFIT.create(
            ReservationService::class.java
        )
    }
    suspend fun queryMultiReserveOrders(batch_id: String,round_type:Int,page_number:Int,page_size:Int): MultiReservationDetailsBean {
        return reservationService.queryMultiReserveOrders(
            BaseRequestBody.MultiOrdersDetailes(batch_id, round_type, page_number, page_size)
        ).apiData()
    }
}
