/*
 * Nullable key-value pair; only key can be reassigned after construction.
 */
package com.talnetra.common.model.bean

data class VehicleStatusBean(
    var key: String?,
    val value: String?
)
