/*
 * Handles a native payment result. On success it resets the query counter to zero before it starts
 * status polling. A failure that was not cancelled shows its message, or a default message.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.mvp.pay.NativePayResult

internal class WorkFragmentPayResultCallback(private val fragment: WorkFragment) : (NativePayResult) -> Unit {

    override fun invoke(result: NativePayResult) {
        if (result.success) {
            fragment.queryStatusCount = 0
            fragment.loopQueryPayStatus()
        } else if (!result.cancel) {
            fragment.showToast(result.message ?: "支付失败")
        }
    }
}
