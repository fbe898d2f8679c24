/*
 * Wraps a single nullable verify_token, defaulted when omitted at construction.
 */
package com.talnetra.common.model.bean

data class VerifyTokenBean(
    val verify_token: String? = ""
)
