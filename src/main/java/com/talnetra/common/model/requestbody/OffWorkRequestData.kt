/*
 * Both fields default to the service card number and car number read from UserInfoStore each time
 * an instance is built.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class OffWorkRequestData(
    var service_no: String = UserInfoStore.getServiceCardNo(),
    var taxi_no: String = UserInfoStore.getCarNo()
)
