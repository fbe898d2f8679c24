/*
 * Mutable holder for one location fix. Strings default to null and numbers to zero, so an unfilled
 * instance has coordinates 0, 0 and no address.
 */
package com.talnetra.lib_map.model

/**
 * 一次定位结果（由 LocationHelper 从 AMapLocation 抄过来），Gson 按字段名序列化
 */
class CustomLocation {
    var adCode: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var city: String? = null
    var province: String? = null
    var district: String? = null
    var address: String? = null
    var cityCode: String? = null
    var addressName: String? = null
    var bearing: String? = null
    var speed: Float = 0f
    var accuracy: Float = 0f
    var altitude: Double = 0.0
    var locationType: Int = 0
    var locationTime: Long = 0
}
