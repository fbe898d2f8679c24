/*
 * Pairs a payment status, defaulting to -1, with its message.
 */
package com.talnetra.common.model.bean

data class PayStatusBean(
        val status: Int = -1,
        val msg: String)
