/*
 * Holds a driver's tags and level data; every field may be null.
 */
package com.talnetra.common.model.bean

data class DriverTagsBean(
    var empty_time: Int?,
    var heavy_time: Int?,
    var image_url: String?,
    var level: String?,
    var level_image_url: String?,
    var list: List<TagBean>?
)
