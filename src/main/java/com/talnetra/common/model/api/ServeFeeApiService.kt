package com.talnetra.common.model.api

import com.talnetra.common.model.bean.ServeFeeDetailBean
import com.talnetra.common.model.bean.ServeFeeListDataBean
import com.talnetra.common.model.bean.ServeFeePayStatusBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 服务费模块 API
 */
@JvmSuppressWildcards
interface ServeFeeApiService {

    // ========== 1. 获取服务费列表数据 ==========
    @POST("service-order-driver/pay/list")
    suspend fun getServeFeeListData(
        @Body baseBody: BaseRequestBody<Map<String, Any>>
    ): ApiResult<ServeFeeListDataBean>

    // ========== 2. 获取服务费订单详情 ==========
    @POST("service-order-driver/pay/detail")
    suspend fun getServeFeeOrderDetail(
        @Body baseBody: BaseRequestBody<Map<String, Any>>
    ): ApiResult<ServeFeeDetailBean>

    // ========== 3. 创建服务费订单 ==========
    @POST("service-order-driver/pay/create")
    suspend fun createServeFeeOrder(
        @Body baseBody: BaseRequestBody<Map<String, Any>>
    ): ApiResult<ShanDePayOrderBean>

    // ========== 4. 查询服务费支付状态 ==========
    @POST("service-order-driver/pay/query")
    suspend fun queryServeFeePayStatus(
        @Body baseBody: BaseRequestBody<Map<String, Any>>
    ): ApiResult<ServeFeePayStatusBean>
}
