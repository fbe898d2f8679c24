/*
 * Immutable record pairing an image URL and a link with an integer type.
 */
package com.talnetra.common.model.bean

data class News(
    val imageUrl: String,
    val link: String,
    val type: Int
)
