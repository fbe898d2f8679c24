/*
 * Declares the reservation calls as Retrofit suspend POSTs, each sending a BaseRequestBody
 * envelope and decoding an ApiResult. List, count and detail reads sit under the
 * service-order-query prefix, while confirm, cancel, pick-up and penalty calls sit under
 * service-order-driver/reserveOrder. Several calls share payload types, so one request class can
 * feed more than one query or action.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.GroupReservationOrdersBean
import com.talnetra.common.model.bean.GroupReservationOrdersResultBean
import com.talnetra.common.model.bean.MultiReservationDetailsBean
import com.talnetra.common.model.bean.PenaltyInfoBean
import com.talnetra.common.model.bean.QueryOrderNumBean
import com.talnetra.common.model.bean.QueryOrderNumsBean
import com.talnetra.common.model.bean.QueryTimeRangBean
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.bean.ReservationResultBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.GroupRevOrderDetailsData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.QueryMultiOrdersDetailesData
import com.talnetra.common.model.requestbody.QueryReserveOrdersData
import com.talnetra.common.model.requestbody.ReserveOrderHandleData
import com.talnetra.common.model.requestbody.cancelPenaltyData
import retrofit2.http.Body
import retrofit2.http.POST

interface ReservationService {

    @POST("service-order-query/driver/query_area_code_config")
    suspend fun queryAreaCodeConfig(@Body body: BaseRequestBody<NullRequestData>): ApiResult<ReservationBean>

    /**
     * QueryReserveOrdersData is also the payload of queryReserveOrderNumber and
     * queryGroupReserveOrders, so changing that class affects all three calls.
     */
    @POST("service-order-query/driver/driver_select_reserve_order_list")
    suspend fun queryReserveOrders(@Body body: BaseRequestBody<QueryReserveOrdersData>): ApiResult<List<ReservationOrdersBean>>

    @POST("service-order-query/driver/driver_select_multi_reserve_order_detail")
    suspend fun queryMultiReserveOrders(@Body body: BaseRequestBody<QueryMultiOrdersDetailesData>): ApiResult<MultiReservationDetailsBean>

    /**
     * reserveConfirm, reserveCancel and reserveApplyCancel share both payload and result types.
     * pickUpPassenger takes the same payload but returns a plain String.
     */
    @POST("service-order-driver/reserveOrder/confirm")
    suspend fun reserveConfirm(@Body body: BaseRequestBody<ReserveOrderHandleData>): ApiResult<ReservationResultBean>

    @POST("service-order-driver/reserveOrder/cancel")
    suspend fun reserveCancel(@Body body: BaseRequestBody<ReserveOrderHandleData>): ApiResult<ReservationResultBean>

    @POST("service-order-driver/reserveOrder/cancelApply")
    suspend fun reserveApplyCancel(@Body body: BaseRequestBody<ReserveOrderHandleData>): ApiResult<ReservationResultBean>

    @POST("service-order-driver/reserveOrder/pickUpPassenger")
    suspend fun pickUpPassenger(@Body body: BaseRequestBody<ReserveOrderHandleData>): ApiResult<String>

    @POST("service-order-query/driver/query_reserve_order_number")
    suspend fun queryReserveOrderNumber(@Body body: BaseRequestBody<QueryReserveOrdersData>): ApiResult<QueryOrderNumsBean>

    @POST("service-order-query/driver/driver_select_group_reserve_order_list")
    suspend fun queryGroupReserveOrders(@Body body: BaseRequestBody<QueryReserveOrdersData>): ApiResult<GroupReservationOrdersBean>

    /**
     * Decodes into ReservationOrdersBean, the element type of queryReserveOrders, and sends the
     * GroupRevOrderDetailsData payload that groupConfirm also uses.
     */
    @POST("service-order-query/driver/driver_select_group_reserve_order_detail")
    suspend fun queryGroupReserveOrdersDetails(@Body body: BaseRequestBody<GroupRevOrderDetailsData>): ApiResult<ReservationOrdersBean>

    /**
     * Unlike queryReserveOrderNumber, this sends NullRequestData instead of QueryReserveOrdersData
     * and decodes into QueryOrderNumBean rather than QueryOrderNumsBean.
     */
    @POST("service-order-query/driver/driver_select_reserve_order_count")
    suspend fun queryReserveOrderCount(@Body body: BaseRequestBody<NullRequestData>): ApiResult<QueryOrderNumBean>

    /**
     * The payload class is declared as cancelPenaltyData, starting lowercase, so its import must
     * match that exact spelling.
     */
    @POST("service-order-driver/reserveOrder/cancel/penalty")
    suspend fun cancelPenalty(@Body body: BaseRequestBody<cancelPenaltyData>): ApiResult<PenaltyInfoBean>

    @POST("service-order-driver/reserveOrder/groupConfirm")
    suspend fun groupConfirm(@Body body: BaseRequestBody<GroupRevOrderDetailsData>): ApiResult<GroupReservationOrdersResultBean>

    /**
     * Like queryAreaCodeConfig and queryReserveOrderCount, this sends a NullRequestData payload.
     */
    @POST("service-order-query/driver/get_query_time_range")
    suspend fun getQueryTimeRange(@Body body: BaseRequestBody<NullRequestData>): ApiResult<QueryTimeRangBean>
}
