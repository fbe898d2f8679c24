/*
 * Shares one lazily created main-looper Handler for every delayed post made through uiThreadDelay.
 */
package com.talnetra.lib_common.ext

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 延迟 delayMillis 毫秒后在主线程执行 block。
 */
fun uiThreadDelay(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
