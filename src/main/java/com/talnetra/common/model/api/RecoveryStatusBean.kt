/*
 * Holds one integer status, which is -1 unless the constructor receives another value.
 */
package com.talnetra.common.model.api

data class RecoveryStatusBean(
    val status: Int = -1
)
