/*
 * Shared base for the authentication form screens. saveData wires the toolbar and next button,
 * then calls the subclass's initView and, if the page mode asks for it, loadDetail. Subclasses
 * register photo views with bindPictureChoice and inputs with watchForNextEnabled. A picked or
 * captured photo comes back through onActivityResult and is compressed, uploaded and optionally
 * recognised, with overridable hooks called along the way. pendingSlot carries the chosen slot
 * across the album, camera and permission round trips. launchAuthRequest gives every request the
 * same loading dialog and error toast.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.net.ApiException
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthLicenseType
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoPicker
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoSlot
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDatePickerDialog
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateRange
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateUtils
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthActionSheetDialog
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthTransportNumberView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 认证各页面的公共流程：标题栏 + 底部「下一步」、证件照拍摄/相册上传与识别、日期选择、
 * 按钮可用状态、详情回显与单证提交后的跳转。页面模式见 [AuthPageMode]。
 */
abstract class BaseAuthActivity : BaseActivity() {

    protected val recruitRepository = AuthRecruitRepository()

    /** 注册流程的草稿，各步暂存于 [AuthRecruitCache] */
    protected val draft: RecruitInfoBean get() = AuthRecruitCache.get()

    /**
     * Parsed from the launching intent on first use and then fixed for the activity's life.
     */
    protected val pageMode: AuthPageMode by lazy { AuthPageMode.from(intent) }

    /** 已有记录的关联码，详情加载后取得；非空时提交走「重新修改」接口 */
    protected var relateCode: String? = null

    private val pictureViews = LinkedHashMap<AuthPhotoSlot, AuthPictureChoiceView>()
    private val watchedItems = mutableListOf<AuthInputItemView>()
    /**
     * Set before the source sheet opens and read when the permission or activity result comes
     * back. It is never cleared, so it keeps the last chosen slot.
     */
    private var pendingSlot: AuthPhotoSlot? = null

    abstract fun titleRes(): Int

    open fun nextButtonTextRes(): Int = R.string.auth_next_step

    open fun initView() {}

    open fun isNextEnabled(): Boolean = true

    open fun onNextClick() {}

    /** 照片上传完成（url 为空表示该槽位清空） */
    open fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {}

    /** 按槽位识别证件，返回 null 表示该槽位不识别 */
    open suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? = null

    open fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {}

    open fun loadDetail() {}

    open fun fillForm(data: RecruitInfoBean) {}

    /**
     * Order matters: the toolbar and button are wired and given an initial enabled state before
     * initView. The detail load comes last so it finds the subclass's views in place.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        getToolbar()?.apply {
            setCenterText(titleRes())
            setLeftIconClickListener { onBackPressed() }
        }
        getBtnNext()?.apply {
            setText(nextButtonTextRes())
            setOnClickListener { onNextClick() }
        }
        refreshNextEnabled()
        initView()
        if (pageMode.needLoadDetail) loadDetail()
    }

    /**
     * Both lookups return null if the layout lacks these ids, and every caller here uses a safe
     * call.
     */
    fun getToolbar(): CustomToolBar? = findViewById<View>(R.id.toolbarAuth) as? CustomToolBar

    fun getBtnNext(): TextView? = findViewById(R.id.btnAuthNext)

    fun refreshNextEnabled() {
        getBtnNext()?.isEnabled = isNextEnabled()
    }

    /** 这些输入项内容变化时刷新「下一步」 */
    fun watchForNextEnabled(vararg items: AuthInputItemView) {
        // Assigning onContentChanged replaces any listener the item already had.
        items.forEach {
            watchedItems.add(it)
            it.onContentChanged = { refreshNextEnabled() }
        }
        refreshNextEnabled()
    }

    /**
     * Null or blank values leave the item as it is, so a blank value never replaces existing
     * content.
     */
    fun fillIfNotBlank(item: AuthInputItemView, value: String?) {
        if (!value.isNullOrBlank()) item.setContent(value)
    }

    // 表单控件的简写
    protected var AuthInputItemView.content: String
        get() = getContent()
        set(value) = setContent(value)

    /**
     * JvmName prevents a JVM signature clash, since the extension compiles to the same parameters
     * as the two-argument fillIfNotBlank.
     */
    @JvmName("fillItemIfNotBlank")
    protected fun AuthInputItemView.fillIfNotBlank(value: String?) = fillIfNotBlank(this, value)

    protected val AuthTransportNumberView.city: String get() = getCity()

    protected val AuthTransportNumberView.number: String get() = getNumber()

    /** 日期项：点击弹出日期选择；monthOnly 时取所选月份的 1 号 */
    fun bindDatePicker(
        item: AuthInputItemView,
        range: AuthDateRange,
        allowLongTerm: Boolean = false,
        monthOnly: Boolean = false
    ) {
        item.setOnClickListener {
            AuthDatePickerDialog.show(this, item.getContent(), range, allowLongTerm) { picked ->
                item.setContent(if (monthOnly) AuthDateUtils.toMonthStart(picked) else picked)
            }
        }
    }

