/*
 * Request body carrying only an integer order_id, unlike the string order_id in
 * ChangeEndPointRequestData.
 */
package com.talnetra.common.model.requestbody

data class CommonOrderIDRequestBody(
        var order_id: Int
)
