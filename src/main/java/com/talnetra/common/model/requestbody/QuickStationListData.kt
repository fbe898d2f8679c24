/*
 * Describes a station search around a point. Every filter, including the radius and both lists,
 * may be null.
 */
package com.talnetra.common.model.requestbody

data class QuickStationListData(
    var point_lat: String?,
    var point_lng: String?,
    var radius: Int?,
    var station_type: List<String>?,
    var use_condition: List<String>?
)
