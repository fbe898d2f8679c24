package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * Note：订单号参数
 */
data class OrderIdRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo(),
    var order_id: String? = "",
    var reserve_order_id: String? = "",//代表特价订单的ID，需要特殊处理取消
    var is_pass : String? = "",// 1:无条件取消 0：有条件取消
    var cancel_version : Int = 2
)
