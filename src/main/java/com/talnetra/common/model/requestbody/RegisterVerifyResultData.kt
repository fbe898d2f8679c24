/*
 * Pairs an integer auth type with a token and URL that may be null.
 */
package com.talnetra.common.model.requestbody

data class RegisterVerifyResultData(
    var auth_type:Int,
    var verify_token: String?,
    var verify_url: String?
)
