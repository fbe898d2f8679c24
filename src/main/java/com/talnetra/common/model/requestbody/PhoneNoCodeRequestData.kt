/*
 * Pairs a phone and verify code with a service_no read from UserInfoStore at construction.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class PhoneNoCodeRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo(),
    var phone: String? = "",
    var verify_code: String? = ""
)
