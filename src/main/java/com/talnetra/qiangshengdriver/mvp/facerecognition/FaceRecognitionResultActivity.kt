/*
 * Runs a face-verification flow. It opens an external verification URL, takes the result back
 * through a deep link into this activity, and polls the view model every two seconds until a
 * result reports a changed status. Parameters come from static companion fields set by
 * startForRegister or startForWork, or else from the stored user info. resolveParams must run
 * before any request so that verifyToken, authType and alipayVerifyUrl match the active mode. The
 * handler, the anxinResultBean observer and startPolling form a loop in which each non-final
 * result schedules the next poll, and a FAILED callback halts that loop until the user retries.
 */
package com.talnetra.qiangshengdriver.mvp.facerecognition

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_update.utils.LogUtil
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRegisterLiveResult
import com.talnetra.qiangshengdriver.mvp.carinfo.CarInfoRecognizeActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginViewModel
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity

/**
 * 人脸识别结果
 */
class FaceRecognitionResultActivity : BaseVmActivity<LoginViewModel>() {

    /**
     * These flags and parameters are static, so they outlive any instance and are read again on
     * recreation or onNewIntent. That is why the exit handlers reset registerMode and workMode.
     */
    companion object {
        /**
         * Message id for the single queued poll, and the delay in milliseconds before each poll
         * fires.
         */
        private const val WHAT_POLLING = 1001
        private const val POLLING_DELAY = 2000L

        /** 注册流程中的人脸认证，使用 register* 参数 */
        var registerMode = false

        var registerAuthType = 0
        var registerOutRegisterNo: String? = null
        var registerAlipayUrl: String? = null

        var workMode = false

        var workAuthType = 0
        var workOutRegisterNo: String? = null
        var workAlipayUrl: String? = null

        /**
         * Leaves the mode flags untouched, so any flag still set from an earlier start applies.
         * With both flags false, parameters come from user info.
         */
        fun start() {
            ActivityHelper.start(FaceRecognitionResultActivity::class.java)
        }

        /**
         * Clears workMode first so the handler and observers never act on both modes at once.
         */
        fun startForRegister(authType: Int, outRegisterNo: String?, alipayUrl: String?) {
            workMode = false
            registerMode = true
            registerAuthType = authType
            registerOutRegisterNo = outRegisterNo
            registerAlipayUrl = alipayUrl
            ActivityHelper.start(FaceRecognitionResultActivity::class.java)
        }

        fun startForWork(authType: Int, outRegisterNo: String?, alipayUrl: String?) {
            registerMode = false
            workMode = true
            workAuthType = authType
            workOutRegisterNo = outRegisterNo
            workAlipayUrl = alipayUrl
            ActivityHelper.start(FaceRecognitionResultActivity::class.java)
        }
    }

    private val userInfo by lazy { UserInfoStore.userInfo }
    private var verifyToken: String? = null
    private var authType: Int? = null
    private var alipayVerifyUrl: String? = null

    /** 深链失败后暂停轮询，mViewModel.anxinResultBean 刷新不再触发 startPolling */
    private var pollingSuppressedByDeepLinkFailure = false

