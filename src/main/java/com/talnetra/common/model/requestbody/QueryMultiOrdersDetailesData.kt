/*
 * Paged query keyed by batch_id; round_type alone has a default, zero.
 */
package com.talnetra.common.model.requestbody

data class QueryMultiOrdersDetailesData(
    var batch_id: String,      // 批次id
    var round_type: Int = 0,   // 轮次
    var page: Int,             // 页码
    var page_size: Int         // 每页条数
)
