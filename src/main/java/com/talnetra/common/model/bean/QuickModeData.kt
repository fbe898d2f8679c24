/*
 * Holds a required car_no with optional ll_register_phone and uuid values.
 */
package com.talnetra.common.model.bean

data class QuickModeData(
    var car_no:String,
    var ll_register_phone:String?,
    var uuid:String?
)
