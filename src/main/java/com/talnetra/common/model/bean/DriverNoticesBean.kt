package com.talnetra.common.model.bean

/**
 * 司机通知：id、sign 作为整数传给 NotifyDriverActivity，url 为通知页面
 */
data class DriverNoticesBean(
    var id: Int = 0,
    var sign: Int = 0,
    var url: String? = null,
    var title: String? = null,
)
