/*
 * Runs the identity-card step of the authentication flow: three photo slots and eight text fields,
 * with OCR results from the front and back photos filling the fields. Uploaded photo URLs are kept
 * in the shared draft, and the Next button's state depends on both the field contents and those
 * URLs. Detail loading fills the form, including the draft URLs, from the repository. Next either
 * submits the card directly when the page comes from auth info, or copies the fields into the
 * draft and opens the driver-license page.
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
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthActionSheetDialog
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 身份证信息页。三张照片 + 八个文本字段。
 *
 * @see [BaseAuthActivity] 公共认证流程实现
 */
class AuthIdentityCardActivity : BaseAuthActivity() {

    override fun layoutRes(): Int = R.layout.activity_auth_identity_card

    override fun titleRes(): Int = R.string.auth_identity_card_info

    /**
     * Each view is looked up and cast on first access. If that happens before the layout is set,
     * findViewById returns null and the non-null cast throws.
     */
    private val pictureFront by lazy { findViewById<View>(R.id.pictureIdFront) as AuthPictureChoiceView }

    private val pictureBack by lazy { findViewById<View>(R.id.pictureIdBack) as AuthPictureChoiceView }

    private val pictureHandle by lazy { findViewById<View>(R.id.pictureIdHandle) as AuthPictureChoiceView }

    private val itemGivenName by lazy { findViewById<View>(R.id.itemGivenName) as AuthInputItemView }

    private val itemCenterName by lazy { findViewById<View>(R.id.itemCenterName) as AuthInputItemView }

    private val itemNationality by lazy { findViewById<View>(R.id.itemNationality) as AuthInputItemView }

    private val itemIdentityNumber by lazy { findViewById<View>(R.id.itemIdentityNumber) as AuthInputItemView }

    private val itemGender by lazy { findViewById<View>(R.id.itemGender) as AuthInputItemView }

    private val itemExpirationStart by lazy { findViewById<View>(R.id.itemExpirationStart) as AuthInputItemView }

    private val itemExpirationEnd by lazy { findViewById<View>(R.id.itemExpirationEnd) as AuthInputItemView }

    private val itemIssuingAuthority by lazy { findViewById<View>(R.id.itemIssuingAuthority) as AuthInputItemView }

    override fun initView() {
        // 绑定图片区域
        bindPictureChoice(
            pictureFront to AuthPhotoSlot.ID_FRONT,
            pictureBack to AuthPhotoSlot.ID_BACK,
            pictureHandle to AuthPhotoSlot.ID_HANDLE
        )

        // 绑定日期选择器
        bindDatePicker(itemExpirationStart, AuthDateRange.PAST)
        // Only the end date may be long-term, which matches the allowLongTerm check in
        // onNextClick.
        bindDatePicker(itemExpirationEnd, AuthDateRange.FUTURE, allowLongTerm = true)

        // 绑定性别选择
        itemGender.setOnClickListener {
            val options = listOf(
                getString(R.string.auth_male),
                getString(R.string.auth_female)
            )
            // The index passed back points into the same options list, so 0 gives the male string
            // and 1 the female string.
            AuthActionSheetDialog.show(this, options) { which ->
                itemGender.setContent(options[which])
            }
        }

        // 所有文本字段变化时刷新按钮状态
        watchForNextEnabled(
            itemGivenName, itemCenterName, itemNationality,
            itemIdentityNumber, itemGender,
            itemExpirationStart, itemExpirationEnd, itemIssuingAuthority
        )
    }

    /**
     * A null url is stored as given, which clears that slot's URL and makes isNextEnabled false
     * until the photo is uploaded again. Slots other than the three ID slots are ignored.
     */
    override fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {
        when (slot) {
            AuthPhotoSlot.ID_FRONT -> draft.portraitUrl = url
            AuthPhotoSlot.ID_BACK -> draft.badgeUrl = url
            AuthPhotoSlot.ID_HANDLE -> draft.holdIdCardUrl = url
            else -> {}
        }
    }

    /**
     * Only the front and back photos are recognized. The handheld photo returns null without
     * calling the repository.
     */
    override suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? {
        return when (slot) {
            AuthPhotoSlot.ID_FRONT,
            AuthPhotoSlot.ID_BACK -> recruitRepository.recognizeIdCard(url)
            else -> null
        }
    }

    /**
     * Any slot other than ID_FRONT takes the back-side branch. lastName goes into itemGivenName
     * and firstName into itemCenterName, the same mapping used by fillForm and submitLicense.
     */
    override fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {
        when (slot) {
            AuthPhotoSlot.ID_FRONT -> {
                // 正面识别出姓名 / 性别 / 国籍 / 身份证号
                fillIfNotBlank(itemGivenName, data.lastName)
                fillIfNotBlank(itemCenterName, data.firstName)
                fillIfNotBlank(itemNationality, data.nationality)
                fillIfNotBlank(itemIdentityNumber, data.idNo)
                fillIfNotBlank(itemGender, data.sex)
            }

            else -> {
                // 反面识别出有效期与签发机关
                fillIfNotBlank(itemExpirationStart, AuthDateUtils.fromOcr(data.idCardValidPeriodStart))

                fillIfNotBlank(itemExpirationEnd, AuthDateUtils.fromOcr(data.idCardValidPeriodEnd))

                fillIfNotBlank(itemIssuingAuthority, data.idCardSendOrg)
            }
        }
    }

