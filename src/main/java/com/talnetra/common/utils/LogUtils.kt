package com.talnetra.common.utils

import android.util.Log
import com.talnetra.common.BuildConfig

/**
 * 日志：只在 debug 包输出；超长内容按 Logcat 单条上限分段
 */
object LogUtils {

    private const val DEFAULT_TAG = "qiangshengdriver"
    private const val MAX_LEN = 3000

    @JvmStatic
    fun e(msg: Any?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)

    @JvmStatic
    fun d(msg: Any?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)

    private fun print(priority: Int, tag: String?, msg: Any?) {
        if (!BuildConfig.DEBUG) return
        val text = msg.toString()
        var start = 0
        do {
            Log.println(priority, tag ?: DEFAULT_TAG, text.substring(start, minOf(text.length, start + MAX_LEN)))
            start += MAX_LEN
        } while (start < text.length)
    }
}
