package com.talnetra.common.utils

/**
 * 距上次点击不到 MIN_DELAY 毫秒时返回 true，调用方据此忽略这次点击
 */
object FastClickUtils {

    private const val MIN_DELAY = 800L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_DELAY) return true
        lastClickTime = now
        return false
    }
}
