/*
 * Shows a fixed remote update page inside a WebView, with a back arrow that closes the screen.
 * onCreate inflates the layout, binds both views and wires the arrow before it calls initWebview,
 * which needs webView to be assigned already. initWebview sets up the WebView settings, clears
 * every cookie, keeps parent views from taking touches and passes downloads to an outside app. It
 * loads the page last, so every setting is in place before the first request.
 */
package com.talnetra.lib_update.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.talnetra.lib_update.R

/**
 * 更新显示界面
 */
class UpdateWebActivity : AppCompatActivity() {
    /**
     * Both views are lateinit and are valid only after onCreate has run findViewById; reading them
     * earlier throws.
     */
    private lateinit var webView : WebView
    private lateinit var ivLeft : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_web)
        webView = findViewById(R.id.webvew_update)
        ivLeft = findViewById(R.id.iv_basetitle_left)
        // The left title icon acts as back and only finishes the activity.
        ivLeft.setOnClickListener {
            finish()
        }

        initWebview()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        if (Build.VERSION.SDK_INT > 21) {
            webView.settings.mixedContentMode  = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.settings.blockNetworkImage = false//解决图片不显示
        webView.settings.javaScriptEnabled = true//设置使用够执行JS脚本
        webView.settings.defaultTextEncodingName = "utf-8"//设置默认的文本编码名专
        webView.settings.savePassword = false
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.settings.domStorageEnabled = true//开启本地DOM存储
        webView.settings.databaseEnabled = true//开启数据库缓存
        webView.settings.builtInZoomControls = true//可以缩放
        webView.settings.setSupportZoom(true)//可以支持页面的缩放，默认true
        webView.settings.allowContentAccess = true//是否可访问Content Provider的资源，默认值 true
        webView.settings.allowFileAccess = true//是否可访问本地文件，默认值 true
        webView.settings.displayZoomControls = false
        webView.settings.savePassword = false
        // Single-column layout, together with the wide viewport and overview mode, makes the page
        // fit the screen width.
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.mediaPlaybackRequiresUserGesture = false//播放音频，多媒体需要用户手动？设置为false为可自动播放
        webView.requestFocus()
        webView.settings.setGeolocationEnabled(true)
        // On API 19 and above the WebView draws with a hardware layer, and below 19 with a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT < 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Every cookie, session cookies included, is removed before loading, so the page starts
        // with no stored session state. CookieSyncManager is created first because its getInstance
        // requires an earlier createInstance.
        CookieSyncManager.createInstance(this)
        val cookieManager:CookieManager =  CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();

        // Asks the parent chain not to intercept each touch, so scrolling and zooming stay with
        // the page. Returning false lets the WebView still handle the event itself.
        webView.setOnTouchListener{ v:View,event:MotionEvent->
            v as WebView
            v.requestDisallowInterceptTouchEvent(true)//返回,将 child view 把我们隐式调用 requestDisallowInterceptTouchEvent 的设置重置
            false
        }

        // Each download URL (s) is handed to whatever app handles ACTION_VIEW, and the other
        // arguments are ignored. If no app can handle it, the exception is only printed.
        webView.setDownloadListener{ s: String, s1: String, s2: String, s3: String, l: Long ->
            run {
                val appLinkAction = Intent.ACTION_VIEW
                val appLinkData: Uri? = Uri.parse(s)
                try {
                    startActivity(Intent(appLinkAction, appLinkData))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        webView.loadUrl("https://page.driver-update.example/activity/driver/update/")
    }
}
