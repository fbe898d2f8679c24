/*
 * Pairs a card type code with an optional short title.
 */
package com.talnetra.common.model.bean

data class StationsLabelBean(
    val card_type: Int,
    val simple_title: String?
)
