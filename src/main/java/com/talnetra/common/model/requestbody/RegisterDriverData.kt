/*
 * Groups a driver's name, ID number and phone, all non-null strings.
 */
package com.talnetra.common.model.requestbody

data class RegisterDriverData(
    var driverName: String,
    var idNo: String,
    var phone: String)
