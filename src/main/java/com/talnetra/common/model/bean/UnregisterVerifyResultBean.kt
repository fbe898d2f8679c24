/*
 * Holds a success flag and an optional reason, which default to false and an empty string.
 */
package com.talnetra.common.model.bean

data class UnregisterVerifyResultBean(
    var reason: String? = "",
    var success: Boolean = false
) {
}
