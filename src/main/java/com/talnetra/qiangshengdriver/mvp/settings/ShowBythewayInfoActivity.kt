/*
 * Shows a notice text that another screen passes in. start() puts the text into the launch map
 * under PARAM_NOTICE, and saveData reads it back into tv_notice.
 */
package com.talnetra.qiangshengdriver.mvp.settings

import android.os.Bundle
import android.widget.TextView
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R

/**
 * @ClassName ShowBythewayInfoActivity
 */
class ShowBythewayInfoActivity : BaseActivity() {

    companion object {
        /**
         * The same key is used to write the extra in start and to read it in saveData, so both
         * must stay identical.
         */
        const val PARAM_NOTICE = "param_notice"
        fun start(notice: String) {
            ActivityHelper.start(
                ShowBythewayInfoActivity::class.java,
                mutableMapOf(
                    PARAM_NOTICE to notice
                )
            )
        }
    }

    override fun saveData(savedInstanceState: Bundle?) {
        findViewById<CustomToolBar>(R.id.toolbar)
            .setLeftIconClickListener { ActivityHelper.finish(ShowBythewayInfoActivity::class.java) }

        findViewById<TextView>(R.id.tv_notice)
            .text = intent.getStringExtra(PARAM_NOTICE)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_show_bytheway
    }
}
