package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * 收费券详情请求体
 */
data class ChargeCouponDetailsData(
        var card_num: String = "",
        var order_flow_id: String = "",
        var service_no: String = UserInfoStore.serviceCardNo
)
