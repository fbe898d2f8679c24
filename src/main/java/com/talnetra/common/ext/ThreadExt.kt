package com.talnetra.common.ext

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val ioExecutor by lazy { Executors.newCachedThreadPool() }

/** 在主线程执行；已在主线程时立即执行 */
fun uiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** 延迟 delayMillis 毫秒后在主线程执行 */
fun uiThreadDelay(delayMillis: Number, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis.toLong())
}

/** 在后台线程执行 */
fun ioThread(block: () -> Unit) {
    ioExecutor.execute(block)
}
