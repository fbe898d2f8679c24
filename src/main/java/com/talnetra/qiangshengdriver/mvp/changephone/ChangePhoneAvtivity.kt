/*
 * A three-step screen for changing the account's phone number: verify the current number with a
 * code, then bind a new number with a second code, then show a success panel. currentStep selects
 * which view-model request each of the two buttons sends. The view model's LiveData flags, watched
 * in observe, advance the step and restyle the step indicator. After a code is sent, a shared
 * Disposable holds a 60-second countdown on the code button. Leaving from step three clears the
 * stored user and settings data and opens login; leaving from any earlier step just closes this
 * page.
 */
package com.talnetra.qiangshengdriver.mvp.changephone

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.TextInputHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_change_phone.*

/**
 * desc  : 更换手机号页面
 */
class ChangePhoneAvtivity : BaseVmActivity<ChangePhoneViewModel>() {

    // STEP_ONE checks the current number, STEP_TWO binds the new one, and STEP_THREE is the
    // finished state that changes what leaving the page does.
    companion object {
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val STEP_THREE = 3

        fun startActivity() {
            ActivityHelper.start(ChangePhoneAvtivity::class.java)
        }
    }

    private lateinit var inputHelper1: TextInputHelper
    private lateinit var inputHelper2: TextInputHelper

    // Holds the code-button countdown so a new countdown, a step change or onDestroy can stop it.
    private var disposable: Disposable? = null

    //当前步骤
    private var currentStep = STEP_ONE

    override fun layoutRes(): Int {
        return R.layout.activity_change_phone
    }

    override fun viewModelClass(): Class<ChangePhoneViewModel> {
        return ChangePhoneViewModel::class.java
    }

    // The screen is built here, so no saved state is restored and each instance starts at
    // STEP_ONE.
    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    private fun initWidgets() {
        etChangePhone.setText(UserInfoStore.phone)
        // In step one the stored number is shown read-only; checkSuccess clears it and makes it
        // editable for the new number.
        etChangePhone.isEnabled = false
        toolChangePhone.setLeftIconClickListener {
            quiteOrBack()
        }

        //验证码不能为空判断
        inputHelper1 = TextInputHelper(btnChangePhoneCode)
        inputHelper1.addViews(etChangePhone)
        inputHelper2 = TextInputHelper(btnChangePhoneConfirm)
        inputHelper2.addViews(
            etChangePhone,
            etChangePhoneCode
        )

        // Group 1 holds the input form and group 2 the success panel; changeSuccess swaps them.
        changePhoneGroup1.visibility = View.VISIBLE
        changePhoneGroup2.visibility = View.GONE

        // The same button asks for a code to the old number in step one and to the new number in
        // step two; in step three nothing is sent.
        btnChangePhoneCode.setOnClickListener {
            when (currentStep) {
                STEP_ONE -> {
                    mViewModel.sendVerifyCode(etChangePhone.text.trim().toString())
                }
                STEP_TWO -> {
                    mViewModel.sendChangeVerifyCode(etChangePhone.text.trim().toString())
                }
            }
        }

        btnChangePhoneConfirm.setOnClickListener {
            val code: String = etChangePhoneCode.text.trim().toString()
            // Only 4- or 6-character codes go to the server; for example "12345" has length 5 and
            // stops here with a toast.
            if (code.length != 4 && code.length != 6) {
                showToast("请输入正确的验证码")
                return@setOnClickListener
            }
            when (currentStep) {
                STEP_ONE -> {
                    mViewModel.checkCurrentPhone(
                        etChangePhone.text.trim().toString(),
                        code
                    )
                }
                STEP_TWO -> {
                    mViewModel.changeNewPhone(
                        etChangePhone.text.trim().toString(),
                        code
                    )
                }
            }
        }

        btnChangePhoneSuccess.setOnClickListener {
           quiteOrBack()
        }
    }

    // Back is routed through quiteOrBack so that leaving after a successful change also signs the
    // user out.
    override fun onBackPressed() {
        quiteOrBack()
    }

    // Each handler reacts only to true, so a false value posted by the view model leaves the
    // screen as it is.
    override fun observe() {
        super.observe()
        with(mViewModel) {
            loadingStatus.observe(this@ChangePhoneAvtivity, Observer {
                if (it) showProgressDialog(R.string.loading)
                else dismissProgressDialog()
            })

            sendChangeCode.observe(this@ChangePhoneAvtivity, Observer {
                if (it) {
                    //发送验证码成功
                    sendChangeCodeSuccess()
                }
            })

            //获取验证码成功，开始倒计时
            sendCode.observe(this@ChangePhoneAvtivity, Observer {
                if (it) {
                    sendCodeSuccess()
                }
            })

            //验证当前手机号，成功后跳转下一步,清空验证码输入框，清空输入框
            checkCurrent.observe(this@ChangePhoneAvtivity, Observer {
                if (it) {
                    checkSuccess()
                }
            })

            //更换成功
            changeNew.observe(this@ChangePhoneAvtivity, Observer {
                if (it) {
                    changeSuccess()
                }
            })
        }

    }

