package com.talnetra.common.model.bean

/**
 * 查询抢单数量
 */
data class QueryOrderNumsBean(
    var all_order_number: Int = 0,  //可抢普通订单
    var own_order_number: Int = 0,
    var group_order_number: Int = 0  //可抢团队订单数量
)
