/*
 * Activity base that gets a view model of the subclass-supplied class from ViewModelProvider
 * before calling super.onCreate, then calls observe, initView and initData in that order. The
 * default observe watches loginStatusInvalid; on true, it posts false to the login-state event,
 * finishes all activities, and starts the login route.
 */
package com.talnetra.common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.common.core.ActivityHelper

/**
 * 需要使用 ViewModel 的情况下，继承这个 Activity
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

	//  沉浸式状态管理
	lateinit var mImmersionBar: ImmersionBar

	open lateinit var mViewModel: VM
		protected set


	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs first, so mViewModel is already set when observe, initView and initData read it.
		initViewModel()
		super.onCreate(savedInstanceState)
		observe()

		initView()
		initData()
	}

	private fun initViewModel() {
		this.mViewModel = ViewModelProvider(this).get(
			viewModelClass()
		)
	}

	protected abstract fun viewModelClass(): Class<VM>

	open fun initView() {}

	open fun initData() {}

	/**
	 * Overrides should call super to keep the login-invalid handling.
	 */
	open fun observe() {
		mViewModel.loginStatusInvalid.observe(this) {
			//  登录状态失效
			if (it) {
				// 通知登录状态变化
				LiveEventBus
					.get("user_login_state_changed", Boolean::class.java)
					.post(false)
				// 关闭所有Activity
				ActivityHelper.finishAll()
				//  到登录界面
				ActivityHelper.start("com.talnetra.qiangshengdriver.login")
			}
		}
	}
}
