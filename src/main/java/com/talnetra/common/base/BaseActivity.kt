/*
 * Base for swipe-back activities. onCreate records the instance in the shared static context,
 * inflates the subclass layout, styles the status and navigation bars, passes saved state to the
 * subclass and keeps the screen on. Bar styling follows one of two paths, depending on whether the
 * subclass supplies a title-bar view. Subclasses also get a login gate that redirects to the login
 * route, and a single reusable progress dialog.
 */
package com.talnetra.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.talnetra.common.R
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.ProgressDialogFragment
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.isLogin
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

abstract class BaseActivity : SwipeBackActivity() {
    companion object {
        /**
         * Overwritten in every onCreate, so it refers to the most recently created BaseActivity
         * and is uninitialized until the first one is created.
         */
        lateinit var mContext: Context
    }

    protected var TAG: String = this::class.java.simpleName

    protected lateinit var immersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(layoutRes())
        // Runs after setContentView, so a view returned by immersionBarView can come from the
        // inflated layout.
        initImmersionBar()
        saveData(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    open protected fun initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this)
            .transparentStatusBar() // 透明状态栏，不写默认透明色
            .statusBarColor(R.color.colorTransparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(statusBarDarkFont(), 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .autoDarkModeEnable(true)
        // Only the shared chain is configured above; each branch below adds its own options and
        // calls init.
        val view = immersionBarView()
        if (view != null) {
            viewImmersionBar(view)
        }
        else {
            // Replaces the transparent status bar colour with white and makes the content fit
            // below the system bars.
            defaultImmersionBar()
        }
    }

    //如果View存在，以该View作为标题栏，内容延伸到状态栏下方
    private fun viewImmersionBar(view: View) {
        immersionBar
            .fitsSystemWindows(false)
            .titleBar(view)
            .init()
    }

    /**
     * 默认样式：白色状态栏，并适配系统窗口
     */
    private fun defaultImmersionBar() {
        immersionBar
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    //是否设置深色状态栏图标，非夜间模式时为深色
    protected open fun statusBarDarkFont(): Boolean = !SettingsStore.nightMode

    //如果存在immersionBarView() 将默认为viewImmersionBar()
    protected open fun immersionBarView(): View? = null

    //获取布局
    abstract fun layoutRes(): Int

    //获取数据(如果存在)
    abstract fun saveData(savedInstanceState: Bundle?)

    /**
     * Returns true and runs then only when logged in. Otherwise it returns false without running
     * then.
     */
    fun checkLogin(then: (() -> Unit)? = null): Boolean {
        return if (isLogin()) {
            then?.invoke()
            true
        } else {
            // Every activity tracked by ActivityHelper is finished before the login route starts,
            // so the back stack starts from login.
            ActivityHelper.finishAll()
            ActivityHelper.start("com.talnetra.qiangshengdriver.login")
            false
        }
    }

    // progress bar
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * One dialog instance is created lazily and reused; a null message falls back to
     * R.string.loading, and the isAdded check keeps a second call from adding it twice.
     */
    fun showProgressDialog(message: Int?) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        if (!progressDialogFragment!!.isAdded) {
            progressDialogFragment!!.show(supportFragmentManager, message ?: R.string.loading, false)
        }
    }

    /**
     * Does nothing if the dialog was never shown or is already hidden; the state-loss variant lets
     * it run after the activity state is saved.
     */
    fun dismissProgressDialog() {
        progressDialogFragment?.dialog?.let {
            if (it.isShowing) {
                progressDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

}
