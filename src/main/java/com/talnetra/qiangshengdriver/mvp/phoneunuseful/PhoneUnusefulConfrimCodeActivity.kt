/*
 * Screen for entering the verification code in the phone-change flow. strat passes the phone, auth
 * type and token as extras, and saveData reads them back for initView to use. The confirm button
 * sends the entered code through PhoneUnusefulViewModel, and observe reacts to its LiveData either
 * by switching to the success group or by restarting the resend countdown. countRefresh and
 * changeSendClickable together lock and unlock the resend link, and isConfirmCodeSuccess decides
 * what the toolbar back icon closes.
 */
package com.talnetra.qiangshengdriver.mvp.phoneunuseful

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PhoneUnusefulConfrimCodeActivity : BaseVmActivity<PhoneUnusefulViewModel>() {


    /**
     * Set once the confirm LiveData emits and never reset, so pressing back after success also
     * closes PhoneUnusefulActivity.
     */
    private var isConfirmCodeSuccess = false

    private var phone: String? = null
    private var authType = 0
    private var verifyToken: String? = null

    private var disposable: Disposable? = null

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Any emission counts as success, even a null UserInfoBean, and swaps the code-input
            // group for the confirmation group.
            loginCodeStatusPhoneUnuseful.observe(this@PhoneUnusefulConfrimCodeActivity) { _: UserInfoBean? ->
                isConfirmCodeSuccess = true
                findViewById<Group>(R.id.group_code_phone_unuseful_confirm).show(true)
                findViewById<Group>(R.id.group_code_phone_unuseful).show(false)
            }
            sendVerifyCodeChangePhoneSuccess.observe(this@PhoneUnusefulConfrimCodeActivity) {
                // A true result locks resend. Either result restarts the 60-second countdown, and
                // its completion unlocks resend again.
                changeSendClickable(!it)
                countRefresh()

            }
        }
    }

    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE_NO)
        // Keys match those written by strat; authType falls back to 0 if the extra is absent.
        authType = intent.getIntExtra(EXTRA_AUTH_TYPE, 0)
        verifyToken = intent.getStringExtra(EXTRA_VERIFY_TOKEN)
    }



    override fun initView() {
        super.initView()
        // The countdown starts on opening, so resend stays locked for the first 60 seconds.
        countRefresh()
        initWidgets()
        changeSendClickable(false)
    }


    private fun initWidgets() {
        findViewById<TextView>(R.id.tvConfirmCodeNumbersPhoneUnuseful).run {
            text = "验证码发送至新手机（尾号${getTailNumber()}）"
        }

        findViewById<MaterialButton>(R.id.btnConfirmPhoneUnusefulSuccess).noQuickClick {
            ActivityHelper.start(MainActivity::class.java)
            ActivityHelper.finishExceptMain()
        }

        findViewById<MaterialButton>(R.id.btnConfirmPhoneUnuseful).noQuickClick {
            // Reads the code from the PhoneCode widget at click time and sends it with the phone
            // taken from the extras.
            mViewModel.confirmChangePhone(findViewById<PhoneCode>(R.id.etPhoneCodePhoneUnuseful).getPhoneCode(), phone)
        }
        findViewById<CustomToolBar>(R.id.toolConfirmCodePhoneUnuseful).run {
            setLeftIconClickListener {
                if (isConfirmCodeSuccess)
                    ActivityHelper.finish(PhoneUnusefulConfrimCodeActivity::class.java, PhoneUnusefulActivity::class.java)
                else ActivityHelper.finish(PhoneUnusefulConfrimCodeActivity::class.java)
            }
        }

        findViewById<PhoneCode>(R.id.etPhoneCodePhoneUnuseful).run {
            setOnInputListener(object : PhoneCode.OnInputListener {
                override fun onInput() {
                }

                // Enables confirm once the widget reports a complete code; nothing here disables
                // it again.
                override fun onSucess(code: String) {
                    this@PhoneUnusefulConfrimCodeActivity.findViewById<MaterialButton>(R.id.btnConfirmPhoneUnuseful).isEnabled =
                        true
                }
            })
        }
        findViewById<TextView>(R.id.tvReGetcodePhoneUnuseful).run {
            setOnClickListener {
                // Resend reuses authType and verifyToken from the launching extras; whether this
                // fires is governed by changeSendClickable.
                mViewModel.sendVerifyCodeChangePhone(authType, verifyToken, phone)
            }
        }


    }

    /**
     * Returns characters 8 to 11 of the phone, so 13812345678 gives 5678. A blank phone or one
     * shorter than 11 gives an empty string, and longer numbers still use these fixed positions.
     */
    private fun getTailNumber(): String {
        return if (phone.isNullOrBlank())
            ""
        else if (phone!!.length < 11)
            ""
        else
            phone!!.substring(7, 11)
    }

    /**
     * When resend is allowed the icon shows and both icon and text turn blue; otherwise the icon
     * is hidden and they turn gray.
     */
    private fun changeSendClickable(canclick: Boolean) {
        findViewById<TextView>(R.id.tvReGetcodePhoneUnuseful).run {
            isClickable = canclick
        }
        findViewById<ImageView>(R.id.ivReGetcodePhoneUnuseful).run {
            show(canclick)
            this@PhoneUnusefulConfrimCodeActivity.findViewById<ImageView>(R.id.ivReGetcodePhoneUnuseful).setColorFilter(
                this@PhoneUnusefulConfrimCodeActivity.resources.getColor(if (canclick) R.color.colorCommonBlue else R.color.textColorGray)
            )
            this@PhoneUnusefulConfrimCodeActivity.findViewById<TextView>(R.id.tvReGetcodePhoneUnuseful).setTextColor(
                this@PhoneUnusefulConfrimCodeActivity.resources.getColor(if (canclick.not()) R.color.textColorGray else R.color.colorCommonBlue)
            )
        }

    }

    private fun countRefresh() {
        // Disposing first keeps only one countdown running when a resend restarts it.
        disposable?.dispose()
        disposable =
            Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    findViewById<TextView>(R.id.tvReGetcodePhoneUnuseful).run {
                        // Tick n shows 59 minus n, so the label runs from 59s down to 0s.
                        text = "${60 - it - 1}s后重新获取验证码"
                    }
                }.doOnComplete {
                    findViewById<TextView>(R.id.tvReGetcodePhoneUnuseful).run {
                        text = "重新获取验证码"
                    }
                    // After the last tick, resend becomes available again.
                    changeSendClickable(true)
                }.subscribe()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates views of a destroyed activity.
        disposable?.dispose()
    }

    override fun layoutRes(): Int = R.layout.activity_phone_unuseful_confirm_code

    override fun viewModelClass() = PhoneUnusefulViewModel::class.java


    companion object {
        private const val EXTRA_PHONE_NO = "extra_phone_no"
        private const val EXTRA_AUTH_TYPE = "extra_auth_type"
        private const val EXTRA_VERIFY_TOKEN = "extra_verify_token"
        /**
         * The map keys must match the ones saveData reads.
         */
        fun strat(phone: String, authType: Int, verifyToken: String) {
            val param = mutableMapOf<String, Any?>()

            param[EXTRA_PHONE_NO] = phone
            param[EXTRA_AUTH_TYPE] = authType
            param[EXTRA_VERIFY_TOKEN] = verifyToken
            ActivityHelper.start(PhoneUnusefulConfrimCodeActivity::class.java, param)
        }
    }


}
