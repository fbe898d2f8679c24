/*
 * Request parameter holding a single nullable integer id.
 */
package com.talnetra.common.model.requestbody

data class cancelPenaltyData(
    var id: Int?
)
