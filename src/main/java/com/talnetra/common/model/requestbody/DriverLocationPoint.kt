package com.talnetra.common.model.requestbody

/**
 * 司机坐标
 */
data class DriverLocationPoint(var latitude: String = "", var longitude: String = "")
