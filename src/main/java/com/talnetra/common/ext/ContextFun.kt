package com.talnetra.common.ext

import android.content.Context

/** showToast 的函数写法：context 为空或消息为空时不显示 */
@JvmName("showToastOf")
fun showToast(context: Context?, message: CharSequence?) {
    if (context == null || message.isNullOrEmpty()) return
    context.showToast(message)
}
