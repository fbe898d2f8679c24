/*
 * Request data for a phone change, holding metainfo and the original phone.
 */
package com.talnetra.common.model.requestbody

data class ApplyChangePhoneData(
    var metainfo: String?,
    var originalPhone: String?,
)
