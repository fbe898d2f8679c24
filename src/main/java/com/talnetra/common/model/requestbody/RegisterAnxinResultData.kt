/*
 * Bundles driver name, ID number, phone, verify token and an integer auth type.
 */
package com.talnetra.common.model.requestbody

data class RegisterAnxinResultData(
    var driverName: String,
    var idNo: String,
    var phone: String,
    var verify_token: String,
    var auth_type: Int
)
