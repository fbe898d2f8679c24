/*
 * Shows a web page in a CustomWebView that it creates in code and adds to flContainer. The URL and
 * token come from the launching intent. The token and a source=1 marker are written as cookies for
 * that URL and flushed before loadUrl, so the first request carries them. The activity acts as the
 * page's WebViewListener and uses progress to drive a progress bar. It also registers
 * T3WebActivityJsInterface so the page can close it. Back presses walk web history before leaving,
 * and onDestroy detaches and destroys the view.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.gone
import com.talnetra.common.ext.setBrightness
import com.talnetra.common.ext.visible
import com.talnetra.common.utils.isNightMode
import com.talnetra.qiangshengdriver.R

class T3WalletWebActivity : BaseVmActivity<BaseAgentWebModel>(), WebViewListener {

    /**
     * Nullable because onDestroy releases it; calls made after that become no-ops through ?.
     */
    private var webView: CustomWebView? = null

    private var url: String = ""

    private var token: String = ""

    override fun saveData(savedInstanceState: Bundle?) {
        // The web view is created and its page loaded from this hook of the base class.
        initWebView()
    }

    private fun initWebView() {
        webView = CustomWebView(this)
        findViewById<FrameLayout>(R.id.flContainer).addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        initLoadUrl()
    }

    private fun initLoadUrl() {
        // Missing extras become empty strings rather than null.
        url = intent.getStringExtra(INTENT_URL) ?: ""
        token = intent.getStringExtra(INTENT_TOKEN) ?: ""
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Cookies are scoped to the page URL; a token "abc" gives the cookie token=abc.
        cookieManager.setCookie(url, "token=$token")
        cookieManager.setCookie(url, "source=1")
        cookieManager.flush()
        // The interface and listener are attached before loadUrl, so the first page already has
        // the bridge and its progress is reported.
        webView?.addJavascriptInterface(T3WebActivityJsInterface(this))
        webView?.setWebViewListener(this)
        webView?.loadUrl(url)
    }

    companion object {
        const val INTENT_URL: String = "url"
        const val INTENT_TOKEN: String = "token"
        /**
         * Launch entry point. The two values travel under INTENT_URL and INTENT_TOKEN, the keys
         * read back in initLoadUrl.
         */
        fun startActivity(url: String, token: String) {
            ActivityHelper.start(T3WalletWebActivity::class.java, mapOf(INTENT_URL to url, INTENT_TOKEN to token))
        }
    }

    override fun immersionBarView(): View = findViewById<TextView>(R.id.tv_1)

    override fun initView() {
        if (isNightMode(this)) {
            // In night mode the window brightness is set to 0.08f through setBrightness.
            setBrightness(this, 0.08f)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed by in-page history while any remains. Only when none is left does the
        // default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onProgressChanged(webView: WebView, progress: Int) {
        findViewById<ProgressBar>(R.id.progressBar)?.let {
            // At 100 the bar is hidden. Any other value shows it at that value, so 40 gives a
            // visible bar at 40.
            if (progress == 100) {
                it.gone()
            } else {
                it.visible()
                it.progress = progress
            }
        }
    }

    /**
     * The page title is not used here.
     */
    override fun onReceivedTitle(webView: WebView, title: String) {
    }

    override fun onDestroy() {
        // The view is detached from its parent before destroy, and clearCache(true) also removes
        // cached files on disk. The field is nulled so later calls skip the destroyed view.
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()
        webView?.clearCache(true)
        webView?.removeAllViews()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    override fun viewModelClass() = BaseAgentWebModel::class.java

    override fun layoutRes() = R.layout.activity_t3_wallet
}
