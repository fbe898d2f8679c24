/*
 * Shows a web page in the dWebView with a JavaScript bridge object and routes the page's requests
 * to native screens and system actions. saveData registers with EventBus, sets up the WebView and
 * its clients, passes the session id to the bridge and loads the URL from the intent. File picks
 * go from onShowFileChooser to selectImage and then to onActivityResult, which answers the stored
 * filePathCallback. Scan events from EventBus are forwarded to the bridge. When the view model
 * publishes an order detail, the activity opens LianLianPayActivity and finishes. onDestroy tears
 * down the WebView and unregisters from EventBus.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.gone
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.visible
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.lianlian.bean.LianLianScanCodeEventBean
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity
import kotlinx.android.synthetic.main.activity_lian_lian_web.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LianLianWebActivity : BaseVmActivity<LianLianViewModel>() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"

        /**
         * The url may be null. Both values travel as intent extras and are read back in saveData.
         */
        fun startActivity(context: Context, url: String?, sessionId: String) {
            val intent = Intent(context, LianLianWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_SESSION_ID, sessionId)
            context.startActivity(intent)
        }
    }


    override fun layoutRes(): Int {
        return R.layout.activity_lian_lian_web;
    }

    override fun viewModelClass(): Class<LianLianViewModel> {
        return LianLianViewModel::class.java
    }

    // Callback handed over by the WebView's file chooser, answered in onActivityResult
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Built with a reference to this activity and added to the WebView with no namespace. It gets
     * the session id in saveData and scan results from onLianLianScanCodeResult.
     */
    private val lianLianJavascriptObject = LianLianJavascriptObject(this)




    /**
     * The WebView is configured before loadUrl so that the bridge object and both clients are in
     * place before the first page loads. The EventBus registration here is undone in onDestroy.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        initWebViewSetting()
        // The back icon steps back through the WebView history and closes the screen only when
        // there is no page left to go back to.
        toolbar.setLeftIconClickListener { v ->
            if (dWebView?.canGoBack() == true) {
                dWebView?.goBack()
            } else {
                finish()
            }
        }
        toolbar.setRightIconClickListener {
            LianLianDialog.showCustomServePhoneDialog(this@LianLianWebActivity)
        }
        val url = intent.getStringExtra(EXTRA_URL)
        // A missing session id reaches the bridge as an empty string.
        val sessionId = intent.getStringExtra(EXTRA_SESSION_ID) ?: ""

        lianLianJavascriptObject.setSessionId(sessionId)
        dWebView.loadUrl(url)
    }


    private fun initWebViewSetting() {
        dWebView.addJavascriptObject(lianLianJavascriptObject, null)
        dWebView.settings?.let {
            it.defaultTextEncodingName = "utf-8"
            it.javaScriptCanOpenWindowsAutomatically = true
            it.allowFileAccess = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            //支持缩放(适配到当前屏幕)
            it.setSupportZoom(true)
            it.builtInZoomControls = true
            //将图片调整到合适的大小
            it.useWideViewPort = true
            //设置可以被显示的屏幕控制
            it.displayZoomControls = false
            //不支持多窗口：没有 onCreateWindow，新窗口链接在本页打开
            it.setSupportMultipleWindows(false)
            //载入页面自适应屏幕
            it.loadWithOverviewMode = true
            // 缓存
            it.setAppCacheEnabled(true)
            it.domStorageEnabled = true
            //地理定位
            it.setGeolocationEnabled(true)
            it.pluginState = WebSettings.PluginState.ON_DEMAND

            it.blockNetworkImage = false
            it.databaseEnabled = true
            //地理定位
            it.setGeolocationEnabled(true)
            // Geolocation data is stored in an app-private directory obtained from getDir.
            it.setGeolocationDatabasePath(getDir("database", Context.MODE_PRIVATE).path)

        }
        //webview progressbar回调
        dWebView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // The bar is hidden at 100 and shown at any other value. For example, 40 shows the bar
            // with progress 40.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar.run {
                    if (newProgress == 100) {
                        gone()
                    } else {
                        visible()
                        progress = newProgress
                    }
                }
            }

            // Every origin is granted location access, and the third argument asks the WebView to
            // remember that grant.
            override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
            ) {
                //回调让网页定位生效否则一直提示在获取你的位置信息
                callback?.invoke(origin, true, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // fileChooserParams are ignored, so the page always gets an image picker. Returning
            // true means this activity must answer the stored callback, which onActivityResult
            // does.
            override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
            ): Boolean {
                this@LianLianWebActivity.filePathCallback = filePathCallback
                selectImage()
                return true
            }


        }
        dWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    return true
                }
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return handleSystemScheme(url)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

    }

    /**
     * Request code 10000 is the code that onActivityResult matches to answer filePathCallback.
     */
    private fun selectImage() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                10000
        )

    }





    /**
     * For request 10000, a cancelled pick sends null to the page. A successful pick sends a
     * one-element array, or null if the result carries no Uri. The callback is cleared in both
     * cases so it is answered only once. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 10000) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            return
        }
        when (requestCode) {
            10000 -> {
                filePathCallback?.let {
                    filePathCallback?.onReceiveValue(data?.data?.let { dataUri ->
                        arrayOf(dataUri)
                    })
                    filePathCallback = null
                }
            }
        }
    }

    private fun handleSystemScheme(url: String): Boolean {
        try {
            if (url.startsWith("phone://")) {
                // 处理电话号码拨打
                val intent = Intent(Intent.ACTION_DIAL);
                val data = Uri.parse("tel:" + url.substring(8));
                // 跳转界面
                intent.setData(data)
                startActivity(intent)
            } else if (url.startsWith("copy://")) {
                val copyText = url.substring(7)
                val copyBuffer =
                        this@LianLianWebActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                copyBuffer.text = copyText
                showToast("已复制到剪贴板")
            } else {
                val uri = Uri.parse(url)
                if (uri.scheme.contentHasValue()) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }

        } catch (e: Exception) {

        }
        return true
    }

    override fun observe() {
        super.observe()
        // The progress dialog follows the view model's loading flag.
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        // A non-null order detail opens the payment screen with its id, or an empty string if the
        // id is null, and then closes this page.
        mViewModel.lianLianOrderDetail.observe(this) {
            it?.let {
                LianLianPayActivity.startActivity(this, it.id ?: "")
                finish()
            }
        }
    }

    fun openScanCode() {
        ScanActivity.lianLianStartActivity(this)
    }

    /**
     * Runs on the main thread and passes the scanned content to the bridge object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLianLianScanCodeResult(event: LianLianScanCodeEventBean) {
        lianLianJavascriptObject.scanCodeResultHandler(event.content)
    }

    /**
     * The WebView is cleared and destroyed before super.onDestroy. EventBus is unregistered last,
     * matching the registration in saveData.
     */
    override fun onDestroy() {
        dWebView?.clearCache(true)
        dWebView?.removeAllViews()
        dWebView?.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The result is not returned here. It arrives through lianLianOrderDetail, which observe turns
     * into navigation to the payment screen.
     */
    fun getLianLianOrderDetail(orderId: String) {
        mViewModel.getLianLianOrderDetailByLianLianId(orderId)
    }
}
