/*
 * Holds a display date and status text with an untyped list of log entries.
 */
package com.talnetra.common.model.bean

data class StatusLog(
    val date_display: String,
    val status_display: String,
    val status_log: List<Any>
)
