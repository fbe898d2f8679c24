/*
 * Server response codes kept as strings: invalid login or token, version too low, forced upgrade,
 * stopped upgrade and a normal error.
 */
package com.talnetra.common.model.net

object RespounseCode {

    // 登陆或token失效
    const val LOGIN_TOKEN_INVALID_ERR_CODE = "4010"

    // 版本过低
    const val VERSION_ERROR = "5000000"

    // 强制升级
    const val MUST_UPGRADE = "40240"

    // 强制停止升级
    const val STOP_UPGRADE = "40250"

    // 正常错误
    const val NORMAL_ERROR = "99999"
}
