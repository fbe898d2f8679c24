package com.talnetra.common.ext

import com.google.gson.Gson

val GSON: Gson = Gson()

/** 解析失败返回 null */
fun <T> parseObject(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrBlank()) return null
    return try {
        GSON.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}
