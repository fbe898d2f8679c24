/*
 * Carries an order id with the new end point's name, address and coordinates, all as nullable
 * strings.
 */
package com.talnetra.common.model.requestbody

data class ModifyDestinationData(
    var order_id: String?,
    var end_point_name: String?,
    var end_point_address: String?,
    var end_point_lat: String?,
    var end_point_lng: String?,
)
