/*
 * Suspending handler for order-status failures that takes no action.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

internal class GetOrderStatusErrorHandler {
    suspend operator fun invoke(e: Exception){
        // 异常不做处理
    }
}
