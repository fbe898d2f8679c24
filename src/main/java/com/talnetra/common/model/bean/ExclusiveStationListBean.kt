/*
 * Holds one station record in read-only fields, each of which may be null.
 */
package com.talnetra.common.model.bean

/**
 * lat and lng stay strings, not numbers.
 */
data class ExclusiveStationListBean(
    val address: String?,
    val create_by: String?,
    val create_time: String?,
    val id: Int?,
    val lat: String?,
    val lng: String?,
    val remark: String?,
    val station_code: String?,
    val station_name: String?,
    val station_type: String?,
    val station_type_name: String?,
    val update_by: String?,
    val update_time: String?
)