    /** 照片位：点击选择相册 / 拍照，上传后回调 [onPhotoUploaded] 并尝试识别 */
    fun bindPictureChoice(vararg pictures: Pair<AuthPictureChoiceView, AuthPhotoSlot>) {
        pictures.forEach { (view, slot) ->
            pictureViews[slot] = view
            view.setOnClickListener { choosePicture(slot) }
        }
    }

    private fun choosePicture(slot: AuthPhotoSlot) {
        // The slot is stored first because album, camera and permission results arrive later in
        // separate callbacks.
        pendingSlot = slot
        // 0 相册，1 拍照
        AuthActionSheetDialog.showPictureSource(this) { which ->
            if (which == 0) AuthPhotoPicker.launchAlbum(this) else takePicture(slot)
        }
    }

    private fun takePicture(slot: AuthPhotoSlot) {
        // With camera permission already granted the camera opens at once. Otherwise
        // onRequestPermissionsResult resumes with the same slot.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AuthPhotoPicker.launchCamera(this, slot)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), AuthPhotoPicker.REQUEST_CODE_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != AuthPhotoPicker.REQUEST_CODE_CAMERA) return
        val slot = pendingSlot ?: return
        // Only the first result is checked since one permission was asked for. An empty array from
        // an interrupted request counts as denied.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AuthPhotoPicker.launchCamera(this, slot)
        } else {
            showToast(R.string.auth_camera_permission_denied)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without a stored slot, with a non-OK code or with another request code are
        // ignored.
        val slot = pendingSlot ?: return
        if (resultCode != Activity.RESULT_OK) return
        val file = when (requestCode) {
            // The camera image is read from the slot's raw file rather than from data. An album
            // result is copied from its content URI into a file for the slot.
            AuthPhotoPicker.REQUEST_CODE_CAMERA -> AuthPhotoPicker.rawFile(this, slot)
            AuthPhotoPicker.REQUEST_CODE_ALBUM -> data?.data?.let { AuthPhotoPicker.copyPickedImage(this, it, slot) }
            else -> return
        }
        // A null or missing file, for example from a failed album copy, ends here with no upload.
        if (file == null || !file.exists()) return
        uploadPhoto(slot, file)
    }

    private fun uploadPhoto(slot: AuthPhotoSlot, file: File) {
        launchAuthRequest {
            // Steps run in order: compress off the main thread, upload, show the compressed file,
            // notify the subclass, then try recognition. A failure in compress or upload skips the
            // rest and shows the error toast.
            val compressed = withContext(Dispatchers.IO) { AuthPhotoPicker.compress(file) }
            val url = recruitRepository.uploadAuth(compressed)
            pictureViews[slot]?.setImageFile(compressed)
            onPhotoUploaded(slot, url)
            // 识别失败不影响已上传的照片，用户可手动填写
            runCatching { recognizeFor(slot, url) }.getOrNull()?.let { onRecognized(slot, it) }
            refreshNextEnabled()
        }
    }

    /** 详情回显后：记下关联码，只读模式锁定表单 */
    fun onDetailLoaded(data: RecruitInfoBean) {
        relateCode = data.relateCode
        // Read-only mode disables every bound photo and watched input and hides the bottom bar.
        if (pageMode == AuthPageMode.READ_ONLY) {
            pictureViews.values.forEach { it.setReadOnly(true) }
            watchedItems.forEach { it.setReadOnly(true) }
            findViewById<View>(R.id.flAuthBottomBar)?.visibility = View.GONE
        }
        refreshNextEnabled()
    }

    /** 从认证信息页单独提交某证件成功：进入该证件的审核结果页 */
    fun onLicenseSubmitted(type: AuthLicenseType) {
        showToast(R.string.auth_submit_success)
        AuthResultActivity.startForLicense(this, type)
        // Finishing after starting the result page keeps back navigation from returning to the
        // submitted form.
        finish()
    }

    /** 认证接口统一的 loading 与错误提示 */
    fun <T> launchAuthRequest(showLoading: Boolean = true, block: suspend () -> T): Job =
        lifecycleScope.launch {
            // Runs on lifecycleScope, so a request still running when the activity is destroyed is
            // cancelled.
            if (showLoading) showProgressDialog(R.string.loading)
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An ApiException with a non-blank message shows that message. Any other
                // exception, or a blank message, shows the generic failure text.
                showToast((e as? ApiException)?.message?.takeIf { it.isNotBlank() } ?: getString(R.string.auth_request_failed))
            } finally {
                // The dialog is dismissed on success, failure and cancellation alike.
                if (showLoading) dismissProgressDialog()
            }
        }
}
