/*
 * Suspending handler that writes an error-level log with empty text, leaving the exception unused.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.lib_common.app.utils.LogUtils

internal class QuickModeUsedErrorHandler{
    suspend operator fun invoke(e: Exception){
        LogUtils.e("")
    }
}
