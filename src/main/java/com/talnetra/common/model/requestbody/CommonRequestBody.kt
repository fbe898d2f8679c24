/*
 * Holds the common request fields. device_type defaults to 1, business_type to "0", and cd and
 * channel_id to empty strings, while every other field must be passed by the caller.
 */
package com.talnetra.common.model.requestbody

data class CommonRequestBody(
    var device_type: Int = 1,
    var business_type: String = "0",
    var cd: String? = "",
    var request_time_str: String?,
    var request_time: String?,
    var phone: String?,
    var service_card_no: String?,
    var phone_version: String?,
    var version_code: String?,
    var version_name: String?,
    var channel_name: String?,
    var channel_id: String? = "",
    var phone_manu_facturer: String?,
    var phone_model: String?,
    var token: String?,
    var isWorkMode: Boolean
)
