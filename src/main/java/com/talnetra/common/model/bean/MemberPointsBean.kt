/*
 * One member points record whose getters turn nullable fields into display text, using a
 * placeholder when a field is missing.
 */
package com.talnetra.common.model.bean

data class MemberPointsBean(
    val id: Int?,
    val pointsId: String?,          // 会员积分ID
    val points: Int?,               // 积分(正数表示获取，负数表示消耗)
    val status: String?,            // 积分状态
    val pointsType: String?,        // 积分类型
    val pointsNo: String?,          // 积分编号
    val orderId: String?,           // 订单Id
    val serviceNo: String?,         // 服务编号
    val pointsName: String?,        // 积分名称
    val driverName: String?,        // 司机名称
    val createTime: String?,        // 创建时间
    val updateTime: String?,        // 更新时间
) {
    val name: String
        get() = pointsName ?: "未知"

    /**
     * A null points value becomes the text "null", because toString is called on the nullable Int.
     */
    val point: String
        get() = points.toString()

    val time: String
        get() = createTime ?: "未知"

    /**
     * Null or zero counts as gained: -5 gives false, while 0 or null give true.
     */
    val isGetPoint: Boolean
        get() = points == null || points >= 0   //正数表示获取，负数表示消耗
}
