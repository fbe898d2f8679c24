/*
 * Runs a face-verification step: once the consent box is ticked, the button asks for camera
 * permission, opens the camera screen for a portrait, compresses the saved photo and uploads it
 * through LoginViewModel. The launch extras read in saveData pick the branch. isAlbumShow selects
 * a service-card upload or a token upload that sends tid, and fromWork selects which verify query
 * and success screen apply. Results come back through LiveData observers. An uploaded image
 * reference triggers a verify-result query, whose success either opens CarInfoRecognizeActivity or
 * returns to the main screen. The token branch posts its result on an event bus and closes. On
 * return the photo is read from the path FileUtils.getSaveFile(this, true) gives, the same call
 * that chose the camera's output path.
 */
package com.talnetra.qiangshengdriver.mvp.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.baidu.ocr.ui.camera.CameraActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.ImageUtil
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.SpanUtils
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.lib_common.app.utils.FileUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.mvp.carinfo.CarInfoRecognizeActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import kotlinx.android.synthetic.main.activity_face_check.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * @Description 人脸验证页面
 */
@RuntimePermissions
class FaceCheckActivity : BaseVmActivity<LoginViewModel>() {

    /**
     * Set only in onActivityResult, to the saved photo path before compression.
     */
    private var filePath: String? = null
    /**
     * Chooses the upload branch in upLoadImg, not album display: the camera is always launched
     * with its own isAlbumShow extra set to false. When the extra is absent this is false, so the
     * token upload runs.
     */
    private var isAlbumShow = false
    private var tid: String? = null
    /**
     * Sent as the authType form field and passed to both verify queries; it stays 2 unless the
     * screen was opened by startForWork.
     */
    private var authType = 2
    /**
     * Forwarded unchanged to the camera screen; it defaults to true when the extra is missing.
     */
    private var isLightShow = true//是否需要闪光灯
    /**
     * When true, verification success opens CarInfoRecognizeActivity and the work variant of the
     * verify query is used.
     */
    private var fromWork = false

    companion object {
        private const val EXTRA_IS_ALBUM_SHOW = "extra_is_album_show"
        private const val EXTRA_IS_LIGHT_SHOW = "extra_is_light_show"
        private const val EXTRA_TID = "extra_tid"
        private const val EXTRA_FROM_WORK = "extra_from_work"
        private const val EXTRA_AUTH_TYPE = "extra_auth_type"
        private const val REQUEST_CODE_TAKE_PICTRUE = 2

        /**
         * With the defaults, the service-card upload runs and success returns to MainActivity;
         * passing isAlbumShow = false switches to the token upload that sends extraTid.
         */
        fun start(isAlbumShow: Boolean = true, isLightShow: Boolean = true, extraTid: String = "") {
            val map = hashMapOf<String, Any>()
            map[EXTRA_IS_ALBUM_SHOW] = isAlbumShow
            map[EXTRA_IS_LIGHT_SHOW] = isLightShow
            map[EXTRA_TID] = extraTid
            ActivityHelper.start(FaceCheckActivity::class.java, map)
        }

        /**
         * Always selects the service-card upload and the work flow, so a verified face leads to
         * CarInfoRecognizeActivity with this same authType; the token extra is left empty.
         */
        fun startForWork(authType: Int, isLightShow: Boolean = false) {
            val map = hashMapOf<String, Any>()
            map[EXTRA_IS_ALBUM_SHOW] = true
            map[EXTRA_IS_LIGHT_SHOW] = isLightShow
            map[EXTRA_TID] = ""
            map[EXTRA_FROM_WORK] = true
            map[EXTRA_AUTH_TYPE] = authType
            ActivityHelper.start(FaceCheckActivity::class.java, map)
        }
    }


