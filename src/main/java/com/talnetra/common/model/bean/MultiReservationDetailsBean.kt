/*
 * Grab and total counts alongside a nullable list of reservation orders.
 */
package com.talnetra.common.model.bean

data class MultiReservationDetailsBean constructor(
    var grabCount: Int?,
    var totalCount: Int?,
    var multiReserveOrderList: MutableList<ReservationOrdersBean>?
)
