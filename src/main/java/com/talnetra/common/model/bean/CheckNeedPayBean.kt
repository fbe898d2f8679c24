/*
 * Holds one integer result type, which defaults to zero.
 */
package com.talnetra.common.model.bean

data class CheckNeedPayBean(
    val result_type: Int = 0,
)
