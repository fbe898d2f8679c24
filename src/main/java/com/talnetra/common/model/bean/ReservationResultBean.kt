package com.talnetra.common.model.bean

/**
 * resp_code is always present, while resp_msg may be null.
 */
data class ReservationResultBean(
    var resp_code: Int,
    var resp_msg: String?
)
