/*
 * Describes one side-menu entry: integer icon and label values, a type code, a visibility flag,
 * and a text color resource that defaults to the first text color.
 */
package com.talnetra.qiangshengdriver.model.bean

import com.talnetra.qiangshengdriver.R

data class LeftMenusBean(
    var img: Int,
    var name: Int,
    var type: Int,
    var isShow: Boolean = true,
    var textColor: Int = R.color.textColorFirst
){
    /**
     * Thirteen distinct codes, 0 through 12, for the type field.
     */
    companion object {
        const val ORDER_LISTS = 0//订单列表
        const val WALLET = 1//钱包
        const val CALL_SERVER = 2//呼叫平台
        const val ORDERS = 3//订单中心
        const val SERVER_CENTER = 4//用户中心
        const val QUITE = 5//退出
        const val REAL_NAME = 6//实名状态
        const val MINI_REVENUE = 7//小额转账
        const val LIAN_LIAN = 8//连连支付
        const val MEMBER_POINTS = 9//会员积分
        const val UNREGISTER = 10//注销
        const val CHANGE_CAR = 11//换车
        const val AUTH_INFO = 12//证件信息
    }
}
