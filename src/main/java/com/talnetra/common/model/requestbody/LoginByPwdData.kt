/*
 * Password login body keyed by service card number; both fields are nullable.
 */
package com.talnetra.common.model.requestbody

data class LoginByPwdData(
    var password:String?,
    var service_card_no:String?
)
