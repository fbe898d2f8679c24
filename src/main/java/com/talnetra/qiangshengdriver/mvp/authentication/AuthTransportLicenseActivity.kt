/*
 * Collects the road transport licence fields and sends them on one of two paths. Opened from the
 * auth info page, it submits the licence alone. In registration, it copies the fields into the
 * shared draft, runs a live face check, and then submits the whole registration. Photo upload, OCR
 * and detail loading arrive through BaseAuthActivity hooks, which fill the same views that
 * isNextEnabled checks. The live check either runs the ZIM flow in this class or hands off to
 * FaceRecognitionResultActivity, whose pass returns through AuthRegisterLiveResult in onResume.
 * Both end in submitRegister and share the submitLoading overlay that onBackPressed reads.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alipay.alipaysecuritysdk.face.APSecuritySdk
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.FileUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRegisterLiveResult
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthLicenseType
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoSlot
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateRange
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateUtils
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthTransportNumberView
import com.talnetra.qiangshengdriver.mvp.facerecognition.FaceRecognitionResultActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 道路运输证信息
 */
class AuthTransportLicenseActivity : BaseAuthActivity() {

    companion object {
        /**
         * Ties onRequestPermissionsResult to the camera request made in
         * requestCameraThenFaceVerify, so other request codes can be passed to the base class.
         */
        private const val REQUEST_CODE_FACE_PERMISSION = 2592

        /**
         * Matched against check.verify_type in startRegisterLiveCheck; any value other than these
         * two shows the unsupported toast.
         */
        private const val VERIFY_TYPE_ZIM = 1

        private const val VERIFY_TYPE_ANXIN = 2

        /**
         * Writes the mode into the intent through AuthPageMode.putTo, and pageMode later reads it
         * to choose between submitLicense and the registration path.
         */
        fun start(context: Context, mode: AuthPageMode = AuthPageMode.REGISTER) {
            context.startActivity(Intent(context, AuthTransportLicenseActivity::class.java).apply { AuthPageMode.putTo(this, mode) })
        }
    }

    /**
     * Resolved lazily, so these must not be read before the layout from layoutRes is set; each
     * cast throws if the layout has another widget type under that id.
     */
    private val pictureTransport by lazy { findViewById<View>(R.id.pictureTransport) as AuthPictureChoiceView }
    private val itemVehicleOwner by lazy { findViewById<View>(R.id.itemVehicleOwner) as AuthInputItemView }
    private val itemVehiclePlateNumber by lazy { findViewById<View>(R.id.itemVehiclePlateNumber) as AuthInputItemView }
    private val itemRoadTransportNumber by lazy { findViewById<View>(R.id.itemRoadTransportNumber) as AuthTransportNumberView }
    private val itemExpirationStart by lazy { findViewById<View>(R.id.itemExpirationStart) as AuthInputItemView }
    private val itemExpirationEnd by lazy { findViewById<View>(R.id.itemExpirationEnd) as AuthInputItemView }
    private val itemIssuingOrgan by lazy { findViewById<View>(R.id.itemIssuingOrgan) as AuthInputItemView }

    /**
     * Inflated once on first access and appended to the content root, so it is drawn above the
     * page layout. Even the visibility read in onBackPressed triggers this inflation.
     */
    private val submitLoading by lazy {
        val root = findViewById<View>(android.R.id.content) as ViewGroup
        layoutInflater.inflate(R.layout.layout_auth_submit_loading, root, false).also { root.addView(it) }
    }

    private fun showSubmitLoading() { submitLoading.visibility = View.VISIBLE }
    private fun hideSubmitLoading() { submitLoading.visibility = View.GONE }

    override fun layoutRes() = R.layout.activity_auth_transport_license
    override fun titleRes() = R.string.auth_transport_license_info
    override fun nextButtonTextRes() = R.string.auth_commit

