package com.talnetra.common.common.constant

/**
 * 订单进行状态
 */
object OrderStatus {
    /**
     * 休息中, 可开始接单
     */
    const val ORDER_STAUS_REST = "1"

    /**
     * 可接单
     */
    const val ORDER_STAUS_ORDERING = "2"

    /**
     * 服务中
     */
    const val ORDER_STAUS_ORDERING_ORDER = "3"

    /**
     * 服务中, 无单暂停
     */
    const val ORDER_STAUS_REST_ORDER = "6"

    /**
     * 服务中, 接单暂停
     */
    const val ORDER_STAUS_ORDERED_PAUSE = "7"

    /**
     * GPS丢失
     */
    const val ORDER_STAUS_GPS_LOST = "10"

    /**
     * 上班任务保护期
     */
    const val ORDER_STAUS_WORK_PROTECT = "11"

    /**
     * 订单完结阶段保护期
     */
    const val ORDER_STAUS_ORDER_FINISH_PROTECT = "12"

    /**
     * 取消订单保护期
     */
    const val ORDER_STAUS_CANCEL_PROTECT = "13"
}
