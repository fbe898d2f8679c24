/*
 * Extension and top-level helpers that show a toast from a Context or Fragment, resolving string
 * resources first. Every variant ends in one private show routine, which keeps a single shared
 * ToastCompat and cancels the previous toast before showing the next one centered on screen.
 */
package com.talnetra.common.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talnetra.common.ext.uiThread

fun Context?.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    show(this, message, duration)
}

fun showToast(context: Context?, message: CharSequence?) = show(context, message)

fun Context?.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    this.showToast(this?.getString(resId), duration)
}

fun Fragment?.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    show(this?.context, message, duration)
}

fun Fragment?.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    this.showToast(this?.getString(resId), duration)
}

/**
 * Shared by all callers, so a new toast replaces one still on screen. It is only touched inside
 * the uiThread block in show.
 */
private var toastCompat: ToastCompat? = null

// Cancels the previous toast and shows the new one centered, on the UI thread
private fun show(context: Context?, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (context == null || message.isNullOrEmpty()) {
        return
    }
    uiThread {
        try {
            toastCompat?.cancel()
            toastCompat = null
            // The toast is built from the application context rather than the caller's context.
            val applicationContext = context.applicationContext
            toastCompat = ToastCompat.makeText(applicationContext, message, duration)
            toastCompat?.setGravity(Gravity.CENTER, 0, 0)
            toastCompat?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
