/*
 * Typed helpers over SharedPreferences that read, write, remove and clear entries in one
 * preferences file, by default the private file named by SP_QIANGSHENGDRIVER. The getter and
 * setter choose the typed accessor from the runtime type of the default or value argument. The
 * short overloads at the end just fill in that default file name.
 */
package com.talnetra.common.common.core

import android.content.Context

private const val SP_QIANGSHENGDRIVER = "sp_zhixing"

/**
 * The type comes from defaultVal. For example, 0 calls getInt and "" calls getString, while a null
 * default or a Double hits the else branch and throws.
 */
fun <T> getSpValue(filename: String = SP_QIANGSHENGDRIVER, context: Context, key: String, defaultVal: T): T =
    with(context.getSharedPreferences(filename, Context.MODE_PRIVATE)) {
        val res: Any? = when (defaultVal) {
            is Int -> getInt(key, defaultVal)
            is String -> getString(key, defaultVal)
            is Boolean -> getBoolean(key, defaultVal)
            is Long -> getLong(key, defaultVal)
            is Float -> getFloat(key, defaultVal)
            is Set<*> -> getStringSet(key, defaultVal as Set<String>)
            else -> throw IllegalArgumentException("Unrecognized default value $defaultVal")
        }
        // This is an unchecked cast. It only holds if T matches the branch chosen from defaultVal.
        res as T
    }

fun <T> putSpValue(filename: String = SP_QIANGSHENGDRIVER, context: Context, key: String, value: T) = with(
    context.getSharedPreferences(
        filename,
        Context.MODE_PRIVATE
    ).edit()
) {
    // A null value or an unsupported type throws UnsupportedOperationException before anything is
    // stored. A Set is assumed to hold Strings.
    when (value) {
        is Int -> putInt(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Set<*> -> putStringSet(key, value as Set<String>)
        else -> throw UnsupportedOperationException("Unrecognized value $value")
    }
    // apply commits in memory at once and writes to disk asynchronously, so a read right after
    // this sees the new value.
    apply()
}

fun removeSpValue(filename: String = SP_QIANGSHENGDRIVER, context: Context, key: String) =
    context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().remove(key).apply()

fun clearSpValue(filename: String = SP_QIANGSHENGDRIVER, context: Context) =
    context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().clear().apply()

/**
 * These overloads are fixed to the default file, and they keep the context-first argument order.
 */
fun clearSpValue(context: Context) = clearSpValue(SP_QIANGSHENGDRIVER, context)
fun <T> getSpValue(context: Context, key: String, o: T) = getSpValue(SP_QIANGSHENGDRIVER, context, key, o)
fun <T> putSpValue(context: Context, key: String, o: T) = putSpValue(SP_QIANGSHENGDRIVER, context, key, o)
fun removeSpValue(context: Context, key: String) = removeSpValue(SP_QIANGSHENGDRIVER, context, key)