    /**
     * Every text field must be non-blank, and whitespace-only counts as blank. All three draft
     * URLs must also be non-null and non-blank. For example, seven filled fields with an empty
     * issuing authority returns false even when all photos are present.
     */
    override fun isNextEnabled(): Boolean {
        val filled = !itemGivenName.getContent().isBlank()
                && !itemCenterName.getContent().isBlank()
                && !itemNationality.getContent().isBlank()
                && !itemIdentityNumber.getContent().isBlank()
                && !itemGender.getContent().isBlank()
                && !itemExpirationStart.getContent().isBlank()
                && !itemExpirationEnd.getContent().isBlank()
                && !itemIssuingAuthority.getContent().isBlank()
        val photos = !draft.portraitUrl.isNullOrBlank()
                && !draft.badgeUrl.isNullOrBlank()
                && !draft.holdIdCardUrl.isNullOrBlank()
        return filled && photos
    }

    /**
     * The detail request runs on the IO dispatcher. fillForm and then onDetailLoaded run after it,
     * back in the launching context.
     */
    override fun loadDetail() {
        launchAuthRequest {
            val info = withContext(Dispatchers.IO) { recruitRepository.idCardDetail() }
            fillForm(info)
            onDetailLoaded(info)
        }
    }

    /**
     * The draft URLs are overwritten with the server values even when those values are null, so a
     * missing server photo leaves the photo check failing.
     */
    override fun fillForm(data: RecruitInfoBean) {
        fillIfNotBlank(itemGivenName, data.lastName)
        fillIfNotBlank(itemCenterName, data.firstName)
        fillIfNotBlank(itemNationality, data.nationality)
        fillIfNotBlank(itemIdentityNumber, data.idNo)
        fillIfNotBlank(itemGender, data.sex)
        fillIfNotBlank(itemExpirationStart, AuthDateUtils.fromOcr(data.idCardValidPeriodStart))

        fillIfNotBlank(itemExpirationEnd, AuthDateUtils.fromOcr(data.idCardValidPeriodEnd))

        fillIfNotBlank(itemIssuingAuthority, data.idCardSendOrg)
        pictureFront.setImageUrl(data.portraitUrl)
        pictureBack.setImageUrl(data.badgeUrl)
        pictureHandle.setImageUrl(data.holdIdCardUrl)
        draft.portraitUrl = data.portraitUrl
        draft.badgeUrl = data.badgeUrl
        draft.holdIdCardUrl = data.holdIdCardUrl
    }

    /**
     * The start date is validated without the long-term option and the end date with it. If either
     * fails, a toast is shown and nothing is saved or submitted.
     */
    override fun onNextClick() {
        if (!AuthDateUtils.isValidDate(itemExpirationStart.getContent()) ||
            !AuthDateUtils.isValidDate(itemExpirationEnd.getContent(), allowLongTerm = true)
        ) {
            showToast(R.string.auth_date_format_invalid)
            return
        }

        // When the page comes from auth info, the card is submitted directly and the draft is not
        // updated.
        if (pageMode.isFromAuthInfo) {
            submitLicense()
            return
        }
        draft.lastName = itemGivenName.getContent()
        draft.firstName = itemCenterName.getContent()
        draft.nationality = itemNationality.getContent()
        draft.idNo = itemIdentityNumber.getContent()
        draft.sex = itemGender.getContent()
        // The start date is stored exactly as entered, while the end date passes through toSubmit
        // first.
        draft.idCardValidPeriodStart = itemExpirationStart.getContent()
        draft.idCardValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.getContent())
        draft.idCardSendOrg = itemIssuingAuthority.getContent()
        AuthDriverLicenseActivity.start(this)
    }

    /**
     * The request body is built from the field contents and draft URLs at click time, before the
     * coroutine starts, so later edits do not change what is sent.
     */
    private fun submitLicense() {
        // 构造提交 body
        val info = RecruitInfoBean(
            relateCode = relateCode,
            lastName = itemGivenName.getContent(),
            firstName = itemCenterName.getContent(),
            nationality = itemNationality.getContent(),
            idNo = itemIdentityNumber.getContent(),
            sex = itemGender.getContent(),
            idCardValidPeriodStart = itemExpirationStart.getContent(),
            idCardValidPeriodEnd = AuthDateUtils.toSubmit(itemExpirationEnd.getContent()),
            idCardSendOrg = itemIssuingAuthority.getContent(),
            portraitUrl = draft.portraitUrl,
            badgeUrl = draft.badgeUrl,
            holdIdCardUrl = draft.holdIdCardUrl
        )
        launchAuthRequest {
            withContext(Dispatchers.IO) {
                recruitRepository.submitIdCard(info)
            }
            // This runs only after submitIdCard returns normally.
            onLicenseSubmitted(AuthLicenseType.IDENTITY)
        }
    }

    companion object {
        /**
         * @param mode 页面模式，默认 [AuthPageMode.REGISTER]
         */
        fun start(context: Context, mode: AuthPageMode = AuthPageMode.REGISTER) {
            // The page mode is written into the intent extras, and REGISTER is used when the
            // caller passes no mode.
            context.startActivity(
                Intent(context, AuthIdentityCardActivity::class.java).also {
                    AuthPageMode.putTo(it, mode)
                }
            )
        }
    }
}