    // After the number has changed, the stored session is cleared, MainActivity is finished and
    // login is opened, so the user signs in again with the new number.
    private fun quiteOrBack() {
        if (currentStep == STEP_THREE) {
            //更换手机号成功后，跳转登录界面
            UserInfoStore.clearUserInfo()
            SettingsStore.clearSettingsInfo()
            ActivityHelper.finish(MainActivity::class.java)
            ActivityHelper.start("com.talnetra.qiangshengdriver.login")
        } else {
            ActivityHelper.finish(ChangePhoneAvtivity::class.java)
        }
    }

    // Marks step two done and step three active, then sets STEP_THREE before showing the success
    // panel so the success button and back both take the sign-out path.
    private fun changeSuccess() {
        //更换手机号成功
        tvVStep2.background = resources.getDrawable(R.drawable.shape_dot_change_phone2, null)
        tvVStep21.setTextColor(resources.getColor(R.color.colorB9CBFF))
        tvVStep3.background = resources.getDrawable(R.drawable.shape_dot_change_phone1, null)
        tvVStep31.setTextColor(resources.getColor(R.color.textColorWhite))
        currentStep = STEP_THREE
        changePhoneGroup1.visibility = View.GONE
        changePhoneGroup2.visibility = View.VISIBLE
    }

    private fun sendChangeCodeSuccess() {
        //新手机号验证码发送成功
        btnChangePhoneCode.isEnabled = false
        // intervalRange emits 0 through 59, one per second, so the label counts down from 60 to 1,
        // and on completion the button is enabled again.
        disposable = Flowable.intervalRange(
            0,
            60,
            0,
            1,
            TimeUnit.SECONDS
        )// 倒计时逻辑，从0开始，共60次，延时0秒，间隔1秒执行
            .observeOn(AndroidSchedulers.mainThread())// UI线程
            .doOnNext { time -> // 每次发射之前的回调
                btnChangePhoneCode.text = "${60 - time}秒后重新获取"
            }.doOnComplete { // 执行完成
                btnChangePhoneCode.text = "重新获取验证码"
                btnChangePhoneCode.isEnabled = true
            }.subscribe()
    }

    private fun sendCodeSuccess() {
        //获取验证码成功
        btnChangePhoneCode.isEnabled = false
        //取消正在开始的任务
        if (null != disposable && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // Same countdown as for the new number; the running one is disposed first so that two
        // timers never write to the button.
        disposable = Flowable.intervalRange(
            0,
            60,
            0,
            1,
            TimeUnit.SECONDS
        )// 倒计时逻辑，从0开始，共60次，延时0秒，间隔1秒执行
            .observeOn(AndroidSchedulers.mainThread())// UI线程
            .doOnNext { time -> // 每次发射之前的回调
                btnChangePhoneCode.text = "${60 - time}秒后重新获取"
            }.doOnComplete { // 执行完成
                btnChangePhoneCode.text = "重新获取验证码"
                btnChangePhoneCode.isEnabled = true
            }.subscribe()
    }

    // Moves to step two: it restyles the indicator, clears both fields for the new number, and
    // stops the step-one countdown so the code button is usable at once.
    private fun checkSuccess() {
        //第一步验证成功, 清空验证码，更改提示，发送验证码移除倒计时
        tvVStep1.background = resources.getDrawable(R.drawable.shape_dot_change_phone2, null)
        tvVStep11.setTextColor(resources.getColor(R.color.colorB9CBFF))
        tvVStep2.background = resources.getDrawable(R.drawable.shape_dot_change_phone1, null)
        tvVStep21.setTextColor(resources.getColor(R.color.textColorWhite))
        tvChangPhone1.text = resources.getString(R.string.change_phone11)
        etChangePhone.isEnabled = true
        //清空输入框
        etChangePhone.setText("")
        etChangePhoneCode.setText("")
        currentStep = STEP_TWO
        disposable?.dispose()
        btnChangePhoneCode.isEnabled = true
        btnChangePhoneCode.setText(getString(R.string.change_phone15))
    }

    // Disposing stops a running countdown from updating views after the activity is gone.
    override fun onDestroy() {
        inputHelper1.removeViews()
        inputHelper2.removeViews()
        disposable?.dispose()
        super.onDestroy()
    }


}
