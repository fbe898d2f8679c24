package com.talnetra.common.utils

/**
 * 与 FastClickUtils 相反：距上次放行超过 MIN_DELAY 毫秒才返回 true（放行），短时间内重复调用返回 false
 */
object MultiClickUtils {

    private const val MIN_DELAY = 1000L
    private var lastTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastTime < MIN_DELAY) return false
        lastTime = now
        return true
    }
}
