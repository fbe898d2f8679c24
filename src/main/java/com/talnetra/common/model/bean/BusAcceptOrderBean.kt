/*
 * Holds order fields as strings, with mode defaulting to "0" and the others to empty.
 */
package com.talnetra.common.model.bean

data class BusAcceptOrderBean(
    val mode: String = "0",
    val order_id: String = "",
    val order_status: String = "",
    val type: String = ""
)
