package com.talnetra.common.model.requestbody

/**
 * 注销发送验证码参数
 */
data class UnregisterSendCodeData(
    var phone: String? = "",
    var service_card_no: String? = ""
)
