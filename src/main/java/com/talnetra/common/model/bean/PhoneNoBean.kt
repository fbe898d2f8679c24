/*
 * Wraps one phone string, and its default lets it be built with no arguments.
 */
package com.talnetra.common.model.bean

data class PhoneNoBean(
    var phone: String = ""
)
