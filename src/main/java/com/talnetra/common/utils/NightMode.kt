package com.talnetra.common.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/** 当前界面是否为夜间模式 */
fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@JvmName("isNightModeOf")
fun isNightMode(context: Context): Boolean = context.isNightMode()

/** 切换全局日/夜间模式，已打开的 Activity 会重建 */
fun setNightMode(night: Boolean) {
    AppCompatDelegate.setDefaultNightMode(if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
}
