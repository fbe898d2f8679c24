/*
 * Holds the verify-result query fields in camelCase. originalPhone has no default, so callers must
 * pass it, even if only as null. serviceNo defaults to UserInfoStore.serviceCardNo when the
 * instance is constructed.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class QueryVerifyResultData(
    var authType: Int,
    var verifyToken: String?,
    var verifyUrl: String?,
    var originalPhone:String?,
    var serviceNo: String = UserInfoStore.serviceCardNo

)
