/*
 * Flat per-order record whose amounts are kept as strings; pay_type and month_complete_count are
 * ints that default to 0.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

/**
 * 历史订单（按月分组的新接口），一条一个订单，月份汇总字段每条都带
 */
class HistoryOrdersNewBean {
    var status: String? = null
    var status_msg: String? = null
    var start_point_name: String? = null
    var end_point_name: String? = null
    var end_point_address: String? = null
    var pay_amount: String? = null
    var pay_type: Int = 0
    var create_date: String? = null
    var query_month: String? = null
    var month_amount: String? = null
    var month_complete_count: Int = 0
}
