/*
 * Mutable holder for one home-screen reminder; every field may be null and defaults to null.
 */
package com.talnetra.common.model.bean

/**
 * 首页提醒实体类
 */
data class HomeRemindBean(
    var remindType: Int? = null,
    var remindDesc: String? = null,
    var banType: Int? = null,
    var travelIds: MutableList<String>? = null
) {
    companion object {
        const val TYPE_ORDERING = -11
    }
}
