/*
 * Hosts a web page in an AgentWeb view inside this screen, with a toolbar for web-history back and
 * reload, and answers the page's file-upload requests with a camera shot or a gallery pick.
 * initData reads the URL and real-name flag from the intent, builds AgentWeb with a custom chrome
 * client, tightens the WebView settings and loads the page. When the page asks for a file,
 * onShowFileChooser keeps its callback in mUMA and takes a permission-checked path either straight
 * to takePhoto or to the choisePic bottom sheet. onActivityResult then hands the Uris back through
 * onActivityResultAboveL and clears mUMA, while permission denials answer the callback with an
 * empty array. Pause, resume, destroy and key events are passed on to AgentWeb.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.setBrightness
import com.talnetra.common.ext.showToast
import com.talnetra.common.utils.isNightMode
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import kotlinx.android.synthetic.main.activity_base_agent_web.*
import permissions.dispatcher.PermissionRequest
import java.io.File

class BaseAgentWebActivity : BaseVmActivity<BaseAgentWebModel>() {

    private val TAKE_PHOTO = 1
    /**
     * Request codes for the two startActivityForResult launches; onActivityResult handles both the
     * same way, except that the camera one may fall back to mImageUri.
     */
    private val REQ_CAMERA = 10
    private val REQ_PHOTO = 11
    /**
     * Destination Uri handed to the camera in takePhoto, reported to the page when the camera
     * returns no data of its own.
     */
    private var mImageUri: Uri? = null
    private var mCM: String? = null
    /**
     * Pending chooser callbacks: mUM takes a single Uri, mUMA an array; each holds the page's
     * request until a result or a denial answers it.
     */
    private var mUM: ValueCallback<Uri>? = null
    private var mUMA: ValueCallback<Array<Uri?>>? = null
    private var agentWeb: AgentWeb? = null
    private var mBottomSheetDialogUser: Dialog? = null
    private var url: String? = null


    companion object {
        const val URL = "url"
        const val IS_REAL_NAME = "is_real_name"
        /**
         * Puts the URL and flag into the extras map under URL and IS_REAL_NAME, which initData
         * reads back.
         */
        fun startActivity(
            url: String, isRealName: Boolean = false
        ) {
            ActivityHelper.start(
                BaseAgentWebActivity::class.java, mutableMapOf<String, Any>().apply {
                    put(URL, url)
                    put(IS_REAL_NAME, isRealName)
                }
            )
        }
    }

    override fun immersionBarView(): View? {
        return toolBaseAgentWeb
    }

    override fun layoutRes(): Int {
        return R.layout.activity_base_agent_web
    }
    private var isRealName: Boolean=false
    override fun initView() {
        if (isNightMode()) {
            setBrightness(0.08f)//夜间模式，调低亮度
        }
        // The back icon first tries web history; the screen closes only when back() returns false,
        // and if agentWeb is still null the tap does nothing.
        toolBaseAgentWeb.setLeftIconClickListener { _ ->
            if (agentWeb?.back() == false) finish()
        }
        toolBaseAgentWeb.setRightIconClickListener { _ ->
            refreshPage()
        }

    }

    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        url = intent.getStringExtra(URL)
        isRealName=intent.getBooleanExtra(IS_REAL_NAME,false)
        // In real-name mode the reload icon is swapped for an exit text that closes this activity
        // through ActivityHelper.
        if (isRealName){
            toolBaseAgentWeb.rightIconShow(false)
            toolBaseAgentWeb.setRightText("退出")
            toolBaseAgentWeb.setRightTextClickListener { ActivityHelper.finish(BaseAgentWebActivity::class.java) }
        }
        // Fills webContainer at MATCH_PARENT (-1, -1) and exposes BaseJavascriptInterface to page
        // scripts under the name "ErpToken"; DISALLOW keeps links from handing off to other apps.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(webContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(
                mContext.resources.getColor(R.color.colorCommonBlue, null),
                2
            )
            .interceptUnkownUrl()
            .setMainFrameErrorView(R.layout.view_status_error, R.id.btnErrorReload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .addJavascriptInterface("ErpToken", BaseJavascriptInterface(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
            .setWebChromeClient(object : WebChromeClient() {

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    when {
                        url?.contains("caocao") == true -> toolBaseAgentWeb.setCenterText("曹操钱包")
                        title != null -> toolBaseAgentWeb.setCenterText(
                            if (title.contains("http")) "" else title
                        )
                    }
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Log.d(
                        "WanAandroidWebView",
                        consoleMessage?.message().toString()
                    )
                    return super.onConsoleMessage(consoleMessage)
                }

                // Returning true tells the WebView that this activity will answer filePathCallback
                // later, so it is kept in mUMA; capture-enabled requests go straight to the
                // camera, the rest to the picker sheet.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri?>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    LogUtils.d("", "onShowFileChooser")
                    mUMA = filePathCallback
                    when {
                        fileChooserParams.isCaptureEnabled -> {
                            onTakePhotoWithPermissionCheck()
                        }
                        else -> {
                            onChoisePictureWithPermissionCheck()
                        }
                    }
                    return true
                }
            }).createAgentWeb().ready().get()

        // Runs after createAgentWeb, once the WebView exists: file access and script-opened
        // windows are off, and mixed content uses compatibility mode.
        agentWeb?.webCreator?.webView?.apply {
            overScrollMode = 2//去掉 OverScroll 阴影
            with(settings) {
                setSavePassword(false)//是否保存密码
                allowFileAccess = false//禁用访问文件数据
                javaScriptCanOpenWindowsAutomatically = false//禁止 js 自动打开窗口
                loadsImagesAutomatically = true//自动加载图片
                useWideViewPort = true
                loadWithOverviewMode = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//是否允许混合内容
            }
        }
        agentWeb?.urlLoader?.loadUrl(url)
    }

    /**
     * A new non-cancelable bottom sheet is built on each call, so the user must pick an option;
     * each option dismisses the sheet before launching its intent, and the quit option is hidden.
     */
    private fun choisePic() {
        val bottomSheetDialogView: View =
            layoutInflater.inflate(R.layout.layout_choise_take_picture, null)
        mBottomSheetDialogUser =
            Dialog(mContext, R.style.MaterialDialogSheet)
        mBottomSheetDialogUser?.apply {
            setContentView(bottomSheetDialogView)
            setCancelable(false)
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window!!.setGravity(Gravity.BOTTOM)
        }
        with(bottomSheetDialogView) {
            findViewById<TextView>(R.id.tv_take_picture).setOnClickListener {
                mBottomSheetDialogUser!!.dismiss()
                takePhoto()
            }
            findViewById<TextView>(R.id.tv_choise).setOnClickListener {
                mBottomSheetDialogUser!!.dismiss()
                pickPhoto()
            }
            val tvQuite = findViewById<TextView>(R.id.tv_quite)
            tvQuite.visibility = View.GONE
            tvQuite.setOnClickListener { mBottomSheetDialogUser!!.dismiss() }
        }
        mBottomSheetDialogUser?.show()
    }

    /**
     * Created on the thread that builds the activity; onDestroy removes its pending posts.
     */
    private val handler = Handler()

    fun supplyCameraPermission() {
        // Waits 800 ms before running the permission check.
        handler.postDelayed({
            onSuplyCameraPermissionWithPermissionCheck()
        }, 800)
    }

    fun onSuplyCameraPermission() {

    }

    //从相册选择图片
    private fun pickPhoto() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        startActivityForResult(intent, REQ_PHOTO)
    }

    //拍照
    private fun takePhoto() {
        // The photo goes to <app external pictures dir>/images/<millis>.jpg; the images folder is
        // created when missing.
        val folder =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "images" + File.separator
        val file = File(folder, SystemClock.currentThreadTimeMillis().toString() + ".jpg")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        mImageUri = Uri.fromFile(file)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mImageUri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                file
            )
        }
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        val out = MediaStore.EXTRA_OUTPUT
        intent.putExtra(out, mImageUri)
        startActivityForResult(intent, REQ_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when no chooser callback is pending; when both are set, mUMA wins.
        when (requestCode) {
            REQ_CAMERA, REQ_PHOTO -> {
                if (null == mUM && (null == mUMA)) {
                    return
                }
                var result: Uri? = null
                if (null != data && Activity.RESULT_OK == resultCode) {
                    // When a single file is picked, return it as it is.
                    result = data.data
                }
                when {
                    null != mUMA -> {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    }
                    null != mUM -> {
                        mUM?.onReceiveValue(result)
                        mUM = null
                    }
                }
            }
        }
    }

    /**
     * Builds the Uri array for mUMA: an OK camera result with no data gives [mImageUri]; clipData
     * gives one entry per item; a dataString then replaces that with a single parsed Uri. A cancel
     * (result not OK) leaves results null, which becomes an empty array, so the callback never
     * gets null. Example: camera OK with a null intent gives arrayOf(mImageUri).
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null || (requestCode == REQ_CAMERA && intent.dataString == null && intent.clipData == null)) {
                // A camera given EXTRA_OUTPUT usually returns no data, so the file Uri
                // prepared in takePhoto is reported instead.
                results = arrayOf(mImageUri)   // 普通相机会进入这里，一般情况下返回 null 的时候才使用 mImageUri
            } else {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        if (results == null) {
            results = arrayOf()
        }
        if (mUMA != null) {
            mUMA?.onReceiveValue(results)
        }
        // Cleared so that the next chooser request starts fresh and this callback is not answered
        // twice.
        mUMA = null
    }

    fun onChoisePicture() {
        choisePic()
    }

    /**
     * Keys go to AgentWeb first, so that back steps through web history; keys it does not handle
     * go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (agentWeb?.handleKeyEvent(
                keyCode,
                event
            ) == true
        ) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The WebView is paused before the activity's own onPause runs.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The WebView resumes before the activity's own onResume runs.
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Drops the delayed permission check so that it cannot run after destroy, then tears down
        // the WebView.
        handler.removeCallbacksAndMessages(null)
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    //刷新
    fun refreshPage() {
        agentWeb?.urlLoader?.reload()
    }

    override fun viewModelClass(): Class<BaseAgentWebModel> {
        return BaseAgentWebModel::class.java
    }

    override fun observe() {
        super.observe()

    }

    fun onSuplyCameraPermissionDenied() {
        showToast("请开启相机权限")
    }

    fun onSuplyCameraPermissionNeverAskAgain() {
        showToast("请开启相机权限")
    }

    /**
     * Opens the settings dialog for the camera instead of continuing the request.
     */
    fun showRationaleForSuplyCameraPermission(request: PermissionRequest?) {
        PermissionSettingDialog.showSetting(
            this@BaseAgentWebActivity,
            "相机"
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The superclass sees the result first; then the request code and grant results are passed
        // on to the two-argument overload.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    fun onTakePhoto() {
        takePhoto()
    }

    fun showRationaleForTakePhoto(request: PermissionRequest?) {
        PermissionSettingDialog.showSetting(this@BaseAgentWebActivity, "相机")
    }

    /**
     * An empty array still answers the page's pending chooser, so the page can ask again; mUMA is
     * then cleared.
     */
    private fun answerFileChooserEmpty() {
        mUMA?.onReceiveValue(arrayOf())
        mUMA = null
    }

    fun onTakePhotoDenied() {
        answerFileChooserEmpty()
        showToast("请开启相机权限")
    }

    fun onTakePhotoNeverAskAgain() {
        answerFileChooserEmpty()
        showToast("请开启相机权限")
    }

    /**
     * A gallery denial also answers the pending chooser before the toast.
     */
    fun onChoisePictureDenied() {
        answerFileChooserEmpty()
        showToast("请开启相册读取权限")
    }

    fun showRationaleForChoisePicture(request: PermissionRequest?) {
        PermissionSettingDialog.showSetting(this@BaseAgentWebActivity, "相册")
    }

    fun onChoisePictureNeverAskAgain() {
        answerFileChooserEmpty()
        showToast("请开启相册读取权限")
    }

}
