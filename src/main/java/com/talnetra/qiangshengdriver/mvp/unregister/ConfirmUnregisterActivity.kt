/*
 * Runs the account unregister confirmation screen. It reads the stored phone and starts a
 * 60-second resend countdown at once, and it enables confirm only after the code widget reports a
 * full entry. Resend and confirm requests go through the view model, and its LiveData drive the
 * screen. A successful send restarts the countdown. A successful verify clears stored user and
 * settings data, finishes all activities and starts the login route. A failed verify swaps in a
 * failure panel. The countdown Disposable is shared by countRefresh and onDestroy.
 */
package com.talnetra.qiangshengdriver.mvp.unregister

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer

import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.ext.uiThreadDelay
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_confirm_unregister.*

import java.util.concurrent.TimeUnit

class ConfirmUnregisterActivity : BaseVmActivity<UnregisterViewModel>() {

    companion object {
        fun start() {
            ActivityHelper.start(ConfirmUnregisterActivity::class.java)
        }
    }

    /**
     * Holds the running countdown. It is replaced on each restart and disposed in onDestroy, so
     * ticks stop writing to views once the activity is gone.
     */
    private var disposable: Disposable? = null
    /**
     * Read once in saveData and reused for both the resend and the verify requests.
     */
    private var phone = ""

    override fun layoutRes() = R.layout.activity_confirm_unregister

    override fun viewModelClass() = UnregisterViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
        phone = UserInfoStore.getPhone()
        tvUnregisterPhone.text = getString(R.string.unregister_code_sent, phone.starPhone())
        // Confirm starts disabled because no code has been typed yet. Resend starts unclickable
        // because the countdown below begins immediately.
        btnConfirmUnregister.isEnabled = false
        changeSendClickable(false)
        countRefresh()
        initWidgets()
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        })
        mViewModel.sendCodeSuccess.observe(this, Observer {
            // Comparing with true also treats a null value as not sent, so only a real success
            // restarts the countdown.
            if (it == true) {
                changeSendClickable(false)
                countRefresh()
            }
        })
        mViewModel.verifyUnregisterResult.observe(this, Observer { result ->
            if (result.success) {
                UserInfoStore.clearUserInfo()
                SettingsStore.clearSettingsInfo()
                ActivityHelper.finishAll()
                ActivityHelper.start("com.talnetra.qiangshengdriver.login")
            } else {
                // On failure the confirm group is hidden and the failure panel is shown in its
                // place. A null reason shows as empty text.
                group_unregister_confirm.show(false)
                ll_fail.show(true)
                tv_fail_message.text = result.reason ?: ""
                ll_btn_back_main.show(true)
                toolConfirmUnregister.setCenterText(R.string.zhuxiaoshibai)
                toolConfirmUnregister.setLeftIcon(-1)

                // This listener is set again on every failure result, replacing the previous one.
                btnUnregisterBackMain.noQuickClick {
                    ActivityHelper.finishExceptMain()
                }
            }
        })
    }

    private fun initWidgets() {
        toolConfirmUnregister.setLeftIconClickListener { finish() }

        showInputKeyboard(etUnregisterPhoneCode.et_code)
        // onSucess enables confirm and onInput disables it, so the button is enabled only while
        // the widget holds a completed code.
        etUnregisterPhoneCode.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onSucess(code: String) {
                btnConfirmUnregister.isEnabled = true
            }

            override fun onInput() {
                btnConfirmUnregister.isEnabled = false
            }
        })

        tvUnregisterReGetcode.setOnClickListener {
            mViewModel.sendUnregisterCode(phone)
        }

        btnConfirmUnregister.noQuickClick {
            mViewModel.confirmUnregister(phone, etUnregisterPhoneCode.getPhoneCode())
        }
    }

    /**
     * Clickability, icon visibility and both tints all follow canClick, so the resend control
     * looks disabled exactly while it cannot be tapped.
     */
    private fun changeSendClickable(canClick: Boolean) {
        tvUnregisterReGetcode.isClickable = canClick
        ivUnregisterReGetcode.show(canClick)
        ivUnregisterReGetcode.setColorFilter(resources.getColor(if (canClick) R.color.colorCommonBlue else R.color.textColorGray))
        tvUnregisterReGetcode.setTextColor(resources.getColor(if (!canClick) R.color.textColorGray else R.color.colorCommonBlue))
    }

    private fun countRefresh() {
        // Disposing the old timer first stops two countdowns from writing the label at once when a
        // resend succeeds in the middle of a count.
        disposable?.dispose()
        // Emits 0 to 59, the first value at once and then one per second, and completes right
        // after the last value.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // it = 0 shows "59s…" and it = 59 shows "0s…". After that, completion restores the
                // label and re-enables resend.
                tvUnregisterReGetcode.text = (60 - it - 1).toString() + "s后重新获取验证码"
            }
            .doOnComplete {
                tvUnregisterReGetcode.text = getString(R.string.getcode1)
                changeSendClickable(true)
            }.subscribe()
    }

    private fun showInputKeyboard(et: EditText) {
        // The focus and keyboard request run 200 ms later on the UI thread, not straight away
        // during saveData.
        uiThreadDelay(200) {
            et.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, 0)
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no tick lands on views being torn down.
        disposable?.dispose()
        super.onDestroy()
    }
}
