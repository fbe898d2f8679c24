/*
 * Wraps a platform Toast so that a failing show is logged instead of thrown, while cancel and
 * setGravity pass straight to the toast.
 */
package com.talnetra.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Toast 包一层：show 时吞掉系统偶发的 BadTokenException 等异常，不让应用崩溃
 */
class ToastCompat private constructor(private val toast: Toast) {

    fun show() {
        try {
            toast.show()
        } catch (e: Exception) {
            // The toast is simply not shown, and only the exception message is logged.
            LogUtils.e("ToastCompat", e.message)
        }
    }

    fun cancel() = toast.cancel()

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = toast.setGravity(gravity, xOffset, yOffset)

    companion object {
        @JvmStatic
        fun makeText(context: Context, text: CharSequence, duration: Int): ToastCompat =
            ToastCompat(Toast.makeText(context, text, duration))
    }
}
