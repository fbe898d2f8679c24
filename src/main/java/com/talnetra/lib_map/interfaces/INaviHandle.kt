/*
 * Declares the driver actions a navigation screen handles: contacting the passenger, daily orders,
 * customer service, arrivals, pickup and cancellation.
 */
package com.talnetra.lib_map.interfaces

interface INaviHandle {
    /**
     * 呼叫乘客
     */
    fun callPhone()

    /**
     * 聊天
     */
    fun chat()

    /**
     * 订单日报
     */
    fun orderDaily()

    /**
     * 客服
     */
    fun customerService()

    /**
     * 到达起点
     */
    fun reachStartPoint()

    /**
     * 到达终点
     */
    fun reachEndPoint()

    /**
     * 取消订单
     */
    fun cancelOrder()

    /**
     * 已接到乘客
     */
    fun pickedUpPassenger()

}
