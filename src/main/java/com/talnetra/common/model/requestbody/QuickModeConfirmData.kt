/*
 * Pairs a car number with a registered phone, both required and non-null.
 */
package com.talnetra.common.model.requestbody

data class QuickModeConfirmData(
    var car_no:String,
    var ll_register_phone:String
)
