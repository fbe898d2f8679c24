package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * 收费券列表请求体
 */
data class ChargeCouponListData(
        var car_number: String = getCarNo(),
        var service_no: String = UserInfoStore.serviceCardNo
)
