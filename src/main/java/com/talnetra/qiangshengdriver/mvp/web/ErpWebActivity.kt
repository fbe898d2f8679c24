/*
 * Hosts a WebView for business pages. initView reads the title options, enables JavaScript and DOM
 * storage, and attaches the "ErpToken" bridge. It also installs clients that swap the bridge per
 * navigation and drive the progress bar and title; initData then loads loadurl. The back key walks
 * the page history before leaving, and onDestroy releases the WebView.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.qiangshengdriver.R

/**
 * 业务网页（服务大厅、扫码、广告等）：loadurl 为地址；isShowTitle 为 true 时显示标题栏，标题用 showTitle（为空时用网页标题）。
 * 与 loadurl 同一主机的页面通过 "ErpToken" 调用 BaseJavascriptInterface；跳到别的主机的页面没有它。标题栏来自布局里 include 的 base_title_white（没有时不显示）
 */
class ErpWebActivity : BaseVmActivity<BaseAgentWebModel>() {

    /**
     * Lazy, so the lookup happens on first use after the layout is set, not at construction.
     */
    private val webView by lazy { findViewById<WebView>(R.id.wv_main) }

    override fun layoutRes() = R.layout.activity_base_web

    override fun viewModelClass() = BaseAgentWebModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val isShowTitle = intent.getBooleanExtra("isShowTitle", false)
        val showTitle = intent.getStringExtra("showTitle")
        val tvTitle = findViewById<TextView?>(R.id.tv_basetitle)
        (tvTitle?.parent as? View)?.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        tvTitle?.text = showTitle
        findViewById<View?>(R.id.iv_basetitle_left)?.setOnClickListener { onBackPressed() }
        val progressBar = findViewById<ProgressBar>(R.id.pb_real_name)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val bridge = BaseJavascriptInterface(this)
        // A missing or host-less loadurl gives a null host here.
        val trustedHost = Uri.parse(intent.getStringExtra("loadurl") ?: "").host
        // The bridge is added before the first load so the starting page gets it.
        webView.addJavascriptInterface(bridge, "ErpToken")
        webView.webViewClient = object : WebViewClient() {
            // The bridge changes take effect with the page that this navigation loads.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Only top-level navigations change the bridge; frames inside a page do not add or
                // remove it.
                if (request.isForMainFrame) {
                    if (request.url.host == trustedHost) view.addJavascriptInterface(bridge, "ErpToken") else view.removeJavascriptInterface("ErpToken")
                }
                // Returning false lets the WebView load every URL itself; this hook only adjusts
                // the bridge.
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar is visible while loading and hidden once progress reaches 100.
                progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // The page title replaces the text only when no showTitle was given, and titles
                // containing "http", such as a bare address, are skipped.
                if (showTitle.isNullOrBlank() && title?.contains("http") == false) tvTitle?.text = title
            }
        }
    }

    override fun initData() {
        webView.loadUrl(intent.getStringExtra("loadurl") ?: "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first goes back in the page history and closes the screen only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy()
        super.onDestroy()
    }
}
