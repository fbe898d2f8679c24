package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * 请求参数
 */
data class ServiceNoRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo()
)
