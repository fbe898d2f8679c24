package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * description: request body for querying vehicles
 */
data class QueryVehicleRequestData(
    var service_no: String? = UserInfoStore.serviceCardNo,
    var taxi_no: String?)
