/*
 * Carries the fields for a verify-result query. service_no defaults to
 * UserInfoStore.serviceCardNo, read each time an instance is built, and original_phone defaults to
 * null.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class QueryVerifyResult4WorkData(
    var auth_type: Int,
    var verify_token: String?,
    var verify_url: String?,
    var original_phone: String? = null,
    var service_no: String = UserInfoStore.serviceCardNo
)
