/*
 * Declares driver configuration calls as Retrofit suspend POSTs, each wrapping its payload in a
 * BaseRequestBody. Three of them send NullRequestData, and the on-the-way settings are read and
 * written through a separate query and update pair.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.CoreDriverConfigBean
import com.talnetra.common.model.bean.DriverTypeBean
import com.talnetra.common.model.bean.OnTheWayConfigBean
import com.talnetra.common.model.bean.QueryBankFillResultData
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.QueryBankFillData
import com.talnetra.common.model.requestbody.UpdateOnTheWayData
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsService {

    @POST("service-order-driver/driver/queryBankFill")
    suspend fun queryBankFill(@Body body: BaseRequestBody<QueryBankFillData>): ApiResult<QueryBankFillResultData>

    @POST("service-order-driver/config/coreDriver")
    suspend fun getCoreDriver(@Body body: BaseRequestBody<NullRequestData>): ApiResult<CoreDriverConfigBean>

    @POST("service-order-driver/basic/driverType/app")
    suspend fun driverType(@Body body: BaseRequestBody<NullRequestData>): ApiResult<DriverTypeBean>

    @POST("service-order-driver/config/onTheWay/query")
    suspend fun queryOnTheWay(@Body body: BaseRequestBody<NullRequestData>): ApiResult<OnTheWayConfigBean>

    /**
     * The result is typed ApiResult<Any?>, so no bean is decoded and callers get only the envelope
     * and an untyped, possibly null value.
     */
    @POST("service-order-driver/config/onTheWay/update")
    suspend fun updateOnTheWay(@Body body: BaseRequestBody<UpdateOnTheWayData>): ApiResult<Any?>
}
