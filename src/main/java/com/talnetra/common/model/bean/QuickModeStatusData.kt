/*
 * Wraps one status flag; isUseful is true only when is_valid equals 1.
 */
package com.talnetra.common.model.bean

data class QuickModeStatusData(
    var is_valid: Int,
) {
    val isUseful get() = is_valid == 1
}
