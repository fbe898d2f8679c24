/*
 * Request body for code login; all four fields are nullable strings.
 */
package com.talnetra.common.model.requestbody

data class LoginByCodeData(
    var phone:String?,
    var service_card_no:String?,
    var verify_code:String?,
    var metaInfo:String?
)
