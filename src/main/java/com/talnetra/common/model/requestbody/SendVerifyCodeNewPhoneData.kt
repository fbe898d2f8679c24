/*
 * Request parameters: an integer auth type plus a nullable verify token and phone.
 */
package com.talnetra.common.model.requestbody

data class SendVerifyCodeNewPhoneData(
    var authType: Int,
    var verifyToken: String?,
    var phone: String?
)
