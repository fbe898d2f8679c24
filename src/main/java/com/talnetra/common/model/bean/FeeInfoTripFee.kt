/*
 * Pairs a fee name with its value, both nullable strings.
 */
package com.talnetra.common.model.bean

data class FeeInfoTripFee(var name: String?,
        var value: String?)
