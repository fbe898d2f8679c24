/*
 * Collects a driver's qualification certificate details: one photo slot, number and
 * issuing-authority inputs, a service-type picker and four date pickers. Uploading the certificate
 * photo stores its URL in the shared draft, and recognizing the photo pre-fills some of the text
 * fields. Loading a saved detail fills every field and the photo. The Next button depends on six
 * fields and the photo URL being non-blank, and Next then checks the validity dates. From the auth
 * info page the form is submitted directly; otherwise the values go into the draft and the
 * transport license step opens.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthLicenseType
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoSlot
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateRange
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateUtils
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthOptionPickerDialog
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 驾驶员资格证/从业资格证信息填写 */
class AuthCertificateLicenseActivity : BaseAuthActivity() {

    /**
     * Views are looked up on first access, so they must not be read before the layout from
     * layoutRes is in place.
     */
    private val pictureCertificate by lazy { findViewById<AuthPictureChoiceView>(R.id.pictureCertificate) }
    private val itemQualificationNumber by lazy { findViewById<AuthInputItemView>(R.id.itemQualificationNumber) }
    private val itemOperatingPermitNumber by lazy { findViewById<AuthInputItemView>(R.id.itemOperatingPermitNumber) }
    private val itemServiceType by lazy { findViewById<AuthInputItemView>(R.id.itemServiceType) }
    private val itemDateOfIssue by lazy { findViewById<AuthInputItemView>(R.id.itemDateOfIssue) }
    private val itemIssueDate by lazy { findViewById<AuthInputItemView>(R.id.itemIssueDate) }
    private val itemExpirationStart by lazy { findViewById<AuthInputItemView>(R.id.itemExpirationStart) }
    private val itemExpirationEnd by lazy { findViewById<AuthInputItemView>(R.id.itemExpirationEnd) }
    private val itemIssuingAuthority by lazy { findViewById<AuthInputItemView>(R.id.itemIssuingAuthority) }

    override fun layoutRes(): Int = R.layout.activity_auth_certificate_license

    override fun titleRes(): Int = R.string.auth_certificate_license_info

    override fun initView() {
        bindPictureChoice(pictureCertificate to AuthPhotoSlot.CERTIFICATE)
        bindDatePicker(itemDateOfIssue, AuthDateRange.PAST)      // 发证日期
        bindDatePicker(itemIssueDate, AuthDateRange.PAST)        // 初次发证日期
        bindDatePicker(itemExpirationStart, AuthDateRange.PAST)  // 有效期开始
        // Only the end date looks forward and accepts a long-term value, matching the check on it
        // in onNextClick.
        bindDatePicker(itemExpirationEnd, AuthDateRange.FUTURE, allowLongTerm = true)
        itemServiceType.setOnClickListener { pickServiceType() }
        // The two issue dates are not watched, so they never affect whether Next is enabled; this
        // list mirrors the text checks in isNextEnabled.
        watchForNextEnabled(
            itemQualificationNumber, itemOperatingPermitNumber, itemServiceType,
            itemExpirationStart, itemExpirationEnd, itemIssuingAuthority
        )
    }

    /** 服务类型：从资格证可选下拉取。 */
    private fun pickServiceType() {
        // The options are fetched on every tap; the dialog preselects the current content and
        // writes the chosen value back into the item.
        launchAuthRequest {
            val list = recruitRepository.getQualificationType()
            AuthOptionPickerDialog.show(
                this, getString(R.string.auth_service_type), list, itemServiceType.content
            ) { _, value -> itemServiceType.content = value }
        }
    }

    override fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {
        // Other slots are ignored here; a null url clears the stored URL, which keeps
        // isNextEnabled false.
        if (slot == AuthPhotoSlot.CERTIFICATE) draft.onlineLicenseUrl = url
    }

    /**
     * Only the certificate slot is recognized; every other slot yields null.
     */
    override suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? =
        if (slot == AuthPhotoSlot.CERTIFICATE) recruitRepository.recognizeOnlineDriverLicense(url) else null

    override fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {
        // Recognition fills four fields only; the dates are left untouched here, unlike in
        // fillForm.
        fillIfNotBlank(itemQualificationNumber, data.onlineLicenseQualificationNumber)
        fillIfNotBlank(itemOperatingPermitNumber, data.onlineLicensePermitNumber)
        fillIfNotBlank(itemIssuingAuthority, data.onlineLicenseSendOrg)
        fillIfNotBlank(itemServiceType, data.qualificationType)
    }

    /**
     * Example: all six fields filled but no uploaded photo URL in the draft gives false.
     */
    override fun isNextEnabled(): Boolean =
        itemQualificationNumber.content.isNotBlank() && itemOperatingPermitNumber.content.isNotBlank() &&
                itemServiceType.content.isNotBlank() && itemExpirationStart.content.isNotBlank() &&
                itemExpirationEnd.content.isNotBlank() && itemIssuingAuthority.content.isNotBlank() &&
                !draft.onlineLicenseUrl.isNullOrBlank()

