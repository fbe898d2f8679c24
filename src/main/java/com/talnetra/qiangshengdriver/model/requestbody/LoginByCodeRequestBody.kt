/*
 * Request payload for logging in with card number, phone and verification code.
 */
package com.talnetra.qiangshengdriver.model.requestbody

data class LoginByCodeRequestBody(
        //卡号
        var service_card_no: String,

        //用户手机号码
        var phone: String,

        //验证码
        var verify_code: String
)
