/*
 * Request body pairing a brand id with a vehicle type, both required integers.
 */
package com.talnetra.common.model.requestbody

data class CarSeriesData(
        var brandId: Int,//品牌id
        var driverType: Int//车辆类型
)
