/*
 * Request payload for logging in with card number and password.
 */
package com.talnetra.qiangshengdriver.model.requestbody

data class LoginByPwdRequestBody(
        //卡号
        var service_card_no: String,

        //密码
        var password: String
)
