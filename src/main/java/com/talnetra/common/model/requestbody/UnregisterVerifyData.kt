package com.talnetra.common.model.requestbody

/**
 * 注销验证验证码参数
 */
data class UnregisterVerifyData(
    var phone: String? = "",
    var token: String? = "",
    var verify_code: String? = ""
)
