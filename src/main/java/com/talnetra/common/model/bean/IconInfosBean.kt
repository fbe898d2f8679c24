/*
 * Holds an icon's image URL, display name and redirect URL, each of which may be null.
 */
package com.talnetra.common.model.bean

data class IconInfosBean(
    var iconUrl: String?,
    var name: String?,
    var redirectUrl: String?
)
