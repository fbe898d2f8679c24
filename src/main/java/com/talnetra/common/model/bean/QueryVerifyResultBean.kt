/*
 * Pairs a non-null verify_result flag with a nullable fail_prompt; both must be passed at
 * construction.
 */
package com.talnetra.common.model.bean

data class QueryVerifyResultBean(
    var fail_prompt: String?,
    var verify_result: Boolean
)
