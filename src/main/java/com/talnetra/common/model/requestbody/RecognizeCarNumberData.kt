/*
 * Carries two photo URLs, and service_no is read from UserInfoStore at each construction unless
 * passed in.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class RecognizeCarNumberData (
    var car_number_photo_url: String?,
    var car_photo_url: String?,
    var service_no: String? = UserInfoStore.getServiceCardNo()
)
