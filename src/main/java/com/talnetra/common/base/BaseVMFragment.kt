/*
 * Adds a view model and ordered lifecycle hooks to BaseFragment. When the view is created, the
 * view model is obtained first, then observe, initData and initView run in that order.
 * lazyLoadData runs on the first resume only, and release runs when the view is destroyed.
 */
package com.talnetra.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.model.store.isLogin

abstract class BaseVMFragment<VM: BaseViewModel> : BaseFragment() {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set

    abstract fun viewModelClass(): Class<VM>

    /**
     * The view model exists before observe, and observers are registered before initData, so they
     * can react to data it requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observe()
        initData()
        initView()
    }

    /**
     * Not reset in onDestroyView, so lazyLoadData runs once per fragment instance even if the view
     * is recreated.
     */
    private var lazyLoaded = false
    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoadData()
            lazyLoaded = true
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same instance is returned across view recreation while
        // the fragment lives.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    open fun observe() {}

    open fun initData() {}

    open fun initView() {}
    open fun lazyLoadData() {}

    open fun release() {}

    fun checkLogin(then: (() -> Unit)? = null): Boolean {
        return if (isLogin()) {
            then?.invoke()
            true
        } else {
            // Unlike BaseActivity.checkLogin, existing activities stay open beneath the login
            // screen.
            ActivityHelper.start("com.talnetra.qiangshengdriver.login")
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }
}
