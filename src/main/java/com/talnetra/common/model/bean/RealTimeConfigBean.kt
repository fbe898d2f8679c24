/*
 * Holds nullable cancellation fees before and after arrival, plus a window.
 */
package com.talnetra.common.model.bean

data class RealTimeConfigBean(
    var cancelBeforeArrivalFee: Int?,
    var cancelAfterArrivalWindow: Int?,
    var cancelAfterArrivalFee: Int?
)
