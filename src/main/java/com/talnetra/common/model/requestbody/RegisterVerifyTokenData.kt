/*
 * Groups ID number, metainfo, name and phone, all required non-null strings.
 */
package com.talnetra.common.model.requestbody

data class RegisterVerifyTokenData(
    var idNo: String,
    var metainfo: String,
    var name: String,
    var phone: String
)
