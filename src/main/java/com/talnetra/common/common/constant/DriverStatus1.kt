/*
 * Integer codes for driver work and order-taking status actions, numbered 2001 to 2005.
 */
package com.talnetra.common.common.constant

object DriverStatus1 {
    const val GO_WORK = 2001 // 去上班（司机上班）
    const val START_ORDER = 2002 // 接单开关
    const val PAUSE_ORDER = 2003 // 停发订单
    const val LONG_PRESS_OFWORK = 2004 // 长按下班
    const val CAR_MACHINE_ONLINE = 2005 // 车机上线
}
