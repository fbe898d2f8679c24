/*
 * Extensions for an Activity's window: transparent immersive bars, bar colours, and screen
 * brightness through the window layout attributes.
 */
package com.talnetra.common.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * Both branches add LAYOUT_HIDE_NAVIGATION so content lays out behind the navigation bar; light
 * adds dark status-bar icons.
 */
fun Activity.immersiveSystemUi(light: Boolean = true) {
  window.also {
    it.decorView.systemUiVisibility =
        (if (light) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    it.statusBarColor = Color.TRANSPARENT
    it.navigationBarColor = Color.TRANSPARENT
  }
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
  window.statusBarColor = color
}

fun Activity.setNavigationBarColor(@ColorInt color: Int) {
  window.navigationBarColor = color
}

fun Activity.getBrightness(): Float = window.attributes.screenBrightness

/**
 * Assigning the attributes back to the window is what makes the new brightness take effect.
 */
fun Activity.setBrightness(brightness: Float) {
  window.attributes = window.attributes.also {
    it.screenBrightness = brightness
  }
}

/** 同上，以参数传入 Activity 的写法 */
@JvmName("setActivityBrightness") fun setBrightness(activity: Activity, brightness: Float) = activity.setBrightness(brightness)
