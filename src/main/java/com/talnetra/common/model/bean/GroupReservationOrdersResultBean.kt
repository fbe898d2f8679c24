/*
 * Pairs a non-null integer code with a nullable message, both reassignable.
 */
package com.talnetra.common.model.bean

data class GroupReservationOrdersResultBean(
        var resp_code:Int,

        var resp_msg: String?
)
