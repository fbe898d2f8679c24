/*
 * Request body for changing an order's end point, where every field is a nullable string that
 * defaults to empty.
 */
package com.talnetra.common.model.requestbody

/**
 * Latitude and longitude are held as strings, so callers must format coordinates before building
 * this.
 */
data class ChangeEndPointRequestData(
        var order_id: String? = "",
        /**
         * 终点地址
         */
        var end_point_address: String? = "",

        /**
         * 终点名称
         */
        var end_point_name: String? = "",

        /**
         * 终点纬度
         */
        var end_point_lat: String? = "",

        /**
         * 终点经度
         */
        var end_point_lng: String? = ""
)