    override fun layoutRes(): Int = R.layout.activity_face_check

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * authType is read only when fromWork is set, so a plain start() keeps 2; the widgets are
     * built after all extras are stored.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        isAlbumShow = intent.getBooleanExtra(EXTRA_IS_ALBUM_SHOW, false)
        isLightShow = intent.getBooleanExtra(EXTRA_IS_LIGHT_SHOW, true)
        tid = intent.getStringExtra(EXTRA_TID)
        fromWork = intent.getBooleanExtra(EXTRA_FROM_WORK, false)
        if (fromWork) {
            authType = intent.getIntExtra(EXTRA_AUTH_TYPE, 2)
        }
        initWidgets()
    }

    private fun initWidgets() {
        toolbar_face_check.setLeftIconClickListener {
            ActivityHelper.finish(FaceCheckActivity::class.java)
        }
        btn_face_check.noQuickClick {
            //开始刷脸
            onTakePhotoWithPermissionCheck()
        }
        // The start button follows the consent checkbox both at setup and on every change, and the
        // listener also switches the stroke colour.
        btn_face_check.isEnabled = cb_face_check.isChecked
        cb_face_check.setOnCheckedChangeListener { _, isChecked ->
            btn_face_check.isEnabled = isChecked
            val colorResId = if (isChecked) R.color.textColorButton else R.color.colorCommonGray1
            btn_face_check.strokeColor = AppCompatResources.getColorStateList(this, colorResId)
        }
        // LinkMovementMethod lets the agreement span below receive taps; without it the
        // ClickableSpan is drawn but does not react.
        tv_face_check_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_face_check_agreement.text = SpanUtils().append(getString(R.string.kaishirenlianshibiejitongyi))
            .append(getString(R.string.shouquanshengming))
            .setClickSpan(getAgreementClickableSpan(CommonConstant.H5_FACE_CHECK_AGREEMENT))
            .create()
        // Only the middle fragment is coloured red, since setForegroundColor styles the piece
        // appended just before it.
        tv_face_check_dis.text = SpanUtils().append(getString(R.string.gensuishoujitishizuo))
            .append(getString(R.string.duoci))
            .setForegroundColor(ContextCompat.getColor(this, R.color.colorCommonRed))
            .append(getString(R.string.changshi))
            .create()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {//观察者模式
            // Shows or hides the progress dialog as the view model toggles loadingStatus around
            // its requests.
            loadingStatus.observe(this@FaceCheckActivity) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            //人脸复核结果
            verifyResultBean.observe(this@FaceCheckActivity) {
                // Success needs a non-null bean with verify_result true. A null bean shows a
                // generic failure toast, and a failed bean shows fail_prompt only when it is
                // non-null; otherwise nothing is shown.
                if (it != null && it.verify_result) {
                    //复核成功
                    if (fromWork) {
                        //跳转识别行驶证
                        CarInfoRecognizeActivity.start(authType)
                        ActivityHelper.finish(FaceCheckActivity::class.java)
                    } else {
                        //跳回主页
                        goMain()
                    }

                } else {
                    if (it == null) {
                        showToast("认证失败")
                    } else {
                        it.fail_prompt?.let { prompt ->
                            showToast(prompt)
                        }
                    }
                }
            }
            // Receives the image reference from the service-card upload. An empty value ends with
            // a toast; any other value goes as the third argument of the verify query, using the
            // work variant when fromWork is set.
            realNameImg.observe(this@FaceCheckActivity) {
                //刷脸结果
                if (it.isEmpty()) {
                    showToast("刷脸失败")
                } else {
                    LogUtils.e("realNameImg quer = $authType  $it")
                    if (fromWork) {
                        mViewModel.queryVerifyResult4Work(authType, "", it)
                    } else {
                        mViewModel.queryVerifyResult(authType, "", it)
                    }
                }
            }
            // Receives the token-branch result. A non-empty value is posted on the
            // phone_unuseful_face_check channel for any subscriber, then this screen closes
            // without querying a verify result.
            realNameImgPhoneUnuseful.observe(this@FaceCheckActivity) {
                //手机号刷脸结果
                if (it.isEmpty()) {
                    showToast("刷脸失败")
                } else {
                    LiveEventBus.get("phone_unuseful_face_check", String::class.java).post(it)
                    ActivityHelper.finish(FaceCheckActivity::class.java)
                }

            }
        }
    }

    /**
     * Opens MainActivity first and only then calls ActivityHelper.finishExceptMain; this is the
     * exit used after a non-work verification succeeds.
     */
    private fun goMain() {
        ActivityHelper.start(MainActivity::class.java)
        ActivityHelper.finishExceptMain()
    }

    /**
     * Builds a retry dialog: cancel only dismisses, while confirm runs the camera permission check
     * again before dismissing, so the photo flow restarts as it does from the main button.
     */
    private fun reFaceCheckDialog(content: String) {
        MessageDialog.Builder(this).setTitle("")
            .setContent(content)
            .setCancelText("取消")
            .setConfirmText("再次认证")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setTextColor(
                com.baidu.ocr.ui.R.id.tv_cancel,
                ResourcesCompat.getColor(resources, R.color.textColorWhite, null)
            )
            .setBackground(
                com.baidu.ocr.ui.R.id.tv_cancel,
                R.drawable.shape_red_solid_radius_5
            )
            .setBackground(
                com.baidu.ocr.ui.R.id.tv_confirm,
                R.drawable.shape_blue_bg_radius_5
            )
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                //申请相机权限后拍照
                onTakePhotoWithPermissionCheck()
                dialog?.dismiss()
            }.show()
    }

    /**
     * The returned span opens the given url in BaseAgentWebActivity and is drawn in the common
     * blue without the default underline.
     */
    private fun getAgreementClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseAgentWebActivity.startActivity(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@FaceCheckActivity, R.color.colorCommonBlue)
                ds.isUnderlineText = false
            }
        }
    }

    @NeedsPermission(
        Manifest.permission.CAMERA
    )
    /**
     * Runs only once the camera permission is held, reached through
     * onTakePhotoWithPermissionCheck.
     */
    fun onTakePhoto() {
        //启动拍照服务
        goTakePictrue()
    }

    @OnShowRationale(
        Manifest.permission.CAMERA
    )
    /**
     * Shows the camera settings dialog; the request argument is not used here.
     */
    fun showRationaleForTakePhoto(request: PermissionRequest) {
        PermissionSettingDialog.showSetting(this, "相机")
    }

    @OnPermissionDenied(
        Manifest.permission.CAMERA
    )
    /**
     * Both denial paths end with the same toast, and neither retries the request.
     */
    fun onTakePhotoDenied() {
        showToast("请开启相机权限")
    }

    @OnNeverAskAgain(
        Manifest.permission.CAMERA
    )
    fun onTakePhotoNeverAskAgain() {
        showToast("请开启相机权限")
    }

    /**
     * Launches CameraActivity for one portrait. The output path comes from
     * FileUtils.getSaveFile(this, true), the call onActivityResult repeats to find the photo.
     * Album picking is always off, and the flash option follows isLightShow.
     */
    private fun goTakePictrue() {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra(
            "outputFilePath",
            FileUtils.getSaveFile(this, true).absolutePath
        )
        intent.putExtra(
            "contentType",
            "headportraitfrount"
        )
        intent.putExtra(
            "isAlbumShow",
            false
        )
        intent.putExtra(
            "isLightShow",
            isLightShow
        )
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for REQUEST_CODE_TAKE_PICTRUE shows the failure toast.
        // An OK result with null data or an empty contentType does nothing.
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentType =
                    data.getStringExtra("contentType")
                if (!TextUtils.isEmpty(contentType)) {
                    filePath =
                        FileUtils.getSaveFile(this, true).absolutePath
                    val file = File(filePath)
                    // The compressed file, not the original, is uploaded; upLoadImg skips the
                    // upload when this is null.
                    val compressImageFile = ImageUtil.compressImageFile(file)
                    upLoadImg(compressImageFile)
                }
            }
        } else {//取消或发生错误
            showToast("拍照失败")
        }
    }

    private fun upLoadImg(file: File?) {
        // Text parts go into a LinkedHashMap, so they keep insertion order with authType first.
        val map: MutableMap<String, RequestBody> = LinkedHashMap()
        if (isAlbumShow) {
            //司机服务卡复核
            map["authType"] = getRequestBody(authType.toString())
            // serviceNo comes from the stored user info rather than the intent, and getRequestBody
            // throws if it is null.
            map["serviceNo"] = getRequestBody(UserInfoStore.serviceCardNo)
            file?.let {
                // The photo is sent as a part named file, with its own file name and typed
                // multipart/form-data.
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
                val multipartBody =
                    MultipartBody.Part.createFormData("file", it.name, requestBody)
                mViewModel.uploadVerifyPic(map, multipartBody)
            }
        } else {
            //手机号验证结果上传
            map["authType"] = getRequestBody(authType.toString())
            // A missing tid becomes an empty string so that getRequestBody does not throw.
            map["token"] = getRequestBody(tid ?: "")
            file?.let {
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
                val multipartBody =
                    MultipartBody.Part.createFormData("file", it.name, requestBody)
                mViewModel.uploadVerifyPicPhoneUnsuseful(map, multipartBody)
            }
        }
    }

    /**
     * Wraps a form value as a text/plain body. The value must be non-null, because value!! throws
     * a NullPointerException on null.
     */
    fun getRequestBody(value: String?): RequestBody {
        return RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            value!!
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the PermissionsDispatcher helper, which calls onTakePhoto,
        // onTakePhotoDenied or onTakePhotoNeverAskAgain for the matching request code.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * Maps a numeric result code to a user-facing message; any code besides the three listed gives
     * the generic face-check failure text.
     */
    private fun getFaceDialogContent(code: Int): String {
        return when (code) {
            1003 -> {
                "用户退出"
            }
            2002 -> {
                "网络错误"
            }
            2006 -> {
                "设备时间不准确"
            }
            else -> {
                "刷脸失败"
            }
        }
    }

}
