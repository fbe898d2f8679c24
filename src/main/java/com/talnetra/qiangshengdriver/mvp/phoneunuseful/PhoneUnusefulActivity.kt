/*
 * Guides a driver whose phone number no longer works through an identity check and then the
 * binding of a new number. The first tap sends the typed number and the ZIM meta info to the view
 * model. The reply's authType picks either the ZIM face scan or FaceCheckActivity, and the fields
 * authType, verifyToken and tid carry that reply into every later request. A scanned photo is
 * uploaded, and the returned string (or one from the event bus) is sent off for a verify result. A
 * positive result switches this screen into new-number mode, where a send-code button, a 60-second
 * countdown and the code entry screen follow; one back tap undoes that switch.
 */
package com.talnetra.qiangshengdriver.mvp.phoneunuseful

import android.os.Bundle
import android.text.Html

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.visible
import com.talnetra.common.model.bean.PhoneUnusefulBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.FileUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.lib_common.app.utils.TextInputHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.login.FaceCheckActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_phone_unuseful.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** 手机号失效 */
class PhoneUnusefulActivity : BaseVmActivity<PhoneUnusefulViewModel>() {

    /**
     * Two helpers watch the same phone field: this one drives the authentication button and the
     * next one drives the send-code button.
     */
    private var mTextInputHelper: TextInputHelper? = null
    private var mTextInputHelperCode: TextInputHelper? = null
    private var disposable: Disposable? = null
    /**
     * Chooses which page the agreement link opens: the face service agreement before verification,
     * and the platform terms after it.
     */
    private var isFaceService: Boolean = true   //显示人脸识别服务 协议
    private var metaInfos: String? = null
    /**
     * Set from the server reply in jumpCheck (1 is the ZIM face scan, 2 is face comparison), then
     * sent again with the upload, the verify query and the code request.
     */
    private var authType = 0
    private var verifyToken: String? = null
    private var tid: String? = null
    /**
     * True only between a positive verify result and the next back tap, so it decides whether back
     * returns to original-number mode or finishes the screen.
     */
    private var isFaceCheckSuccess: Boolean = false

