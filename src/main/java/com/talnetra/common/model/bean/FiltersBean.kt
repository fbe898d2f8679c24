/*
 * Holds one filter option with its code, text and checked flag.
 */
package com.talnetra.common.model.bean

data class FiltersBean(
    var isChecked: Boolean = false, //是否选中状态
    var code: String?,
    var description: String?
)
