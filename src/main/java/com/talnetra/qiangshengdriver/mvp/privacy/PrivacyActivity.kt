/*
 * Shows the privacy screen: its toolbar back icon closes the activity through ActivityHelper, and
 * its two text views open the user agreement and the privacy agreement pages in
 * BaseAgentWebActivity.
 */
package com.talnetra.qiangshengdriver.mvp.privacy

import android.os.Bundle
import android.widget.TextView
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

/**
 * 隐私条款/条例
 */
class PrivacyActivity : BaseActivity() {

	override fun layoutRes(): Int = R.layout.activity_privacy

	/**
	 * Wiring happens in this BaseActivity hook, since the activity has no other setup.
	 */
	override fun saveData(savedInstanceState: Bundle?) {
		initWidgets()
	}

	private fun initWidgets() {
		// Closes the screen by class through ActivityHelper, not by calling finish() directly.
		findViewById<CustomToolBar>(R.id.toolPrivacy).setLeftIconClickListener { ActivityHelper.finish(PrivacyActivity::class.java) }
		findViewById<TextView>(R.id.tvPrivacyUser).setOnClickListener { BaseAgentWebActivity.startActivity(CommonConstant.H5_AGREEMENT) }
		findViewById<TextView>(R.id.tvPrivacyInsi).setOnClickListener { BaseAgentWebActivity.startActivity(CommonConstant.H5_PRIVACY_AGREEMENT) }
	}

	companion object {
		/**
		 * Opens the screen with no extras.
		 */
		fun start() = ActivityHelper.start(PrivacyActivity::class.java)
	}

}
