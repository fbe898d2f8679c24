/*
 * Keeps a non-null Double coefficient with nullable string lat and lng, where only lng can be
 * reassigned.
 */
package com.talnetra.common.model.bean

data class HeatMapListDataBean (
    val coefficient:Double,
    val lat:String?,
    var lng: String?

)
