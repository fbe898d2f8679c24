/*
 * service_no defaults to the value read from UserInfoStore at construction, and order_no defaults
 * to an empty string.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class OrderNoRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo(),
    var order_no: String? = ""
)
