/*
 * Debug-only logging: the DEBUG check runs on every call, so release builds drop the message.
 */
package com.talnetra.lib_update.utils

import android.util.Log
import com.talnetra.common.BuildConfig

/** 更新模块的日志，只在 debug 包输出 */
object LogUtil {

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Log.d(tag, msg)
    }
}
