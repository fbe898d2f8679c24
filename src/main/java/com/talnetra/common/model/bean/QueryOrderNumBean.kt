/*
 * Holds one total count, zero by default, so it can be built without arguments.
 */
package com.talnetra.common.model.bean

data class QueryOrderNumBean(
    var total: Int = 0
)
