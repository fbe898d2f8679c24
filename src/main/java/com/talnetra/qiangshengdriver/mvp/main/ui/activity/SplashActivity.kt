/*
 * Splash screen that shows a version label, then shows the agreement dialog on first launch and
 * otherwise waits on a short timer before moving on. Both paths meet in jumpPage, which starts
 * third-party SDKs and asks the WorkViewModel for base app data. The mainBaseBean observer set up
 * in observe then records the gray-mode flag, opens MainActivity or LoginActivity, and finishes
 * this screen. The timer subscription is held in disposable so that onDestroy can cancel it.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.SpanUtils
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.NoticeDialog
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.WorkViewModel
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SplashActivity : BaseVmActivity<WorkViewModel>() {

    /**
     * Timer subscription from waiteToGo; it stays null on the first-launch dialog path, hence the
     * safe call in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun saveData(savedInstanceState: Bundle?) {
        findViewById<TextView>(com.talnetra.qiangshengdriver.R.id.tv_splash_version).text = "\u7248\u672c3.3.7"
        if (SettingsStore.getIsFirstInter()) {
            showPermissionDialog()
        } else {
            waiteToGo()
        }
    }

    private fun waiteToGo() {
        // Emits 0, 1 and 2 at 0 s, 1 s and 2 s and completes after the last one, so jumpPage runs
        // about 2 seconds after start, on the main thread because of observeOn.
        disposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    jumpPage();
                }
                .subscribe()
    }

    private fun jumpPage() {
        (application as BaseApplication).initThirdPartySdk()
        mViewModel.baseApp()
    }

    /*显示注册协议、隐私政策协议框*/
    private fun showPermissionDialog() {
        NoticeDialog.Builder(this)
                .setConfirmClickListener { dialog, _ ->
                    SettingsStore.setIsFirstInter(false)
                    jumpPage();
                    dialog.dismiss()
                }
                .setRefuseClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Refusing finishes the splash without calling jumpPage, so no SDK setup or
                    // navigation happens.
                    ActivityHelper.finish(SplashActivity::class.java)
                }
                .show().findViewById<TextView>(R.id.tvViewNoticeZhengce)?.apply {
                    // Without LinkMovementMethod, the clickable spans in this text would not
                    // receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = getAgreementDesc()
                }
    }

    private fun getAgreementDesc(): SpannableStringBuilder {
        return SpanUtils()
                .append(getString(R.string.tanchuangxieyidianji1))
                .append(getString(R.string.tanchuangxieyidianji2))
                .setClickSpan(getAgreementClickableSpan(CommonConstant.H5_AGREEMENT))
                .append(getString(R.string.tanchuangxieyidianji3))
                .append(getString(R.string.tanchuangxieyidianji4))
                .setClickSpan(getAgreementClickableSpan(CommonConstant.H5_PRIVACY_AGREEMENT))
                .append(getString(R.string.tanchuangxieyidianji5))
                .create()
    }

    private fun getAgreementClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseAgentWebActivity.startActivity(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SplashActivity, R.color.textColorButton)
                ds.isUnderlineText = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun observe() {
        super.observe()
        mViewModel.mainBaseBean.observe(this) {
            // Gray mode is on only when indexGrey is exactly 1; a null bean gives false.
            SettingsStore.setIsGrayType(it?.indexGrey == 1)
            // The main screen needs both a non-blank token and a finished face check; otherwise
            // login opens.
            ActivityHelper.start(if (UserInfoStore.getToken().isNotBlank() && UserInfoStore.getFaceOver())
                    MainActivity::class.java else LoginActivity::class.java)
            ActivityHelper.finish(SplashActivity::class.java)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_splash

    override fun viewModelClass(): Class<WorkViewModel> = WorkViewModel::class.java
}
