/*
 * Callbacks that CustomWebView forwards from its WebChromeClient: the page title, and the load
 * progress, which runs from 0 to 100.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.webkit.WebView

interface WebViewListener {

    /**
     * 获取title
     * */
    fun onReceivedTitle(webView: WebView, title: String)

    /**
     * webView 加载 进度条
     * */
    fun onProgressChanged(webView: WebView, progress: Int)


}
