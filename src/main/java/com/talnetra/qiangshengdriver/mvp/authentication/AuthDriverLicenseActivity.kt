/*
 * Drives the driver license step of the authentication flow: it collects a front and a back photo
 * plus five text fields, fills those fields from recognition of the front photo or from a fetched
 * detail, checks the dates and then either submits or saves to the draft. Its overrides hook into
 * BaseAuthActivity. initView wires the views, onPhotoUploaded and fillForm store photo URLs in the
 * inherited draft, and isNextEnabled reads both the fields and the draft. pageMode chooses the
 * path. isFromAuthInfo leads to loadDetail and submitLicense, NO_INPUT fetches only the number,
 * and the register path writes the draft and opens AuthDriveringLicenseActivity.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import android.view.View
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthLicenseType
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoSlot
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateRange
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateUtils
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 驾驶证信息页。
 *
 * 正副两张图，正面上传后自动识别；驾驶证号只读。补录模式下直接提交，注册流程写入草稿后进入下一页。
 */
class AuthDriverLicenseActivity : BaseAuthActivity() {

    /**
     * Each view is looked up on first access, so none may be read before the layout from layoutRes
     * is in place; a missing id or a different view type throws at that first read.
     */
    private val pictureFront by lazy { findViewById<View>(R.id.pictureDriverFront) as AuthPictureChoiceView }
    private val pictureBack by lazy { findViewById<View>(R.id.pictureDriverBack) as AuthPictureChoiceView }
    private val itemDriverLicenseNumber by lazy { findViewById<View>(R.id.itemDriverLicenseNumber) as AuthInputItemView }
    private val itemAuthorizedDrivingModel by lazy { findViewById<View>(R.id.itemAuthorizedDrivingModel) as AuthInputItemView }
    private val itemIssueDate by lazy { findViewById<View>(R.id.itemIssueDate) as AuthInputItemView }
    private val itemExpirationStart by lazy { findViewById<View>(R.id.itemExpirationStart) as AuthInputItemView }
    private val itemExpirationEnd by lazy { findViewById<View>(R.id.itemExpirationEnd) as AuthInputItemView }
    private val itemIssuingAuthority by lazy { findViewById<View>(R.id.itemIssuingAuthority) as AuthInputItemView }

    override fun layoutRes(): Int = R.layout.activity_auth_driver_license

    override fun titleRes(): Int = R.string.auth_driver_license_info

    override fun initView() {
        // The slots given here are the keys that onPhotoUploaded and recognizeFor switch on, so
        // front and back must stay paired with these slots.
        bindPictureChoice(pictureFront to AuthPhotoSlot.DRIVER_FRONT, pictureBack to AuthPhotoSlot.DRIVER_BACK)
        bindDatePicker(itemIssueDate, AuthDateRange.PAST)
        bindDatePicker(itemExpirationStart, AuthDateRange.PAST)
        // 结束日期的选择器打开第三个开关
        bindDatePicker(itemExpirationEnd, AuthDateRange.FUTURE, true)

        // 非补录时驾驶证号取草稿中的身份证号
        if (!pageMode.isFromAuthInfo) itemDriverLicenseNumber.content = draft.idNo.orEmpty()
        itemDriverLicenseNumber.setReadOnly(true)
        if (pageMode == AuthPageMode.NO_INPUT) loadLicenseNumberOnly()

        // The read-only number field is not watched, which is why loadLicenseNumberOnly calls
        // refreshNextEnabled itself.
        watchForNextEnabled(
            itemAuthorizedDrivingModel, itemIssueDate, itemExpirationStart,
            itemExpirationEnd, itemIssuingAuthority
        )
    }

    /**
     * A null url is stored as is, which clears that photo in the draft and keeps isNextEnabled
     * false until another upload succeeds.
     */
    override fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {
        when (slot) {
            AuthPhotoSlot.DRIVER_FRONT -> draft.drivingLicensePicFront = url
            AuthPhotoSlot.DRIVER_BACK -> draft.drivingLicensePicBack = url
            else -> Unit
        }
    }

    /**
     * Only the front photo is sent for recognition; for the back this returns null without any
     * request.
     */
    override suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? =
        if (slot == AuthPhotoSlot.DRIVER_FRONT) recruitRepository.recognizeDriverLicense(url) else null

    /**
     * Uses the same field mapping as fillForm but leaves out the number and the photos; the three
     * dates go through AuthDateUtils.fromOcr before filling.
     */
    override fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {
        fillIfNotBlank(itemAuthorizedDrivingModel, data.drivingLicenseCategory)
        fillIfNotBlank(itemIssueDate, AuthDateUtils.fromOcr(data.drivingLicenseFirstGetTime))
        fillIfNotBlank(itemExpirationStart, AuthDateUtils.fromOcr(data.drivingLicenseValidPeriodStart))
        fillIfNotBlank(itemExpirationEnd, AuthDateUtils.fromOcr(data.drivingLicenseValidPeriodEnd))
        fillIfNotBlank(itemIssuingAuthority, data.driverLicenseSendOrg)
    }

    /**
     * Photos are read from the draft, not from the views, so a picture only counts once
     * onPhotoUploaded or fillForm has stored its URL.
     */
    override fun isNextEnabled(): Boolean =
        itemDriverLicenseNumber.content.isNotBlank() &&
                itemAuthorizedDrivingModel.content.isNotBlank() &&
                itemIssueDate.content.isNotBlank() &&
                itemExpirationStart.content.isNotBlank() &&
                itemExpirationEnd.content.isNotBlank() &&
                itemIssuingAuthority.content.isNotBlank() &&
                !draft.drivingLicensePicFront.isNullOrBlank() &&
                !draft.drivingLicensePicBack.isNullOrBlank()