    /**
     * The transport number view has its own change callback instead of going through
     * watchForNextEnabled, and both routes lead to a refresh of the next button. The end date
     * picker allows a long-term value, matching the allowLongTerm check in onNextClick.
     */
    override fun initView() {
        bindPictureChoice(pictureTransport to AuthPhotoSlot.TRANSPORT)
        bindDatePicker(itemExpirationStart, AuthDateRange.PAST)
        bindDatePicker(itemExpirationEnd, AuthDateRange.FUTURE, allowLongTerm = true)
        itemRoadTransportNumber.onContentChanged = { refreshNextEnabled() }
        watchForNextEnabled(
            itemVehicleOwner, itemVehiclePlateNumber,
            itemExpirationStart, itemExpirationEnd, itemIssuingOrgan
        )
    }

    /**
     * Only the transport slot is bound on this page. A null url clears the stored photo, which
     * makes isNextEnabled return false.
     */
    override fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {
        if (slot == AuthPhotoSlot.TRANSPORT) draft.transportLicenseUrl = url
    }

    /**
     * Any other slot returns null, so no recognition request is made for it.
     */
    override suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? =
        if (slot == AuthPhotoSlot.TRANSPORT) recruitRepository.recognizeOnlineTransportLicense(url)
        else null

    /**
     * fillIfNotBlank keeps what the user typed wherever OCR returned a blank field. OCR dates pass
     * through AuthDateUtils.fromOcr before they are shown.
     */
    override fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {
        itemVehicleOwner.fillIfNotBlank(data.transportOwner)
        itemVehiclePlateNumber.fillIfNotBlank(data.transportCarNumber)
        itemExpirationStart.fillIfNotBlank(AuthDateUtils.fromOcr(data.transportSendDate))
        itemExpirationEnd.fillIfNotBlank(AuthDateUtils.fromOcr(data.transportValidPeriodEnd))
        itemIssuingOrgan.fillIfNotBlank(data.transportSendOrg)
        itemRoadTransportNumber.fillIfNotBlank(
            data.transportLicenseNumberOrg,
            data.transportLicenseNumber
        )
    }

    /**
     * Every text field and an uploaded photo url are required; the transport number needs both its
     * city part and its number part.
     */
    override fun isNextEnabled(): Boolean =
        itemVehicleOwner.content.isNotBlank() &&
                itemVehiclePlateNumber.content.isNotBlank() &&
                itemRoadTransportNumber.city.isNotBlank() &&
                itemRoadTransportNumber.number.isNotBlank() &&
                itemExpirationStart.content.isNotBlank() &&
                itemExpirationEnd.content.isNotBlank() &&
                itemIssuingOrgan.content.isNotBlank() &&
                !draft.transportLicenseUrl.isNullOrBlank()

    override fun loadDetail() {
        // The detail request runs on IO, and the form is filled after it returns; errors are left
        // to launchAuthRequest.
        launchAuthRequest {
            val detail = withContext(Dispatchers.IO) {
                recruitRepository.transportLicenseDetail()
            }
            fillForm(detail)
            onDetailLoaded(detail)
        }
    }

    /**
     * Uses the same field mapping as onRecognized and adds the stored photo. Copying its url into
     * the draft lets isNextEnabled pass without a new upload.
     */
    override fun fillForm(data: RecruitInfoBean) {
        itemVehicleOwner.fillIfNotBlank(data.transportOwner)
        itemVehiclePlateNumber.fillIfNotBlank(data.transportCarNumber)
        itemExpirationStart.fillIfNotBlank(AuthDateUtils.fromOcr(data.transportSendDate))
        itemExpirationEnd.fillIfNotBlank(AuthDateUtils.fromOcr(data.transportValidPeriodEnd))
        itemIssuingOrgan.fillIfNotBlank(data.transportSendOrg)
        itemRoadTransportNumber.fillIfNotBlank(
            data.transportLicenseNumberOrg,
            data.transportLicenseNumber
        )
        pictureTransport.setImageUrl(data.transportLicenseUrl)
        draft.transportLicenseUrl = data.transportLicenseUrl
    }

