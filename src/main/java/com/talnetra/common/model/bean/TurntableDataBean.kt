/*
 * Pairs an integer activity id with a nullable link string.
 */
package com.talnetra.common.model.bean

data class TurntableDataBean(
    val activity_id: Int,
    val link: String?
)
