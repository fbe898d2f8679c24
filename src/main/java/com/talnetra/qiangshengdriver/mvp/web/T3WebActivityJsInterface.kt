/*
 * Gives page JavaScript a pop() call that closes the hosting T3WalletWebActivity. Bridge calls
 * arrive off the main thread, so finishing is posted through uiThread, and the isFinishing check
 * prevents a second finish.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.webkit.JavascriptInterface

import com.talnetra.common.ext.uiThread

class T3WebActivityJsInterface(private val activity: T3WalletWebActivity) : BaseJavascriptInterface(activity) {
    @JavascriptInterface
    fun pop() {
        uiThread {
            try {
                if (!activity.isFinishing) activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