    /** 从业资格证详情 */
    override fun loadDetail() {
        launchAuthRequest {
            // The detail is fetched on the IO dispatcher, then the form is filled before
            // onDetailLoaded is called.
            val bean = withContext(Dispatchers.IO) { recruitRepository.qualificationLicenseDetail() }
            fillForm(bean)
            onDetailLoaded(bean)
        }
    }

    override fun fillForm(data: RecruitInfoBean) {
        fillIfNotBlank(itemQualificationNumber, data.onlineLicenseQualificationNumber)
        fillIfNotBlank(itemOperatingPermitNumber, data.onlineLicensePermitNumber)
        fillIfNotBlank(itemServiceType, data.qualificationType)
        // Server dates pass through AuthDateUtils.fromOcr before they are shown.
        fillIfNotBlank(itemDateOfIssue, AuthDateUtils.fromOcr(data.onlineLicenseSendDate))
        fillIfNotBlank(itemIssueDate, AuthDateUtils.fromOcr(data.onlineLicenseFirstGetTime))
        fillIfNotBlank(itemExpirationStart, AuthDateUtils.fromOcr(data.onlineLicenseValidPeriodStart))
        fillIfNotBlank(itemExpirationEnd, AuthDateUtils.fromOcr(data.onlineLicenseValidPeriodEnd))
        fillIfNotBlank(itemIssuingAuthority, data.onlineLicenseSendOrg)
        pictureCertificate.setImageUrl(data.onlineLicenseUrl)
        // The draft URL is overwritten even when the detail has none, so isNextEnabled follows the
        // loaded state.
        draft.onlineLicenseUrl = data.onlineLicenseUrl
    }

    /** 从认证信息页进入时直接提交：只传从业资格证字段。 */
    private fun submitLicense() {
        // The body carries only relateCode and certificate fields; only the end date is converted
        // with toSubmit, the other dates are sent as displayed.
        val body = RecruitInfoBean(
            relateCode = relateCode,
            onlineLicenseUrl = draft.onlineLicenseUrl,
            onlineLicenseQualificationNumber = itemQualificationNumber.content,
            onlineLicensePermitNumber = itemOperatingPermitNumber.content,
            qualificationType = itemServiceType.content,
            onlineLicenseSendDate = itemDateOfIssue.content,
            onlineLicenseFirstGetTime = itemIssueDate.content,
            onlineLicenseValidPeriodStart = itemExpirationStart.content,
            onlineLicenseValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content),
            onlineLicenseSendOrg = itemIssuingAuthority.content,
        )
        launchAuthRequest {
            withContext(Dispatchers.IO) { recruitRepository.submitQualificationLicense(body) }
            // onLicenseSubmitted runs only after the submit call returns without throwing.
            onLicenseSubmitted(AuthLicenseType.CERTIFICATE)
        }
    }

    override fun onNextClick() {
        // Only the validity start and end are format-checked, and only the end may be long-term;
        // the two issue dates are not checked.
        if (!AuthDateUtils.isValidDate(itemExpirationStart.content) ||
            !AuthDateUtils.isValidDate(itemExpirationEnd.content, allowLongTerm = true)
        ) {
            showToast(R.string.auth_date_format_invalid)
            return
        }
        // In this mode the draft fields are not updated; the values go straight into the request
        // body.
        if (pageMode.isFromAuthInfo) {
            submitLicense()
            return
        }
        // 暂存
        draft.onlineLicenseQualificationNumber = itemQualificationNumber.content
        draft.onlineLicensePermitNumber = itemOperatingPermitNumber.content
        draft.qualificationType = itemServiceType.content
        draft.onlineLicenseSendDate = itemDateOfIssue.content
        draft.onlineLicenseFirstGetTime = itemIssueDate.content
        draft.onlineLicenseValidPeriodStart = itemExpirationStart.content
        // The same toSubmit conversion as in submitLicense, so both paths store the end date in
        // one form.
        draft.onlineLicenseValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.content)
        draft.onlineLicenseSendOrg = itemIssuingAuthority.content
        // The draft must be filled before the next step starts, since that step continues from it.
        AuthTransportLicenseActivity.start(this)
    }

    companion object {
        /**
         * The mode defaults to REGISTER and is written into the intent by AuthPageMode.putTo.
         */
        fun start(context: Context, mode: AuthPageMode = AuthPageMode.REGISTER) {
            context.startActivity(Intent(context, AuthCertificateLicenseActivity::class.java).also { AuthPageMode.putTo(it, mode) })
        }
    }
}
