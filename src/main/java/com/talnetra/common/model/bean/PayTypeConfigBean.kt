/*
 * One payment type: a code defaulting to 0, and optional text.
 */
package com.talnetra.common.model.bean

data class PayTypeConfigBean(
        val pay_type: Int = 0,
        val pay_type_text: String? = null
)