    /** 从认证信息页进入时单独提交道路运输证 */
    private fun submitLicense() {
        // The start date is sent as typed, while the end date goes through AuthDateUtils.toSubmit,
        // the same split used when filling the draft in onNextClick.
        val bean = RecruitInfoBean(
            relateCode = relateCode,
            transportOwner = itemVehicleOwner.content,
            transportCarNumber = itemVehiclePlateNumber.content,
            transportLicenseNumberOrg = itemRoadTransportNumber.city,
            transportLicenseNumber = itemRoadTransportNumber.number,
            transportSendDate = itemExpirationStart.content,
            transportValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content),
            transportSendOrg = itemIssuingOrgan.content,
            transportLicenseUrl = draft.transportLicenseUrl,
        )

        launchAuthRequest {
            withContext(Dispatchers.IO) {
                recruitRepository.submitTransportLicense(bean)
            }
            // Reached only if the submit call did not throw.
            onLicenseSubmitted(AuthLicenseType.TRANSPORT)
        }
    }

    override fun onNextClick() {
        // The format check runs before either branch, so neither the standalone submit nor the
        // draft receives a malformed date. Only the end date may hold the long-term value.
        if (!AuthDateUtils.isValidDate(itemExpirationStart.content) ||
            !AuthDateUtils.isValidDate(itemExpirationEnd.content, allowLongTerm = true)
        ) {
            showToast(R.string.auth_date_format_invalid)
            return
        }

        // In this mode the licence is saved on its own, and the draft and live check are skipped.
        if (pageMode.isFromAuthInfo) {
            submitLicense()
            return
        }

        draft.transportOwner = itemVehicleOwner.content
        draft.transportCarNumber = itemVehiclePlateNumber.content
        draft.transportLicenseNumberOrg = itemRoadTransportNumber.city
        draft.transportLicenseNumber = itemRoadTransportNumber.number
        draft.transportSendDate = itemExpirationStart.content
        draft.transportValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content)
        draft.transportSendOrg = itemIssuingOrgan.content
        // The phone number is read from the repository here, so the draft carries it into
        // submitRecruit.
        draft.phone = recruitRepository.phone()

        // 注册流程：提交前先做活体核身
        draft.driverType = AuthRecruitCache.driverType
        startRegisterLiveCheck()
    }

    /** 安心核身通过返回后：写入 authToken，带提交 Loading 提交注册 */
    override fun onResume() {
        super.onResume()
        // The block runs only when consumeAnxinPassed yields a token. The default loading is
        // turned off because the overlay already covers the page.
        AuthRegisterLiveResult.consumeAnxinPassed()?.let { token ->
            draft.authToken = token
            showSubmitLoading()
            launchAuthRequest(showLoading = false) { submitRegister() }
        }
    }

    /** 提交中屏蔽返回键 */
    override fun onBackPressed() {
        // While the overlay is visible, back presses are dropped. Every failure path that hides
        // the overlay enables them again.
        if (submitLoading.visibility == View.VISIBLE) return
        super.onBackPressed()
    }

    /** 注册活体核身：need_live_verify 为 false 时直接提交；verify_type=1 走支付宝 ZIM，=2 走安心核身，其余提示不支持 */
    private fun startRegisterLiveCheck() {
        // Clears any token from an earlier attempt before asking the server which check applies,
        // so only a token from this run reaches the draft.
        draft.authToken = null
        launchAuthRequest {
            val check = withContext(Dispatchers.IO) {
                recruitRepository.registerLiveCheck()
            }
            if (!check.need_live_verify) {
                submitRegister()
                return@launchAuthRequest
            }
            // Kept for uploadFaceAndQuery, whose upload and result query must use the same type as
            // this check.
            liveAuthType = check.auth_type
            when (check.verify_type) {
                VERIFY_TYPE_ZIM -> requestCameraThenFaceVerify()
                VERIFY_TYPE_ANXIN -> FaceRecognitionResultActivity.startForRegister(
                    check.auth_type, check.out_register_no, check.alipay_verify_url
                )
                else -> showToast(R.string.auth_live_verify_unsupported)
            }
        }
    }

    /**
     * liveAuthType is set in startRegisterLiveCheck and zimVerifyToken in fetchZimTokenThenVerify.
     * Both are read after ZIM verification, and the token becomes draft.authToken on a pass.
     */
    private var liveAuthType = 0
    private var zimVerifyToken: String? = null

    /** 申请相机权限后获取 ZIM token 并发起刷脸 */
    private fun requestCameraThenFaceVerify() {
        // If the camera is already granted, the token is fetched at once; otherwise the flow
        // resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            fetchZimTokenThenVerify()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_FACE_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode != REQUEST_CODE_FACE_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        when {
            // An empty result ends the flow without a message. A denial where no rationale should
            // be shown offers the settings dialog, and any other denial only shows a toast.
            grantResults.isEmpty() -> return
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> fetchZimTokenThenVerify()
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CAMERA
            ) -> PermissionSettingDialog.showSetting(this, getString(R.string.auth_camera_permission_name))
            else -> showToast(R.string.auth_camera_permission_denied)
        }
    }

    private fun fetchZimTokenThenVerify() {
        // Runs on every call, including retries from reFaceCheckDialog. This setup must come
        // before getMetaInfos, whose result is sent to get the verify token.
        APSecuritySdk.getInstance().init(this)
        ZIMFacade.install(BaseApplication.getInstance())
        val metaInfo = ZIMFacade.getMetaInfos(BaseApplication.getInstance())
        launchAuthRequest {
            // Failures are caught here instead of in launchAuthRequest. A failed request and a
            // blank token both end in the retry dialog, since code 0 maps to the generic text.
            val zimToken = runCatching {
                withContext(Dispatchers.IO) { recruitRepository.getVerifyToken4Reg(metaInfo) }
            }.getOrNull()?.verify_token
            if (zimToken.isNullOrBlank()) {
                reFaceCheckDialog(faceDialogContent(0))
            } else {
                // Stored before verification, so uploadFaceAndQuery queries with and then submits
                // this same token.
                zimVerifyToken = zimToken
                runZimVerify(zimToken)
            }
        }
    }

    private fun runZimVerify(zimToken: String) {
        // Extra options passed to the SDK with the token, given as string keys and values.
        val bizData: MutableMap<String, String> = HashMap()
        bizData["ext_params_key_use_video"] = "true"
        bizData["ext_params_key_face_progress_color"] = "#FF0000"
        // Result handling moves to the UI thread because it shows dialogs and the overlay. The
        // lambda returns true to the SDK.
        ZIMFacadeBuilder.create(this).verify(zimToken, true, bizData) { response ->
            runOnUiThread {
                // Any code other than 1000, or a missing image, ends the attempt with the retry
                // dialog. faceDialogContent has its own text for some codes, while the rest get
                // the generic text. Only a finished scan has its bitmap go on to upload and
                // result query.
                if (response.code != 1000 || response.bitmap == null) {
                    reFaceCheckDialog(faceDialogContent(response.code))
                } else {
                    showSubmitLoading()
                    uploadFaceAndQuery(response.bitmap)
                }
            }
            true
        }
    }

    /** 刷脸图片落盘后上传，再查询核身结果；通过则带 authToken 提交注册 */
    private fun uploadFaceAndQuery(bitmap: ByteArray) {
        // The name joins the repository phone and the current day, so every attempt on the same
        // day uses the same path.
        val fileName = recruitRepository.phone() + "-" + DateUtils.getCurrentDay() + ".jpg"
        val dir = File("${getExternalFilesDir(null)?.absolutePath}/DriveRealName")
        if (!dir.exists()) dir.mkdirs()
        val file = FileUtils.bytesToFile(bitmap, dir.absolutePath + "/" + fileName, fileName)
        // If the bytes could not be written, the overlay shown in runZimVerify is hidden before
        // the retry dialog, which re-enables back presses.
        if (file == null) {
            hideSubmitLoading()
            reFaceCheckDialog(faceDialogContent(0))
            return
        }
        // showLoading is off because the submitLoading overlay has been visible since
        // runZimVerify.
        launchAuthRequest(showLoading = false) {
            // Each step catches its own failure and routes it to the retry dialog, so this method
            // hides the overlay itself.
            val pictureId = runCatching {
                withContext(Dispatchers.IO) {
                    recruitRepository.uploadVerifyPic4Reg(liveAuthType, file)
                }
            }.getOrNull()
            if (pictureId.isNullOrBlank()) {
                hideSubmitLoading()
                reFaceCheckDialog(faceDialogContent(0))
                return@launchAuthRequest
            }
            val pass = runCatching {
                withContext(Dispatchers.IO) {
                    recruitRepository.queryVerifyResult4Reg(liveAuthType, zimVerifyToken, pictureId)
                }
            }.getOrNull()
            // Only a non-null result with verify_result true submits. Otherwise the server's
            // fail_prompt is shown when it is not blank, and the generic text when it is.
            if (pass != null && pass.verify_result) {
                draft.authToken = zimVerifyToken
                submitRegister()
            } else {
                hideSubmitLoading()
                reFaceCheckDialog(pass?.fail_prompt?.takeIf { it.isNotBlank() } ?: faceDialogContent(0))
            }
        }
    }

    /** 刷脸失败弹窗：取消仅关闭，再次认证重新获取 token 刷脸 */
    private fun reFaceCheckDialog(content: String) {
        // Confirm restarts at fetchZimTokenThenVerify, skipping the permission check and
        // registerLiveCheck, so liveAuthType from the earlier check is reused.
        MessageDialog.Builder(this)
            .setTitle("")
            .setContent(content)
            .setCancelText("取消")
            .setConfirmText("再次认证")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setTextColor(com.baidu.ocr.ui.R.id.tv_cancel, ResourcesCompat.getColor(resources, R.color.textColorWhite, null))
            .setBackground(com.baidu.ocr.ui.R.id.tv_cancel, R.drawable.shape_red_solid_radius_5)
            .setBackground(com.baidu.ocr.ui.R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
            .setCancelClickListener { d, _ -> d?.dismiss() }
            .setConfirmClickListener { d, _ ->
                d?.dismiss()
                fetchZimTokenThenVerify()
            }
            .show()
    }

    /** 提交注册资料；失败时隐藏提交 Loading，成功后跳注册结果页并关闭认证相关页面 */
    private suspend fun submitRegister() {
        // On failure the overlay is hidden and the exception rethrown, so launchAuthRequest still
        // handles the error and back presses work again.
        try {
            withContext(Dispatchers.IO) { recruitRepository.submitRecruit(draft) }
        } catch (e: Exception) {
            hideSubmitLoading()
            throw e
        }
        // On success, both caches are cleared and the result page starts. Then every listed page
        // of the auth chain, this one included, is finished.
        showToast(R.string.auth_submit_success)
        AuthRecruitCache.clear()
        AuthRegisterSession.clear()
        AuthResultActivity.start(this, 1)
        ActivityHelper.finish(
            AuthJoinTypeActivity::class.java,
            AuthIdentityCardActivity::class.java,
            AuthDriverLicenseActivity::class.java,
            AuthDriveringLicenseActivity::class.java,
            AuthCertificateLicenseActivity::class.java,
            AuthTransportLicenseActivity::class.java
        )
    }


    /**
     * Codes without their own text, including the 0 used by the local failure paths, get the
     * generic message.
     */
    private fun faceDialogContent(code: Int): String = when (code) {
        2006 -> "设备时间不准确"
        1003 -> "用户退出"
        2002 -> "网络错误"
        else -> "刷脸失败"
    }
}
