/*
 * Holds an authentication result; serviceNo defaults to the stored service card number when the
 * object is built.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class AnxinVerifyResultData(
    var authType: Int?, // 认证类型
    var serviceNo: String = UserInfoStore.getServiceCardNo(), // 卡id
    var verifyToken: String? // 认证唯一标识
)
