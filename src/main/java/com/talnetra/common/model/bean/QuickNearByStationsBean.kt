/*
 * Holds a station's free count, id and text coordinates, parsed on each read.
 */
package com.talnetra.common.model.bean

data class QuickNearByStationsBean(
    var free_count:Int = 0,//空闲数量
    var id:Int = 0,
    var lat:String?,
    var lng:String?){
    val lat_2:Double get() = if (lat.isNullOrBlank()) 0.0 else (lat ?: "0.0").toDouble()
    val log:Double get() = if (lng.isNullOrBlank()) 0.0 else (lng ?: "0.0").toDouble()
}
