/*
 * Identifies an order by orderId and transNo. Both are nullable but have no defaults, so each must
 * be passed.
 */
package com.talnetra.common.model.requestbody

data class QuryOrderRequestData(
    var orderId: String?,
    var transNo: String?,

    )
