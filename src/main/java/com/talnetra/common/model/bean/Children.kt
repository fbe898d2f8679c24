/*
 * A recursive tree node with a code and a name; leaves need an empty, non-null children list.
 */
package com.talnetra.common.model.bean

data class Children(
    val children: List<Children>,
    val code: String,
    val name: String
)
