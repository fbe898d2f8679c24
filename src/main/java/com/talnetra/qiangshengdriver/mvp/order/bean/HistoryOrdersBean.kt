/*
 * Month groups, each with a nullable month label and its orders; date_orders starts as an empty
 * list rather than null, while the outer list starts as null.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

/**
 * 历史订单（旧接口）：按月份分组，每组下是当月订单
 */
class HistoryOrdersBean {
    var list: List<HistoryOrderBean>? = null

    class HistoryOrderBean {
        var month: String? = null
        var date_orders: List<DateOrdersBean> = ArrayList()

        class DateOrdersBean {
            var order_id: Long = 0
            var status: String? = null
            var status_msg: String? = null
            var create_date: String? = null
            var start_point_name: String? = null
            var end_point_name: String? = null
        }
    }
}
