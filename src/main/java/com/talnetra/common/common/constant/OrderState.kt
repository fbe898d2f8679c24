/*
 * Order status codes kept as three-digit strings. Cancellation codes sit in the 5xx range, and
 * payment codes use 300, 302 and 400. Because they are strings, leading zeros such as "007"
 * matter, and comparisons must use string equality, not numbers.
 */
package com.talnetra.common.common.constant

/**
 * 预约单状态
 */
object OrderState {
    /**
     * 预约代办轮询中
     */
    const val MT_NOTIFY_DRIVER = "007"

    /**
     * 预约代办找到司机
     */
    const val FINDED_DRIVER = "005"

    /**
     * 区域内预约派单
     */
    const val SEND_MT_DRIVER = "006"

    /**
     * 新下单
     */
    const val RECORD_ORDER = "000"

    /**
     * 司机确认接单
     */
    const val CONFIRM_DRIVER = "100"

    /**
     * 司机到达起点
     */
    const val DRIVER_ARRIVED_START_POINT = "110"

    /**
     * 司机确认上车
     */
    const val DRIVER_PICK_UP_PASSENGER = "200"

    /**
     * 行程结束
     */
    const val DRIVERED_END_POINT = "202"

    /**
     * 等待支付
     */
    const val WAIT_PAY = "300"

    /**
     * 支付失败
     */
    const val PAY_FAIL = "302"

    /**
     * 支付完成
     */
    const val PAY_SUCCESS = "400"

    /**
     * 乘客取消预约单
     */
    const val CANCEL_ORDER_PASSENGER_DUTY = "521"

    /**
     * 司机向服务派单直接取消
     */
    const val CANCEL_ORDER_DRIVER_DUTY = "531"

    /**
     * This cancellation code has no description. Like every code here, it must match the incoming
     * string exactly.
     */
    const val CANCEL_ORDER_SERVER = "550"

    /**
     * "520" and "521" differ only in the last digit, and only "521" carries a description.
     */
    const val CANCEL_ORDER_PASSENGER = "520"

    /**
     * This is the undescribed counterpart of "531".
     */
    const val CANCEL_ORDER_DRIVER = "530"

    /**
     * 系统取消
     */
    const val CANCEL_ORDER_SYSTEM = "540"

    /**
     * This is the only 5xx code here that is not a cancellation constant.
     */
    const val NO_SUPPLY = "510"
}