    companion object {
        fun start() {
            ActivityHelper.start(PhoneUnusefulActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_phone_unuseful
    }

    override fun viewModelClass(): Class<PhoneUnusefulViewModel> {
        return PhoneUnusefulViewModel::class.java
    }

    override fun saveData(savedInstanceState: Bundle?) {

        initWidgets()
    }

    override fun initData() {
        super.initData()
        mTextInputHelper = TextInputHelper(btnUnuseful).apply {
            addViews(etUnusefulPhoneNo)
            isCanChange(true)
        }
        mTextInputHelperCode = TextInputHelper(btnUnusefulSendCode).apply {
            addViews(etUnusefulPhoneNo)
            isCanChange(true)
        }

    }

    override fun initView() {
        super.initView()
        //初始化蚂蚁人脸识别的数据
        initAliFaceInfo()

    }

    /** 初始化人脸识别返回的Metainfo信息 */
    private fun initAliFaceInfo() {
        ZIMFacade.install(applicationContext)
        // The meta info is read once here and reused by every applyChangePhone call, including
        // retries from the failure dialog.
        metaInfos = ZIMFacade.getMetaInfos(applicationContext)
    }

    private fun initWidgets() {
        ib_phone_unuseful.noQuickClick {
            // After a successful check, back restores the first step and clears the flag, so a
            // second back tap finishes the screen.
            if (isFaceCheckSuccess) {
                faceCheckSuccessBack()
                isFaceCheckSuccess = false
            } else {
                ActivityHelper.finish(PhoneUnusefulActivity::class.java)
            }

        }

        btnUnuseful.noQuickClick {

            // The request only goes out when the agreement checkbox is ticked; otherwise a toast
            // asks for it.
            if (isCanAuthentication()) {
                mViewModel.applyChangePhone(metaInfos, etUnusefulPhoneNo.text.toString())
            }
        }

        tvUnusefulAgreement.let {
            // The screen starts in verification mode, so the link text and target are the face
            // service agreement.
            isFaceService = true
            it.text = Html.fromHtml(BaseApplication.instance.getString(R.string.tongyiyonghuxieyi, getString(R.string.renzhengfuwuxieyi)))
            it.noQuickClick {
                val mUrl = if (isFaceService) CommonConstant.H5_FACE_CHECK_AGREEMENT else CommonConstant.H5_AGREEMENT
                BaseAgentWebActivity.startActivity(mUrl)
            }
        }

    }


    private fun jumpCheck(bean: PhoneUnusefulBean) {
        authType = bean.authType
        verifyToken = bean.verifyToken
        // This is the folder that upLoadImg writes the face photo into; mkdir creates only this
        // last level and its result is ignored.
        val mFolder = File("${applicationContext.getExternalFilesDir(null)?.absolutePath}/${"DriveRealName"}")
        if (!mFolder.exists()) {
            mFolder.mkdir();
        }
        LogUtils.e("目录存在吗222222222222？", "folder.exists() = ${mFolder.exists()}")

        // Any other authType only logs, so the screen stays as it is and no check starts.
        when (bean.authType) {
            1 -> goFaceCheck()
            2 -> goFaceConpare()
            else -> LogUtils.d("auth_type = ${bean.authType}")
        }
    }

    /**跳转到人脸比对 */
    private fun goFaceConpare() {
        // Only the tid from the latest reply is passed, or an empty string when it is null.
        FaceCheckActivity.start(false, false, tid ?: "")
    }


    /**初始化人脸识别*/
    private fun goFaceCheck() {
        val zim = ZIMFacadeBuilder.create(this)
        val extParams: MutableMap<String, String> = HashMap()
        extParams["ext_params_key_use_video"] = "true"
        /**相机界面颜色设置,值需要按照十六进制传，例如红色是："#FF0000"*/
        extParams["ext_params_key_face_progress_color"] = "#FF0000"
        // Only 1000 with a returned bitmap uploads it, and the server's verify result decides.
        // Every other code offers a retry; 2003 has no own text and shows the default failure
        // message.
        zim.verify(verifyToken, true, extParams) { response ->

            /**1000 为检测通过*/
            if (1000 == response.code && response.bitmap != null) {
                upLoadImg(response.bitmap)
                LogUtils.e("刷脸通过")
            } else {
                if (response.code == 1003 || response.code == 2002 || response.code == 2003) {//1003是用户退出，2002是网络错误
                    reFaceCheckDialog(getFaceDialogContent(response.code))
                } else {
                    reFaceCheckDialog(getFaceDialogContent(response.code))

                }
            }
            true
        }
    }

    /** 刷脸失败时弹出 */
    private fun reFaceCheckDialog(faceDialogContent: String) {
        // Confirming restarts the flow with a fresh applyChangePhone request rather than
        // re-running the scan, so new authType, verifyToken and tid values replace the old ones.
        MessageDialog.Builder(this)
            .setTitle("")
            .setContent(faceDialogContent)
            .setCancelText("取消")
            .setConfirmText("再次认证")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setTextColor(R.id.tv_cancel, ResourcesCompat.getColor(resources, R.color.textColorWhite, null))
            .setBackground(R.id.tv_cancel, R.drawable.shape_red_solid_radius_5)
            .setBackground(R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                mViewModel.applyChangePhone(metaInfos, etUnusefulPhoneNo.text.toString())
                dialog?.dismiss()
            }
            .show()
    }

    /** 上传图片 */
    private fun upLoadImg(bitmap: ByteArray) {

        // The photo is saved in the DriveRealName folder made in jumpCheck, under a name built
        // from the service card number and the current day.
        val mFileName = "${UserInfoStore.serviceCardNo}-${DateUtils.getCurrentDay()}.jpg"

        val mFilePath = "${applicationContext.getExternalFilesDir(null)?.absolutePath}/${"DriveRealName"}/${mFileName}"

        val mFile: File? = FileUtils.bytesToFile(bitmap, mFilePath, mFileName)

        // These are the text parts sent next to the photo; the token part carries tid, not
        // verifyToken.
        val mRequestBody = mutableMapOf<String, RequestBody>(

                /** 1 刷脸 2 人脸对比 */
                "authType" to getRequestBody(authType.toString()),
                "token" to getRequestBody(tid ?: "")
        )


        // When the bytes could not be written, the method only logs the name and path; nothing is
        // uploaded and no retry dialog is shown.
        if (mFile == null) {

            LogUtils.d("mFileName = $mFileName]\nfilePath = $mFilePath]\n" +
                    "file = $mFile]\n"
            )

        }


        if (mFile != null) {
            val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mFile)

            val body = MultipartBody.Part.createFormData("file", mFile.name, requestBody)

            mViewModel.uploadVerifyPicPhoneUnsuseful(mRequestBody, body)
        }

    }

    //创建RequestBody
    fun getRequestBody(value: String?): RequestBody {
        val type = "text/plain".toMediaTypeOrNull()
        // Throws on null because of the non-null assertion; the callers here always pass non-null
        // strings.
        return RequestBody.create(type, value!!)
    }

    override fun observe() {
        super.observe()
        mViewModel.let {
            it.verifyResultBean.observe(this) {
                // A null bean or a false result shows fail_prompt as a toast if there is one, and
                // the screen stays in verification mode.
                if (it?.verify_result == true) {
                    isFaceCheckSuccess = true
                    faceCheckSuccess()
                } else {
                    it?.fail_prompt?.run {
                        showToast(this)
                    }
                }
            }
            it.realNameImg.observe(this) {
                // An empty upload result is treated like a failed scan: code 0 maps to the default
                // failure text and the dialog offers a retry.
                if (it.isEmpty()) {
                    reFaceCheckDialog(getFaceDialogContent(0))
                } else {
                    queryVerifyResult(it)
                }
            }

            //展示是否加载中
            it.loadingStatus.observe(this) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            it.phoneUnusefulBean.observe(this) {
                // tid must be stored before jumpCheck runs, because the comparison branch and the
                // upload read it.
                tid = it.tid
                jumpCheck(it)
            }
            it.sendVerifyCodeChangePhoneSuccess.observe(this) {
                if (it) {
                    // The number, authType and verifyToken go to the code entry screen; the
                    // countdown then starts and the button stays disabled until it completes.
                    PhoneUnusefulConfrimCodeActivity.strat(etUnusefulPhoneNo.text.toString(), authType, verifyToken ?: "")
                    countRefresh()
                    btnUnusefulSendCode.isEnabled = false
                }
            }

            //人脸识别返回的值
            LiveEventBus.get("phone_unuseful_face_check", String::class.java).observe(this, Observer<String> {
                // Empty strings from the event bus are ignored; any other string goes the same way
                // as an upload result.
                if (it.isNotEmpty()) {
                    queryVerifyResult(it)
                }
            })


        }
    }

    private fun queryVerifyResult(it: String) {
        // Combines the stored authType and verifyToken (empty when null) with the returned string
        // and the number now in the field, so the field must still hold the number that was
        // checked.
        mViewModel.queryVerifyResultPhoneUnuseful(authType, verifyToken
                ?: "", it, etUnusefulPhoneNo.text.toString())
    }


    /**
     * Reverses faceCheckSuccess: the field is cleared, the authentication button is shown but
     * disabled, the send-code button and its hint are hidden, the box is unticked and the link
     * points to the face service agreement again.
     */
    private fun faceCheckSuccessBack() {
        tvUnusefulTitle.text = getString(R.string.shuruyuanshoujihao)
        tvUnusefulDisc.text = getString(R.string.shuruyuanshoujihaodis)
        tvUnusefulPhoneNo.text = getString(R.string.qingshuruyuanshoujihao)
        etUnusefulPhoneNo.let {
            it.setHint(R.string.qingshuruyuanshoujihao)
            it.setText("")
        }
        btnUnuseful.visible(true)
        btnUnusefulSendCode.show(false)
        btnUnuseful.isEnabled = false
        tvLoginDuanxinDisc.show(false)
        cbUnuseful.isChecked = false
        tvUnusefulAgreement.text = Html.fromHtml(BaseApplication.instance.getString(R.string.tongyiyonghuxieyi, getString(R.string.renzhengfuwuxieyi)))
        isFaceService = true

    }

    /** 计时 */
    private fun countRefresh() {
        // Emits 0 through 59 one second apart, starting at once, so the label counts from 59s down
        // to 0s and completion comes about 59 seconds after the tap; the handle is kept so
        // onDestroy can stop it.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    mTextInputHelperCode?.isCanChange(false)
                    btnUnusefulSendCode.text = "${60 - it - 1}s后重新获取验证码"
                }
                .doOnComplete {
                    // When the countdown ends, the button is enabled only if the phone field holds
                    // non-blank text.
                    btnUnusefulSendCode.isEnabled = !etUnusefulPhoneNo.text.toString().isBlank()
                    btnUnusefulSendCode.text = "重新获取验证码"
                    mTextInputHelperCode?.isCanChange(true)
                }
                .subscribe()
    }

