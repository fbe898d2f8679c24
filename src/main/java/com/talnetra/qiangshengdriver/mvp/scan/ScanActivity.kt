/*
 * Scans codes with a camera preview and routes each decoded value by launch mode or content. A
 * launch flag read from the Intent picks the path. Recruit mode returns a parsed link id as the
 * activity result, and LianLian mode posts the value on EventBus. Otherwise an "ERP_TYPE001"
 * prefix opens an ERP web page, a "QSAPP:SCAN" prefix is resolved through the view model, and any
 * other value goes to the lucky-draw request. Continuous scanning is paused on each hit and
 * resumed after one second through `handler` whenever a path rejects the code.
 */
package com.talnetra.qiangshengdriver.mvp.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.dpToPx
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.net.Hosts
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.lianlian.bean.LianLianScanCodeEventBean
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity
import kotlinx.android.synthetic.main.activity_scan.*
import org.greenrobot.eventbus.EventBus

class ScanActivity : BaseVmActivity<ScanViewModel>(), OnResultCallback {

    private lateinit var remoteView: RemoteView
    /**
     * Set only from the launching Intent; when both this and `isFromRecruit` are true, recruit
     * handling wins in `onScanQRCodeSuccess`.
     */
    private var isFromLianLian = false
    private var isFromRecruit = false
    /**
     * Runs the delayed scan resumes; its pending callbacks are cleared in `onDestroy` so none
     * reach a destroyed `remoteView`.
     */
    private val handler = Handler()

    override fun immersionBarView(): View {
        return toolBarScan
    }

    override fun saveData(savedInstanceState: Bundle?) {
        isFromLianLian = intent.getBooleanExtra(EXTRA_IS_LIAN_LIAN, false)
        isFromRecruit = intent.getBooleanExtra(EXTRA_IS_RECRUIT, false)

        initViewListener()

        // get screen width and height
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // A 260x260 dp box centred on the screen. For example, at width 1080 px and a density of
        // 3, the side is 780 px, so left = 540 - 390 = 150 and right = 540 + 390 = 930.
        val scanAreaViewWidth = 260f.dpToPx().toInt()
        val scanAreaViewHeight = 260f.dpToPx().toInt()
        // set the scanning area（optional）
        val rect = Rect().apply {
            left = width / 2 - scanAreaViewWidth / 2
            right = width / 2 + scanAreaViewWidth / 2
            top = height / 2 - scanAreaViewHeight / 2
            bottom = height / 2 + scanAreaViewHeight / 2
        }
        // Initialize the RemoteView instance and set the callback for the scanning result.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build()

        // `remoteView` is lateinit and is first assigned here. The lifecycle overrides below
        // dereference it, so it must exist before `onStart` runs.
        remoteView.setOnResultCallback(this)
        remoteView.onCreate(savedInstanceState)
        // Set Remoteview's layout.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        fm_scan?.addView(remoteView, params)
    }

    private fun initViewListener() {

        tv_flush_btn?.setOnClickListener {
            // The label and activated state are read back from `lightStatus` after the toggle, not
            // flipped locally, so they follow the torch's actual state.
            remoteView.switchLight()
            val lightStatus = remoteView.lightStatus
            tv_flush_btn.isActivated = lightStatus
            if (lightStatus) {
                tv_flush_btn.text = getString(R.string.qingchuguanbi)
            } else tv_flush_btn.text = getString(R.string.qingchuzhaoliang)
        }
        toolBarScan.setLeftIconClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending resume before the scanner is destroyed.
        handler.removeCallbacksAndMessages(null)
        remoteView.onDestroy()
    }

    private fun vibrate() {
        try {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            vibrator?.vibrate(200L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                // Shows the progress dialog while the view-model requests run and hides it when
                // they finish.
                showProgressDialog(R.string.loading)
            } else dismissProgressDialog()
        }
        mViewModel.increaseLuckyDrawCountResult.observe(this) {
            // A null result means the lucky-draw request gave nothing usable, so scanning resumes
            // after one second. A non-null result opens its link, or an empty string when the link
            // is null, and closes the scanner.
            if (it == null) {
                handler.postDelayed({
                    //一千毫秒后进行下一次扫码
                    remoteView.resumeContinuouslyScan()
                }, 1000L)
            } else {
                BaseAgentWebActivity.startActivity(it.link ?: "")
                finish()
            }
        }

        mViewModel.scanCodeResult.observe(this) { data ->
            if (data == null) {
                handler.postDelayed({
                    remoteView.resumeContinuouslyScan()
                }, 1000L)
            } else {
                when (data.action_type) {
                    "OPEN_WEBVIEW" -> {
                        ActivityHelper.start(
                            ErpWebActivity::class.java,
                            hashMapOf(
                                "loadurl" to data.target_url,
                                "isShowTitle" to true,
                                "showTitle" to data.title
                            )
                        )
                        finish()
                    }
                    else -> {
                        showToast("暂时不支持解析该二维码")
                        handler.postDelayed({
                            remoteView.resumeContinuouslyScan()
                        }, 1000L)
                    }
                }
            }

        }

    }

