package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * 校验积分和兑换积分请求体
 */
data class CheckExchangePoints(
        var consume_point: Int = 1,
        var service_no: String = UserInfoStore.serviceCardNo
)