    /**
     * Clearing the field and unticking the box make the user enter the new number and accept the
     * platform terms again before a code can be requested.
     */
    private fun faceCheckSuccess() {
        showToast("认证成功")
        tvUnusefulTitle.text = getString(R.string.shuruxinshoujihao)
        tvUnusefulDisc.text = getString(R.string.shuruxinshoujihaonewbind)
        tvUnusefulPhoneNo.text = getString(R.string.qingshurushoujihao)
        etUnusefulPhoneNo.let {
            it.setHint(R.string.qingshurushoujihao)
            it.setText("")
        }
        btnUnuseful.visible(false)
        btnUnusefulSendCode.show(true)
        btnUnusefulSendCode.isEnabled = false
        tvLoginDuanxinDisc.show(true)
        cbUnuseful.isChecked = false

        // The send-code listener is attached here, each time the screen enters new-number mode.
        btnUnusefulSendCode.noQuickClick {
            if (isCanSendCode()) {
                mViewModel.sendVerifyCodeChangePhone(authType, verifyToken, etUnusefulPhoneNo.text.toString())
            }
        }
        tvUnusefulAgreement.text = Html.fromHtml(BaseApplication.instance.getString(R.string.tongyiyonghuxieyi, getString(R.string.falvtiaokuanyupingtaiguize)))
        isFaceService = false

    }

