/*
 * Request payload carrying card number and phone to ask for a login code.
 */
package com.talnetra.qiangshengdriver.model.requestbody

data class LoginSendCodeRequestBody(
        //卡号
        var service_card_no: String,

        //用户手机号码
        var phone: String
)
