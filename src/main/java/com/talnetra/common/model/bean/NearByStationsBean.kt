/*
 * Describes one nearby station with a non-null id, nullable name, code, type, address, labels and
 * create/update fields, keeping lat and lng as strings.
 */
package com.talnetra.common.model.bean

data class NearByStationsBean constructor(

    val address: String?,
    val create_by: String?,
    val create_time: String?,
    val id: Int,
    val label_list: MutableList<StationsLabelBean>?,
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