    override fun onResult(result: Array<out HmsScan>?) {
        // Check the result.
        Log.d("===1", (result?.size ?: 0).toString())
        // Only the first decoded code is used when several are found in one frame.
        if (result != null && result.isNotEmpty()) {
            onScanQRCodeSuccess(result[0].originalValue)
        }
    }

    /**
     * Process the scanning result.
     */
    private fun onScanQRCodeSuccess(result: String?) {
        // An empty value returns without pausing, so continuous scanning simply keeps going.
        if (result.isNullOrEmpty()) {
            // Empty result, continue scanning.
            return
        }
        // Pauses before dispatching so later frames don't trigger a second handling while this one
        // is processed. Every rejecting path resumes it explicitly.
        remoteView.pauseContinuouslyScan()
        vibrate()
        if (isFromRecruit) {
            onRecruitCodeScanned(result)
        } else if (isFromLianLian) {
            EventBus.getDefault().post(LianLianScanCodeEventBean(result))
            finish()
        } else if (result.startsWith("ERP_TYPE001")) {
            // The raw code is URL-encoded so characters such as & or = inside it cannot break the
            // query string.
            val url = "${Hosts.getERPH5Host()}?isFromApp=true&customCode=${Uri.encode(result)}&permitNumber=${UserInfoStore.getServiceCardNo()}"
            BaseAgentWebActivity.startActivity(url)
            LogUtils.e("url  url =  $url")
            ActivityHelper.finish(ScanActivity::class.java)
        } else if (result.startsWith("QSAPP:SCAN")) {
            // The outcome arrives later through the `scanCodeResult` observer.
            mViewModel.resolveScanCode(result)
        } else {
            // Any value matching no rule above is sent to the lucky-draw request. The outcome
            // arrives through `increaseLuckyDrawCountResult`.
            mViewModel.increaseLuckyDrawCount(result)
        }
    }

    private fun onRecruitCodeScanned(result: String) {
        val recruitLinkId = parseRecruitLinkId(result)
        // When no numeric id is found, a toast is shown and scanning restarts after one second.
        // The caller gets no result until a valid code is scanned or the screen is closed.
        if (recruitLinkId == null) {
            showToast(R.string.auth_channel_scan_invalid)
            handler.postDelayed({
                remoteView.resumeContinuouslyScan()
            }, 1000L)
            return
        }
        val data = Intent().apply {
            putExtra(RESULT_RECRUIT_LINK_ID, recruitLinkId)
        }
        // The caller started via `startForRecruit` reads the id under `RESULT_RECRUIT_LINK_ID`.
        setResult(RESULT_OK, data)
        finish()
    }

    private fun parseRecruitLinkId(result: String): Int? {
        // A quick guard: a string without "recruitLinkId=" can't yield an id.
        if (!result.contains("$KEY_RECRUIT_LINK_ID=")) {
            return null
        }
        // The id is tried first as a URI query parameter, then by the regex. For
        // "x?recruitLinkId=42&k=1", the query parameter gives "42". For a bare "recruitLinkId=42"
        // there is no query, so the regex gives "42". A non-numeric value such as
        // "recruitLinkId=ab" fails both and ends as null.
        val raw = runCatching { Uri.parse(result).getQueryParameter(KEY_RECRUIT_LINK_ID) }.getOrNull()
            ?: RECRUIT_LINK_ID_REGEX.find(result)?.groupValues?.getOrNull(1)
        return raw?.toIntOrNull()
    }

    companion object {
        private const val EXTRA_IS_LIAN_LIAN = "EXTRA_IS_LIAN_LIAN"
        private const val EXTRA_IS_RECRUIT = "EXTRA_IS_RECRUIT"
        const val RESULT_RECRUIT_LINK_ID = "RESULT_RECRUIT_LINK_ID"
        private const val KEY_RECRUIT_LINK_ID = "recruitLinkId"
        /**
         * Captures only the digits right after the key, so "recruitLinkId=12x" yields 12.
         */
        private val RECRUIT_LINK_ID_REGEX = Regex("$KEY_RECRUIT_LINK_ID=(\\d+)")

        fun start() {
            ActivityHelper.start(ScanActivity::class.java)
        }

        fun lianLianStartActivity(context: Context) {
            val intent = Intent(context, ScanActivity::class.java)
            intent.putExtra(EXTRA_IS_LIAN_LIAN, true)
            context.startActivity(intent)
        }

        fun startForRecruit(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ScanActivity::class.java)
            intent.putExtra(EXTRA_IS_RECRUIT, true)
            // The parsed id is delivered through `onActivityResult` with the given request code.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 加载布局
     *
     * @return 布局文件LayoutRes
     */
    override fun layoutRes(): Int {
        return R.layout.activity_scan
    }

    override fun viewModelClass(): Class<ScanViewModel> {
        return ScanViewModel::class.java
    }

}
