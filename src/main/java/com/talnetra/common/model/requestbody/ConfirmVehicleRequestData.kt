/*
 * Carries the vehicle confirmation data. service_no defaults to UserInfoStore.serviceCardNo, read
 * whenever an instance is created, and taxi_no must be supplied.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class ConfirmVehicleRequestData(
    var already_vehicle_terminal_sign_in:Int = 1,
    var service_no:String? = UserInfoStore.serviceCardNo,
    var taxi_no:String?
)
