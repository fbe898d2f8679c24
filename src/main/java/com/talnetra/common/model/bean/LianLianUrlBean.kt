/*
 * Carries a session id, a url, an optional message and an in-progress order flag, with two query
 * helpers.
 */
package com.talnetra.common.model.bean

import com.talnetra.common.ext.contentHasValue

/**
 * url实体类
 */
data class LianLianUrlBean(
    var session_id: String?,
    var url: String?,
    var message: String?,               // 提示消息
    var progress_in_order: Boolean = false,
)
{
    /**
     * Presence is decided by contentHasValue rather than a plain null check.
     */
    fun hasMessage() = contentHasValue(message)
    fun hasOrder() = progress_in_order
}
