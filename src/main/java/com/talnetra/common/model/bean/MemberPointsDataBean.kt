/*
 * Holds point totals and the points switch; isOpen is true only when openStatus equals 1.
 */
package com.talnetra.common.model.bean

data class MemberPointsDataBean(
    var unsynchronizedPoints: Long, // 未同步积分
    var openStatus: Int,            // 会员积分状态：1=开启
    var points: Long,               // 积分
    var maxPoints: Long?,
) {
    val isOpen: Boolean
        get() = openStatus == 1
}
