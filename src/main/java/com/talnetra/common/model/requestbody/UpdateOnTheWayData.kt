/*
 * Request parameters: the destination's address, name and coordinates as strings, plus integer
 * open and type values.
 */
package com.talnetra.common.model.requestbody

data class UpdateOnTheWayData(
    var dest_address: String?,
    var dest_name: String?,
    var dest_lat: String?,
    var dest_lng: String?,
    var open: Int,
    var type: Int
)
