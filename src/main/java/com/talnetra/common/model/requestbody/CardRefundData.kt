/*
 * Card refund request body where the caller supplies card_num and service_no defaults to
 * UserInfoStore.serviceCardNo, read each time an instance is constructed.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class CardRefundData(
        var card_num: String,
        var service_no: String = UserInfoStore.serviceCardNo
)
