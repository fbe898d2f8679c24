/*
 * Pairs a verify code with a new phone number; both are nullable and neither has a default.
 */
package com.talnetra.common.model.requestbody

data class ConfirmVerifyCodeNewPhoneData(
    var verifyCode: String?,
    var newPhone: String?
)
