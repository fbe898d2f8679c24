package com.talnetra.common.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 按值的类型放入 Intent；null 不放，其它不支持的类型抛 IllegalArgumentException
 */
fun Intent.putExtras(extra: Pair<String, Any?>): Intent {
    val (key, value) = extra
    when (value) {
        null -> Unit
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is IntArray -> putExtra(key, value)
        is Array<*> -> putExtra(key, value as Serializable)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
    }
    return this
}
