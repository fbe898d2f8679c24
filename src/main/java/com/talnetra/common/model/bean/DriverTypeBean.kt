/*
 * Maps a nullable driver type code to whether car change shows: only 1 or 2 do.
 */
package com.talnetra.common.model.bean

data class DriverTypeBean(
        /**
         * （ 0.普通代驾 1：独享司机    2：共享司机 ）
         */
        var driverType: Int?
) {
    fun isShowChangeCar(): Boolean {
        return when {
            this.driverType == 1 -> true
            this.driverType == 2 -> true
            else -> false
        }
    }
}
