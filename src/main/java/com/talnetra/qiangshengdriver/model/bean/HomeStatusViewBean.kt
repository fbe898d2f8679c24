/*
 * Holds the home screen's work summary as display strings with zero defaults, plus an integer
 * driver status code.
 */
package com.talnetra.qiangshengdriver.model.bean

data class HomeStatusViewBean(

    var time: String = "0.0",

    var todayAmt: String = "0.00",

    var todayCounts: String = "0",

    var cancelCounts: String = "0",

    var driverStatus: Int = -1
) {
    /**
     * Codes for driverStatus; the default of -1 matches none of them.
     */
    companion object {

        const val DRIVER_STATUS_CAR_ONLINE = 0 // 休息中——在线
        const val DRIVER_STATUS_REST = 1 // 休息中——休息中
        const val DRIVER_STATUS_SUSPEND = 2 // 暂停接单
        const val DRIVER_STATUS_WORKING_APPOINT = 3 // 接单中——队列内接单
        const val DRIVER_STATUS_WORKING_GRABBING = 4 // 接单中——去当地市区抢单
    }
}
