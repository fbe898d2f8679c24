/*
 * Request body carrying one required integer vehicle type, driverType.
 */
package com.talnetra.common.model.requestbody

data class CarBrandData(
        /**
         * 车辆类型
         */
        var driverType: Int
)
