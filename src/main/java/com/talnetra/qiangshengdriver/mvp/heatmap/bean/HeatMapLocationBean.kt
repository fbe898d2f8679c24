package com.talnetra.qiangshengdriver.mvp.heatmap.bean

import com.talnetra.qiangshengdriver.mvp.extensions.toDouble2

class HeatMapLocationBean {
    var locationName: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    constructor()

    constructor(
        latitude: Double,
        longitude: Double,
        locationName: String
    ) {
        this.latitude = latitude
        this.longitude = longitude
        this.locationName = locationName
    }

    constructor(
        latitude: String,
        longitude: String,
        locationName: String
    ) {
        this.latitude = latitude.toDouble2()
        this.longitude = longitude.toDouble2()
        this.locationName = locationName
    }

    fun locationIsEmpty(): Boolean {
        // Empty only when both axes are exactly 0.0, which matches the no-argument constructor's
        // defaults; a point with just one zero coordinate still counts as set.
        return latitude == 0.0 && longitude == 0.0
    }
}
