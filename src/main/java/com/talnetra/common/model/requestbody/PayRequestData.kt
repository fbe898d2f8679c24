/*
 * Holds a payment request's fields. service_no defaults to UserInfoStore's value at construction,
 * and the three extra fees default to "0".
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class PayRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo(),
    var order_no: String?,
    var amount: String?,
    var meter_fee: String?,
    var subsidy_fee: String?,
    var pay_type: Int,
    var other_fee: String? = "0",
    var parking_fee: String? = "0",
    var road_and_bridge_fee: String? = "0"
)
