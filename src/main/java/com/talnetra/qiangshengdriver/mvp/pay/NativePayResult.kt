/*
 * Carries a native payment outcome: success, whether cancelled, optional message.
 */
package com.talnetra.qiangshengdriver.mvp.pay

data class NativePayResult(
    val success: Boolean,
    val cancel: Boolean = false,
    val message: String? = null
)