    /**
     * Precedence is register, then work, then stored user info. For example, with registerMode and
     * workMode both true, the register values win.
     */
    private fun resolveParams() {
        if (registerMode) {
            verifyToken = registerOutRegisterNo
            authType = registerAuthType
            alipayVerifyUrl = registerAlipayUrl
        } else if (workMode) {
            verifyToken = workOutRegisterNo
            authType = workAuthType
            alipayVerifyUrl = workAlipayUrl
        } else {
            verifyToken = userInfo.out_register_no
            authType = userInfo.auth_type
            alipayVerifyUrl = userInfo.alipay_verify_url
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_face_recognition_result
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Parameters are re-resolved before the callback is inspected, so a token stored by the
     * anxinTokenBean observer is the one polled. Polling restarts unless the callback reports
     * FAILED.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        resolveParams()
        setIntent(intent)
        if (handleCallback(intent)) {
            startPolling()
        }
    }

    /**
     * Bound to the main looper, so polls and the delayed goMain runnable run on the UI thread.
     * Register mode passes a nullable token to the 4Reg call; other modes substitute "" for a null
     * token and 0 for a null authType.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                WHAT_POLLING -> {
                    if (registerMode) {
                        mViewModel.anxinVerifyResult4Reg(authType ?: 0, verifyToken)
                    } else {
                        mViewModel.anxinVerifyResult(authType ?: 0, verifyToken ?: "")
                    }
                }
            }
        }
    }

    /** @return 是否应继续轮询结果 */
    private fun handleCallback(intent: Intent?): Boolean {
        // A plain launch with no data URI, or a URI without verifyResult, counts as "keep polling"
        // and returns true.
        val callbackUrl = intent?.data ?: return true
        LogUtil.d("111", "uri = $callbackUrl")

        val verifyResult = callbackUrl.getQueryParameter("verifyResult") ?: return true

        // 收到失败回调：不再发轮询；直接露出按钮提示
        if (verifyResult.equals("FAILED", ignoreCase = true)) {
            pollingSuppressedByDeepLinkFailure = true
            stopPolling()
            showAuthFailedFromDeepLink(callbackUrl.getQueryParameter("msg"))
            return false
        }

        return true
    }

    /**
     * Shows the same retry button and failure text as the failure branch of upDateUiStatus.
     */
    private fun showAuthFailedFromDeepLink(msg: String?) {
        val btn = findViewById<LinearLayout>(R.id.ll_btn_face_result)
        btn.visibility = android.view.View.VISIBLE
        findViewById<TextView>(R.id.tv_btn_face_result).text =
            getString(R.string.renzhengshibai)
    }

    override fun observe() {
        super.observe()
        // A result whose statusExchanged is true is final. Otherwise the next poll is scheduled,
        // but only while no FAILED deep link has suppressed polling; startPolling clears that flag
        // itself, so this guard must come first.
        mViewModel.anxinResultBean.observe(this, Observer {
            if (it?.statusExchanged() == true) {
                upDateUiStatus(it)
            } else if (!pollingSuppressedByDeepLinkFailure) {
                startPolling()
            }
        })
        //加载状态
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        // Writes the new token into whichever source resolveParams reads for the current mode.
        // Without this, the resolveParams call in onNewIntent would restore the old token after
        // the callback arrives.
        mViewModel.anxinTokenBean.observe(this) {
            if (!workMode && !registerMode) {
                userInfo.verify_token = it.verify_token
                userInfo.out_register_no = it.verify_token
            }
            if (registerMode) {
                registerOutRegisterNo = it.verify_token
            }
            if (workMode) {
                workOutRegisterNo = it.verify_token
            }
            verifyToken = it.verify_token
            findViewById<TextView>(R.id.tv_btn_face_result).text = getString(R.string.renzhengzhong)
            goAnxinCardCheck(it.verify_token)
        }
    }

    /**
     * A verify_result of 0 means failure; any other value counts as a pass.
     */
    private fun upDateUiStatus(it: AnXinResultBean) {
        stopPolling()
        // 拿到结果后，不再抑制轮询
        pollingSuppressedByDeepLinkFailure = false

        if (it.verify_result != 0) {
            findViewById<TextView>(R.id.tv_btn_face_result).text =
                getString(R.string.renzhengchenggong)
            // Register mode clears its flag, marks the register number passed and finishes. Work
            // mode clears its flag and continues to CarInfoRecognizeActivity with workAuthType.
            if (registerMode) {
                registerMode = false
                AuthRegisterLiveResult.markAnxinPassed(registerOutRegisterNo)
                ActivityHelper.finish(FaceRecognitionResultActivity::class.java)
            } else if (workMode) {
                workMode = false
                CarInfoRecognizeActivity.start(workAuthType)
                ActivityHelper.finish(FaceRecognitionResultActivity::class.java)
            } else {
                goMain()
            }
        } else {
            val btn = findViewById<LinearLayout>(R.id.ll_btn_face_result)
            btn.visibility = android.view.View.VISIBLE
            findViewById<TextView>(R.id.tv_btn_face_result).text =
                getString(R.string.renzhengshibai)
        }
    }

    /**
     * Runs after 500 ms on mHandler. If onDestroy runs first, removeCallbacksAndMessages(null)
     * drops this runnable.
     */
    private fun goMain() {
        mHandler.postDelayed({
            ActivityHelper.start(MainActivity::class.java)
            ActivityHelper.finishExceptMain()
        }, 500)
    }

    private fun goAnxinCardCheck(outRegisterNo: String?) {
        // Both the token and the base URL must be non-blank, or only a toast is shown and nothing
        // is launched.
        if (outRegisterNo.isNullOrBlank() || alipayVerifyUrl.isNullOrBlank()) {
            showToast("系统异常，请退出后重试[outRegisterNo=null]")
        } else {
            verifyToken = outRegisterNo
            // Appends the register number and the return deep link with "&", so for a base ending
            // in "?k=v" the result is "?k=v&outRegisterNo=<token>&thirdPartSchema=...". That
            // schema is what comes back through handleCallback.
            val url = alipayVerifyUrl.plus("&outRegisterNo=$outRegisterNo")
                .plus("&thirdPartSchema=qiangshengdriver://facerecognition/result")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * A fresh register or work launch without data opens verification at once with the starter's
     * token and skips polling until the callback arrives. Default-mode launches and deep-link
     * launches go through handleCallback.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        resolveParams()
        if (workMode || registerMode) {
            if (intent?.data == null) {
                goAnxinCardCheck(verifyToken)
                initWidgets()
                return
            }
        }
        if (handleCallback(intent)) {
            startPolling()
        }
        initWidgets()
    }

    private fun initWidgets() {
        //标题栏相关
        findViewById<CustomToolBar>(R.id.toolbar_face_check_result)
            .setLeftIconClickListener {
                // The mode flags are static, so leaving the screen must reset them.
                registerMode = false
                workMode = false
                ActivityHelper.finish(FaceRecognitionResultActivity::class.java)
            }

        // Same reset-and-finish as the toolbar icon.
        findViewById<MaterialButton>(R.id.btn_face_result_back).noQuickClick {
            registerMode = false
            workMode = false
            ActivityHelper.finish(FaceRecognitionResultActivity::class.java)
        }
        // Retrying lifts the suppression and requests a new token. The anxinTokenBean observer
        // then relaunches verification.
        findViewById<MaterialButton>(R.id.btn_face_result_next).noQuickClick {
            pollingSuppressedByDeepLinkFailure = false
            if (registerMode) {
                mViewModel.anxinVerifyToken4Reg()
            } else {
                mViewModel.anxinVerifyToken(authType ?: 0)
            }
        }
    }

    /**
     * The system back press also clears the static mode flags before leaving.
     */
    override fun onBackPressed() {
        registerMode = false
        workMode = false
        super.onBackPressed()
    }

    /**
     * Removes any pending poll first, so at most one WHAT_POLLING message is queued. That message
     * fires after 2000 ms.
     */
    private fun startPolling() {
        pollingSuppressedByDeepLinkFailure = false
        stopPolling()
        mHandler.sendEmptyMessageDelayed(WHAT_POLLING, POLLING_DELAY)
    }

    private fun stopPolling() {
        mHandler.removeMessages(WHAT_POLLING)
    }

    /**
     * stopPolling removes only poll messages. The null token clears everything else queued on
     * mHandler, including goMain's pending start.
     */
    override fun onDestroy() {
        stopPolling()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
