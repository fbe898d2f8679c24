/*
 * Holds an authType that defaults to zero, plus verifyToken and tid strings that default to null.
 */
package com.talnetra.common.model.bean

data class PhoneUnusefulBean(
    var authType: Int = 0,
    var verifyToken: String? = null,
    var tid: String? = null
)