    override fun loadDetail() {
        launchAuthRequest {
            // The fetch runs on the IO dispatcher; fillForm and onDetailLoaded then run after it
            // returns, in the coroutine that launchAuthRequest started.
            val detail = withContext(Dispatchers.IO) { recruitRepository.driverLicenseDetail() }
            fillForm(detail)
            onDetailLoaded(detail)
        }
    }

    /**
     * The picture URLs at the end are assigned without a blank check, so a detail with no photo
     * clears that draft URL.
     */
    override fun fillForm(data: RecruitInfoBean) {
        // 补录时驾驶证号以详情为准
        if (pageMode.isFromAuthInfo) {
            itemDriverLicenseNumber.content = data.drivingLicenseNo.orEmpty()
        }
        fillIfNotBlank(itemAuthorizedDrivingModel, data.drivingLicenseCategory)
        fillIfNotBlank(itemIssueDate, AuthDateUtils.fromOcr(data.drivingLicenseFirstGetTime))
        fillIfNotBlank(itemExpirationStart, AuthDateUtils.fromOcr(data.drivingLicenseValidPeriodStart))
        fillIfNotBlank(itemExpirationEnd, AuthDateUtils.fromOcr(data.drivingLicenseValidPeriodEnd))
        fillIfNotBlank(itemIssuingAuthority, data.driverLicenseSendOrg)
        pictureFront.setImageUrl(data.drivingLicensePicFront)
        pictureBack.setImageUrl(data.drivingLicensePicBack)
        draft.drivingLicensePicFront = data.drivingLicensePicFront
        draft.drivingLicensePicBack = data.drivingLicensePicBack
    }

    /**
     * 只加载驾驶证号：优先取驾驶证详情中的非空证号，否则回落到身份证详情的身份证号；都取不到时置空。
     */
    private fun loadLicenseNumberOnly() {
        launchAuthRequest {
            val authLicenseNo: String? = withContext(Dispatchers.IO) {
                runCatching { recruitRepository.driverLicenseDetail().drivingLicenseNo }
                    .getOrNull()?.takeIf { it.isNotBlank() }
                    ?: runCatching { recruitRepository.idCardDetail().idNo }.getOrNull()
            }
            itemDriverLicenseNumber.content = authLicenseNo ?: ""
            // Needed because the number field is not in watchForNextEnabled.
            refreshNextEnabled()
        }
    }

    /** 补录模式：提交驾驶证信息 */
    private fun submitLicense() {
        // Only the end date is converted with toSubmit; the other dates are sent as shown,
        // matching the draft path below.
        val bean = RecruitInfoBean(
            relateCode = relateCode,
            drivingLicenseNo = itemDriverLicenseNumber.content,
            drivingLicenseCategory = itemAuthorizedDrivingModel.content,
            drivingLicenseFirstGetTime = itemIssueDate.content,
            drivingLicenseValidPeriodStart = itemExpirationStart.content,
            drivingLicenseValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content),
            driverLicenseSendOrg = itemIssuingAuthority.content,
            drivingLicensePicFront = draft.drivingLicensePicFront,
            drivingLicensePicBack = draft.drivingLicensePicBack,
        )
        launchAuthRequest {
            withContext(Dispatchers.IO) { recruitRepository.submitDriverLicense(bean) }
            // This is reached only after submitDriverLicense returns, so the callback follows a
            // completed submit.
            onLicenseSubmitted(AuthLicenseType.DRIVER)
        }
    }

    override fun onNextClick() {
        // 日期格式不对时拦截并提示
        if (!AuthDateUtils.isValidDate(itemIssueDate.content) ||
            !AuthDateUtils.isValidDate(itemExpirationStart.content) ||
            !AuthDateUtils.isValidDate(itemExpirationEnd.content, true)
        ) {
            showToast(R.string.auth_date_format_invalid)
            // Returning here keeps badly formatted dates out of both the submit path and the
            // draft.
            return
        }
        if (pageMode.isFromAuthInfo) {
            submitLicense()
            return
        }
        // On the register path nothing is sent from this page. The fields go into the draft, which
        // already holds the photo URLs, and the next page opens.
        draft.drivingLicenseNo = itemDriverLicenseNumber.content
        draft.drivingLicenseCategory = itemAuthorizedDrivingModel.content
        draft.drivingLicenseFirstGetTime = itemIssueDate.content
        draft.drivingLicenseValidPeriodStart = itemExpirationStart.content
        // 结束日期转为提交格式
        draft.drivingLicenseValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content)
        draft.driverLicenseSendOrg = itemIssuingAuthority.content
        AuthDriveringLicenseActivity.start(this)
    }

    companion object {
        /** [mode] 默认为 [AuthPageMode.REGISTER] */
        fun start(context: Context, mode: AuthPageMode = AuthPageMode.REGISTER) {
            val intent = Intent(context, AuthDriverLicenseActivity::class.java)
            // The mode is written into the intent before the activity starts, so the new page gets
            // REGISTER unless the caller passes another mode.
            AuthPageMode.putTo(intent, mode)
            context.startActivity(intent)
        }
    }
}
