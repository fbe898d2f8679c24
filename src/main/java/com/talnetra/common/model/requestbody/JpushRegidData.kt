/*
 * Wraps a single nullable regid string as a request body.
 */
package com.talnetra.common.model.requestbody

data class JpushRegidData(
    var regid:String?
)
