/*
 * A WebView subclass that configures itself at construction: init applies the settings
 * (JavaScript, zoom, DOM storage, geolocation, no cache, a suffixed user agent) and then installs
 * the chrome and page clients and a download listener. Page title and progress go to an optional
 * WebViewListener set through setWebViewListener. Links that do not start with "http" are routed
 * to system intents by handleSystemScheme. A JavaScript interface registered through the
 * one-argument addJavascriptInterface is also kept, so that onPageFinished can clear back history
 * when its isClearHistory flag is set. destroy detaches the listener and chrome client before the
 * platform teardown.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieSyncManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.showToast

@SuppressLint("SetJavaScriptEnabled")
class CustomWebView(context: Context, attributeSet: AttributeSet? = null) :
    WebView(context, attributeSet) {
    /**
     * Receives title and progress events. It is null until setWebViewListener is called and is
     * reset to null in destroy, so events outside that span are dropped.
     */
    private var webViewListener: WebViewListener? = null
    /**
     * Kept only so onPageFinished can read and reset its isClearHistory flag.
     */
    private var jsInterface: BaseJavascriptInterface? = null

    /**
     * Both steps run at construction, so every instance is configured before a host can call
     * loadUrl.
     */
    init {
        initWebViewSettings()
        initWebViewListener()
    }


    private fun initWebViewSettings() {
        settings?.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "utf-8"
            javaScriptCanOpenWindowsAutomatically = true

            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            displayZoomControls = false
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            // The text is appended straight onto the default user agent with no separator.
            userAgentString = "${userAgentString}qszxt3"
            // Mixed content mode exists only from API 21 (Lollipop), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            blockNetworkImage = false

            //以下针对定位
            databaseEnabled = true
            setGeolocationEnabled(true)
            // Geolocation grants are stored in the app-private directory returned by
            // getDir("database").
            setGeolocationDatabasePath(context.getDir("database", Context.MODE_PRIVATE).path)
            domStorageEnabled = true
        }
    }


    private fun initWebViewListener() {
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                webViewListener?.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webViewListener?.onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Grants location to every requesting origin without asking the user. The third
                // argument true makes the grant remembered.
                callback?.invoke(origin, true, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

        }

        webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. A null URL is
            // swallowed. URLs starting with "http" get the default handling, which lets the
            // WebView load them. Everything else goes to handleSystemScheme, which always returns
            // true.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return when {
                    url == null -> return true
                    url.startsWith("http") or url.startsWith("https") -> {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                    else -> handleSystemScheme(url)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The clear runs after the new page has finished, so that page is left as the only
                // history entry and back cannot reach earlier pages. The flag is then reset, so
                // each request clears history once.
                if (jsInterface?.isClearHistory == true) {
                    clearHistory()
                    jsInterface?.isClearHistory = false
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Only defers to the default handler, which cancels the load on an SSL error.
                super.onReceivedSslError(view, handler, error)
            }
        }
        // Downloads are not fetched in-app. The URL is handed to whatever activity handles
        // ACTION_VIEW for it.
        setDownloadListener { url, _, _, _, _ ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }


    /**
     * 系统默认的一些scheme跳转
     */
    private fun handleSystemScheme(url: String): Boolean {
        // The outer catch swallows any failure, so a bad or unhandled scheme simply does nothing.
        // The method returns true in every case, so the WebView never loads these URLs.
        try {
            if (url.startsWith("phone://")) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${url.substring(8)}")
                context.startActivity(intent)
            } else if (url.startsWith("email://")) {
                // This inner catch lets the missing-mail-app case show its own toast instead of
                // being silently swallowed by the outer catch.
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:${url.substring(8)}")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is ActivityNotFoundException) showToast(context, "手机中没有安装邮件app")
                }
            } else if (url.startsWith("copy://")) {
                val content = url.substring(7)
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(content)
                showToast(context, "已复制到剪贴板")
            } else {
                val uri = Uri.parse(url)
                // Any other URL is opened with ACTION_VIEW only when its parsed scheme passes
                // contentHasValue.
                if (uri.scheme.contentHasValue())
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: Exception) {
        }
        return true
    }


    /**
     * 设置回调
     * */
    fun setWebViewListener(webViewListener: WebViewListener) {
        // Replaces any earlier listener, so only one receives callbacks.
        this.webViewListener = webViewListener
    }

    /**
     * 销毁webView
     * */
    override fun destroy() {
        // All steps share one try, so a failure in any of them still reaches super.destroy in
        // finally.
        try {
            stopLoading()
            removeAllViewsInLayout()
            removeAllViews()
            webChromeClient = null
            webViewListener = null
            CookieSyncManager.getInstance().stopSync()
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            super.destroy()
        }
    }

    /**
     * js 与 java 交互
     * */
    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(jsInterface: BaseJavascriptInterface) {
        // The stored reference is what onPageFinished checks. The object is exposed to page
        // JavaScript under the global name "qszxt3".
        this.jsInterface = jsInterface
        addJavascriptInterface(jsInterface, "qszxt3")
    }
}
