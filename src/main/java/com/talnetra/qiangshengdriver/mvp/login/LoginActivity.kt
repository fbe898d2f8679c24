/*
 * Drives the driver login screen. The user enters a phone number and a service number, ticks the
 * agreement box, and the login button asks LoginViewModel to send a code. LiveData from the view
 * model then opens ConfirmCodeActivity and starts a 60-second countdown on the button. A debug
 * panel offers password login with an MD5-hashed password, which opens MainActivity on success.
 * TextInputHelper is given the button and the phone field, and the countdown holds it at
 * isCanChange(false) until it finishes.
 */
package com.talnetra.qiangshengdriver.mvp.login

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.lib_common.app.utils.MD5Utils
import com.talnetra.lib_common.app.utils.TextInputHelper
import com.talnetra.lib_common.ext.uiThreadDelay
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.phoneunuseful.PhoneUnusefulActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_login.*

import java.util.concurrent.TimeUnit

class LoginActivity : BaseVmActivity<LoginViewModel>() {
    /**
     * Click listeners and hints are set up from the saved-state hook, not from initView.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    private var mTextInputHelper: TextInputHelper? = null

    override fun initData() {
        super.initData()
        // Resets the shared face-check flag each time the screen initialises.
        UserInfoStore.faceOver = false
        mTextInputHelper = TextInputHelper(btnLogin)
        mTextInputHelper?.addViews(etLoginPhoneNo)
        mTextInputHelper?.isCanChange(true)
    }

    override fun initView() {
        super.initView()
        showInputKeyboard(etLoginPhoneNo)
        setLocalData()
    }

    private fun setLocalData() {
        val lastPhone = SettingsStore.lastLoginPhone
        // A remembered phone number enables the login button at once and refills the phone field,
        // while the service number field is always cleared.
        if (lastPhone.isNotEmpty()) {
            btnLogin.isEnabled = true
        }
        etLoginServiceNo.setText("")
        if (lastPhone.isNotEmpty()) {
            etLoginPhoneNo.setText(lastPhone)
        }
    }

    private fun initWidgets() {
        tv_login_phone_unuseful.noQuickClick {
            PhoneUnusefulActivity.start()
        }
        setHint(etLoginPhoneNo, getString(R.string.qingshurushoujihao))
        setHint(etLoginServiceNo, getString(R.string.jinchuzuchejiashiyuantianxie))
        tvLoginAgreement.setOnClickListener {
            BaseAgentWebActivity.startActivity(CommonConstant.H5_AGREEMENT)
        }
        btnLoginPwd.setOnClickListener {
            // The password is trimmed and MD5-hashed before it leaves the screen, and the password
            // panel's service number is sent trimmed.
            mViewModel.loginByPwd(
                    MD5Utils.getMD5(etLoginPwd.text.toString().trim()),
                    etLoginPwdServiceNo.text.toString().trim()
            )
        }
        btnLogin.setOnClickListener {
            // A code is only requested when the agreement checkbox is ticked; otherwise isCanLogin
            // shows a toast and nothing is sent.
            if (!isCanLogin()) return@setOnClickListener
            mViewModel.sendCode(etLoginPhoneNo.text.toString().trim(), etLoginServiceNo.text.toString().trim())
        }
        tvLoginDebug.show(false)
        // Debug toggle between SMS code login and password login
        tvLoginDebug.setOnClickListener {
            // Switching away from groupLogin1 copies the service number into the password panel so
            // it need not be typed again, and each branch moves the keyboard to the field now in
            // view.
            if (groupLogin1.visibility == View.VISIBLE) {
                tvLoginDebug.text = "短信验证码登录\n(仅测试可见)"
                groupLogin1.visibility = View.GONE
                groupLogin2.visibility = View.VISIBLE
                etLoginPwdServiceNo.setText(etLoginServiceNo.text)
                showInputKeyboard(etLoginPwdServiceNo)
            } else {
                tvLoginDebug.text = "密码登录\n(仅测试可见)"
                groupLogin1.visibility = View.VISIBLE
                groupLogin2.visibility = View.GONE
                showInputKeyboard(etLoginPhoneNo)
            }
        }
        // The agreement text is an HTML string resource with the terms title inserted as its
        // format argument, so it can carry markup.
        tvLoginAgreement.text = Html.fromHtml(BaseApplication.getInstance().getString(R.string.tongyiyonghuxieyi, getString(R.string.falvtiaokuanyupingtaiguize)))
    }

    private fun setHint(et: EditText?, hintStr: String) {
        val ss = SpannableString(hintStr)
        // The true flag makes 14 a dip size, so the hint stays at 14dp whatever text size the
        // field uses, and the span covers the whole hint.
        ss.setSpan(AbsoluteSizeSpan(14, true), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        et?.hint = SpannedString(ss)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            loadingStatus.observe(this@LoginActivity) {
                if (it) showProgressDialog(R.string.loading)
                else dismissProgressDialog()
            }
            sendCode.observe(this@LoginActivity) {
                // The confirmation screen receives the values in the fields at the moment the code
                // arrives, then the countdown starts and the button is disabled.
                ConfirmCodeActivity.startActivity(
                        etLoginPhoneNo.text.toString().trim(), etLoginServiceNo.text.toString().trim()
                )
                countRefresh()
                with(btnLogin) {
                    isEnabled = false
                }
            }
            loginPwdStatus.observe(this@LoginActivity) {
                if (it) {
                    ActivityHelper.start(MainActivity::class.java)
                    ActivityHelper.finishExceptMain()
                }
            }
        }
    }

    private var disposable: Disposable? = null
    private fun countRefresh() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59 one second apart, starting at once.
        // The label therefore runs from 59s (it = 0) down to 0s (it = 59), and completion follows
        // about 60 seconds in.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mTextInputHelper?.isCanChange(false)
                btnLogin.text = "${60 - it - 1}s后重新获取验证码"
            }
            .doOnComplete {
                // On completion the button is enabled only if the phone field is not blank, and
                // isCanChange(true) undoes the false set on every tick.
                btnLogin.isEnabled = etLoginPhoneNo.text.toString().isNotBlank()
                btnLogin.text = "重新获取验证码"
                mTextInputHelper?.isCanChange(true)
            }
            .subscribe()
    }

    private fun isCanLogin(): Boolean {
        if (cbLogin.isChecked) {
            return true
        } else {
            showToast("请阅读并同意《法律条款与平台规则》")
        }
        return false
    }

    /**
     * 显示输入焦点
     */
    private fun showInputKeyboard(et: EditText) {
        // Focus and keyboard are deferred by 200 ms through uiThreadDelay instead of being
        // requested at once.
        uiThreadDelay(200) {
            et.requestFocus()
            showInput(this, et)
        }
    }

    /**
     * 主动显示输入法
     */
    fun showInput(context: Context, view: View) {
        // Any exception from the input method service is printed and swallowed, so a failed
        // keyboard request does not end the screen.
        try {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // AuthRegisterSession is cleared every time the screen returns to the foreground.
        AuthRegisterSession.clear()
    }

    override fun layoutRes() = R.layout.activity_login

    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBar.statusBarColor(R.color.bgColorLogin).init()
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onDestroy() {
        // Disposing the countdown stops tick and completion callbacks from writing to the button
        // after the activity is destroyed.
        disposable?.dispose()
        mTextInputHelper?.removeViews()
        super.onDestroy()
    }
}
