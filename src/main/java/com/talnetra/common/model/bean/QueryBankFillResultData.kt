/*
 * Pairs a required bankFill flag with a nullable prompt; both must be passed, since neither has a
 * default.
 */
package com.talnetra.common.model.bean

data class QueryBankFillResultData(
    var bankFill: Boolean,
    var prompt: String?
)
