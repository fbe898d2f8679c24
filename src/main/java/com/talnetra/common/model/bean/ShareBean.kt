/*
 * Holds share content; no field is nullable or defaulted, so callers must supply every value.
 */
package com.talnetra.common.model.bean

data class ShareBean(
        var url: String,
        var image: String,
        var expire: String,
        var title: String,
        var content: String,
        var limitTime: Int
)