    /** 获取验证码时同意协议 */
    private fun isCanSendCode(): Boolean {
        // Same check as isCanAuthentication, but the toast names the platform terms.
        var isCan = false
        if (cbUnuseful.isChecked) {
            isCan = true
        } else {
            showToast("请阅读并同意《法律条款与平台规则》")
            isCan = false
        }
        return isCan

    }


    /** 认证之前同意协议 */
    private fun isCanAuthentication(): Boolean {
        var isCan = false
        if (cbUnuseful.isChecked) {
            isCan = true
        } else {
            showToast("请阅读并同意《认证服务协议》")
            isCan = false
        }
        return isCan

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBar.statusBarColor(R.color.bgColorLogin).init()
    }

    override fun onDestroy() {
        // Disposing first stops countdown ticks from writing to the button after the views are
        // gone.
        disposable?.dispose()
        mTextInputHelper?.removeViews()
        mTextInputHelperCode?.removeViews()
        super.onDestroy()
    }

    /**获取Dialog内容*/
    private fun getFaceDialogContent(code: Int): String {
        // Code 0 from an empty upload result and any unlisted code, 2003 included, fall to the
        // default failure text.
        return when (code) {
            1003 -> "用户退出"
            2002 -> "网络错误"
            2006 -> "设备时间不准确"
            else -> "刷脸失败"
        }
    }
}
