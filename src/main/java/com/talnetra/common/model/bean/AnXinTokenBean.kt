/*
 * Holds a single nullable verification token string with no logic of its own.
 */
package com.talnetra.common.model.bean

data class AnXinTokenBean(
    var verify_token: String?
)
