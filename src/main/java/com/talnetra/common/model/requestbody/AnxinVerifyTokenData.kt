/*
 * Request data carrying only the authentication type, which may be null.
 */
package com.talnetra.common.model.requestbody

data class AnxinVerifyTokenData(
    var authType:Int? // 认证类型
)
