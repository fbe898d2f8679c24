/*
 * Holds an optional index, link, tag and URL, each nullable and mutable.
 */
package com.talnetra.common.model.bean

data class TagBean(
    var index: Int?,
    var link: String?,
    var tag: String?,
    var url: String?
)
