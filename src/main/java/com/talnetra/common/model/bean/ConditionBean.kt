/*
 * A label and value pair; both may be null, so callers must handle missing values.
 */
package com.talnetra.common.model.bean

data class ConditionBean(
    val label: String?,
    val value: String?
)
