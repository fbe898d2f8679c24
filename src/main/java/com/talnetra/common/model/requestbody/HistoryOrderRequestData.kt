/*
 * Carries paging and filter parameters for an order-history query; amounts and dates are passed as
 * nullable strings.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * service_no is read from UserInfoStore at construction unless passed in.
 */
data class HistoryOrderRequestData(
    var limit: Int = 20,
    var page: Int = 1,
    var channels: Int?,
    var time_query_type:Int = 1,//时间筛选条件
    var end_date: String?,
    var start_date: String?,
    var filters: String?,
    var max_amount: String?,
    var min_amount: String?,
    var query_month: String?,
    var service_no: String? = UserInfoStore.getServiceCardNo() //服务卡号
)
