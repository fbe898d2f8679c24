/*
 * Maps a boolean onto the host activity's progress dialog: true shows it with the loading text and
 * false dismisses it.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.common.base.BaseActivity
import com.talnetra.qiangshengdriver.R

/**
 * 显示/隐藏loading
 */
internal class WorkFragmentBuyLoadingCallback(private val fragment: WorkFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val activity = fragment.activity
        // A host that is not a BaseActivity, or no host at all, is ignored.
        if (activity is BaseActivity) {
            if (it) {
                activity.showProgressDialog(R.string.loading)
            } else {
                activity.dismissProgressDialog()
            }
        }
    }

}
