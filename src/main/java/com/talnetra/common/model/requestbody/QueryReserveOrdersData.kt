package com.talnetra.common.model.requestbody

/**
 * If callers omit them, the defaults 0 and 2 mean no shared-ride filter and descending fee order.
 */
data class QueryReserveOrdersData(
    var area_code: String,     // 区域code
    var street_code: String,   // 街道code
    var end_time: String,      // 结束时间
    var start_time: String,    // 开始时间
    var query_type: Int,       // 1 升级包(包含常规) 2 不升级到包
    var page: Int,
    var page_size: Int,
    var multi: Int = 0,       // 是否合乘单 0 不限制 1 非合乘单 默认0
    var order_by_type: Int =2 //  1 按费用升序 2 按费用降序 3 按照上车距离排序 默认为2

)
