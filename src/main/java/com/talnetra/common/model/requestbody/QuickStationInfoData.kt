/*
 * Identifies a station by its id, with a point's coordinates held as nullable strings.
 */
package com.talnetra.common.model.requestbody

data class QuickStationInfoData(
    var id:Int,
    var point_lat: String?,
    var point_lng: String?
)
