/*
 * Holds a nullable, reassignable list of reservation orders together with a nullable message.
 */
package com.talnetra.common.model.bean

data class GroupReservationOrdersBean(
        /** 订单详细信息 */
        var group_list:List<ReservationOrdersBean>?,
        var message: String?
)
