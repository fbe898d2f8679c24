/*
 * Declares the quick-mode and station map calls as Retrofit suspend functions. Every one is a POST
 * that sends a BaseRequestBody wrapping a call-specific payload and decodes the reply into
 * ApiResult of a bean. Retrofit generates the implementation, and the relative paths are resolved
 * against the client's base URL. Station data comes from three separate calls: condition data, a
 * list, and one station's details.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.QuickMemberBenefitsData
import com.talnetra.common.model.bean.QuickModeData
import com.talnetra.common.model.bean.QuickModeStatusData
import com.talnetra.common.model.bean.QuickNearByStationInfoBean
import com.talnetra.common.model.bean.QuickNearByStationsBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.QuickModeConfirmData
import com.talnetra.common.model.requestbody.QuickStationInfoData
import com.talnetra.common.model.requestbody.QuickStationListData
import com.talnetra.common.model.requestbody.QuickTypeOpenData
import retrofit2.http.Body
import retrofit2.http.POST

interface QuickModeService {

    /**
     * Sends a NullRequestData payload, the same type stationCondition sends.
     */
    @POST("service-order-driver/driverPoint/memberBenefits")
    suspend fun memberBenefits(@Body body: BaseRequestBody<NullRequestData>): ApiResult<QuickMemberBenefitsData>

    @POST("service-order-driver/quick/mode/isOpen")
    suspend fun quickModeUsed(@Body body: BaseRequestBody<QuickTypeOpenData>): ApiResult<QuickModeStatusData>

    /**
     * Decodes into QuickModeData, while quickModeUsed decodes into QuickModeStatusData, so the two
     * calls yield different beans.
     */
    @POST("service-order-driver/quick/mode/open")
    suspend fun confirmQuickMode(@Body body: BaseRequestBody<QuickModeConfirmData>): ApiResult<QuickModeData>

    @POST("service-order-driver/lianlian_charging_station/map/stationCondition")
    suspend fun stationCondition(@Body body: BaseRequestBody<NullRequestData>): ApiResult<NearByStationsConditionBean>

    /**
     * The only call in this interface whose data decodes into a List, with one
     * QuickNearByStationsBean per element.
     */
    @POST("service-order-driver/lianlian_charging_station/map/stationList")
    suspend fun stationList(@Body body: BaseRequestBody<QuickStationListData>): ApiResult<List<QuickNearByStationsBean>>

    @POST("service-order-driver/lianlian_charging_station/map/stationInfo")
    suspend fun stationInfo(@Body body: BaseRequestBody<QuickStationInfoData>): ApiResult<QuickNearByStationInfoBean>
}
