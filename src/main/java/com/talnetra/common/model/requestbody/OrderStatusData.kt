/*
 * Wraps a single required, non-null order_flow_id string as a request body.
 */
package com.talnetra.common.model.requestbody

data class OrderStatusData(
    var order_flow_id:String
)
