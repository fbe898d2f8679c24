/*
 * Click handler that ignores the clicked view and opens the web activity at Hosts.saveH5Host.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import android.view.View
import com.talnetra.common.model.net.Hosts
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

/**
 * 打开H5页面
 */
internal object WorkFragmentSaveH5Click : (View) -> Unit {

    override fun invoke(it: View) {
        BaseAgentWebActivity.startActivity(Hosts.saveH5Host)
    }

}
