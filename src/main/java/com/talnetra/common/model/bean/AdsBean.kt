/*
 * Holds one advertisement entry as plain constructor properties, with no behavior beyond what a
 * Kotlin data class generates.
 */
package com.talnetra.common.model.bean

/**
 * Several Int fields default to -1 and isFirst defaults to false, so callers may omit them;
 * changing a var field after construction also changes equals and hashCode, since every
 * constructor property takes part in them.
 */
data class AdsBean(
    val index: Int,
    val link: String,
    val title: String,
    val url: String,
    val h5: String?,
    var businessTypeCode: Int = -1,
    var code: String?,
    var pageCode: String?,
    var spaceCode: String?,
    var subtitle: String?,
    var mediaType: Int = -1,
    var materialContent: String?,
    var version: String?,
    var displayOrder: Int = -1,
    var singleMaxTime: Int = -1,
    var area: String?,
    val nativePage: Int,
    val miniAppType: Int,
    val enable_click: Int,
    val mini_app_id: String?,
    val mini_app_url: String?,
    val picture: String?,
    val size: Int,
    val sub_titleL: String?,
    val type: Int,
    val native_page: Int,
    val expireTime: String?,
    val miniAppId: String?,
    val miniAppUrl: String?,
    val bottom_title: String?,
    val need_token: Int,
    val need_uuid: Int,
    val sub_title: String?,
    val token_url: String?,
    var listIndexType: Int,
    var isFirst: Boolean = false,
)
