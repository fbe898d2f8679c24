/*
 * Wraps the fragment's toast helper as a string callback that passes each message straight
 * through.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.common.utils.showToast

/**
 * 购买错误toast
 */
internal class WorkFragmentBuyErrorToast(private val fragment: WorkFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.showToast(it)
    }

}
