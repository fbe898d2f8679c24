/*
 * Runs the vehicle-license step of driver authentication: a form of vehicle fields plus six photo
 * slots, filled by hand, by recognition on the two license sides, or from a loaded detail. Photo
 * uploads land in the shared draft through onPhotoUploaded, and isNextEnabled gates the next
 * button from field contents and those draft URLs. Brand and series pickers share the brand id
 * kept in AuthRecruitCache, and series needs that id first. onNextClick checks both dates, then
 * either submits only this page (auth-info mode) or copies the fields into the draft and moves on
 * to another page.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.authentication.photo.AuthPhotoSlot
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateRange
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthDateUtils
import com.talnetra.qiangshengdriver.mvp.authentication.picker.AuthOptionPickerDialog
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 认证-行驶证信息（首次认证 / 换车认证）。
 *
 * 拍照识别后自动回填，也可手动填写。
 * 从认证信息进入编辑时回显，确定后只提交本页字段。
 */
class AuthDriveringLicenseActivity : BaseAuthActivity() {

    /**
     * Entry point. Both the change-car flag and the page mode travel in the same Intent, so
     * callers should open this page through start.
     */
    companion object {
        const val EXTRA_FROM_CHANGE_CAR = "from_change_car"

        /**
         * Defaults give the first-registration flow: not a car change, mode REGISTER.
         */
        fun start(context: Context, fromChangeCar: Boolean = false, mode: AuthPageMode = AuthPageMode.REGISTER) {
            val intent = Intent(context, AuthDriveringLicenseActivity::class.java)
                .putExtra(EXTRA_FROM_CHANGE_CAR, fromChangeCar)
            // Mode is written by AuthPageMode itself so the Intent key and encoding stay owned by
            // that class.
            AuthPageMode.putTo(intent, mode)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the Intent on every access; an Intent without the extra counts as the
     * first-registration flow.
     */
    private val fromChangeCar: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_CHANGE_CAR, false)

    /**
     * Driver type fetched in auth-info mode, kept so later picker calls skip the request; stays
     * null while the server gives 0, so a 0 answer is asked for again next time.
     */
    private var infoDriverType: Int? = null

    private val pictureFront: AuthPictureChoiceView by lazy { findViewById(R.id.pictureDriveringFront) }
    private val pictureBack: AuthPictureChoiceView by lazy { findViewById(R.id.pictureDriveringBack) }
    private val pictureCar1: AuthPictureChoiceView by lazy { findViewById(R.id.pictureCar1) }
    private val pictureCar2: AuthPictureChoiceView by lazy { findViewById(R.id.pictureCar2) }
    private val pictureCar3: AuthPictureChoiceView by lazy { findViewById(R.id.pictureCar3) }
    private val pictureCar4: AuthPictureChoiceView by lazy { findViewById(R.id.pictureCar4) }
    private val itemLicensePlateNumber: AuthInputItemView by lazy { findViewById(R.id.itemLicensePlateNumber) }
    private val itemVinNumber: AuthInputItemView by lazy { findViewById(R.id.itemVinNumber) }
    private val itemVehicleBrand: AuthInputItemView by lazy { findViewById(R.id.itemVehicleBrand) }
    private val itemVehicleSeries: AuthInputItemView by lazy { findViewById(R.id.itemVehicleSeries) }
    private val itemVehicleRegisterDate: AuthInputItemView by lazy { findViewById(R.id.itemVehicleRegisterDate) }
    private val itemVehicleCheckDate: AuthInputItemView by lazy { findViewById(R.id.itemVehicleCheckDate) }
    private val itemPassengerCapacity: AuthInputItemView by lazy { findViewById(R.id.itemPassengerCapacity) }
    private val itemVehicleUseType: AuthInputItemView by lazy { findViewById(R.id.itemVehicleUseType) }
    private val itemVehicleOwner: AuthInputItemView by lazy { findViewById(R.id.itemVehicleOwner) }
    private val itemVehicleColor: AuthInputItemView by lazy { findViewById(R.id.itemVehicleColor) }
    private val itemEnergyType: AuthInputItemView by lazy { findViewById(R.id.itemEnergyType) }
    private val itemIssuingAuthority: AuthInputItemView by lazy { findViewById(R.id.itemIssuingAuthority) }

    override fun layoutRes() = R.layout.activity_auth_drivering_license

    override fun titleRes() = R.string.auth_drivering_license_info

    /**
     * The change-car flow ends on this page (onNextClick opens the success page), so its button
     * reads as commit instead of next step.
     */
    override fun nextButtonTextRes() =
        if (fromChangeCar) R.string.auth_commit else R.string.auth_next_step

    override fun initView() {
        bindPictureChoice(
            pictureFront to AuthPhotoSlot.DRIVERING_FRONT,
            pictureBack to AuthPhotoSlot.DRIVERING_BACK,
            pictureCar1 to AuthPhotoSlot.CAR_FRONT,
            pictureCar2 to AuthPhotoSlot.CAR_45,
            pictureCar3 to AuthPhotoSlot.CAR_DOOR,
            pictureCar4 to AuthPhotoSlot.CAR_BACK,
        )

        // Registration date may only be picked from the past, next check date only from the
        // future, and the check date is chosen by month.
        bindDatePicker(itemVehicleRegisterDate, AuthDateRange.PAST)
        bindDatePicker(itemVehicleCheckDate, AuthDateRange.FUTURE, monthOnly = true)

        itemVehicleBrand.setOnClickListener { pickCarBrand() }
        itemVehicleSeries.setOnClickListener { pickCarSeries() }
        itemVehicleColor.setOnClickListener { pickCarColor() }
        // Passenger capacity is a quantity control, not text, so it is not in the watch list below
        // and needs its own callback to re-evaluate the next button.
        itemPassengerCapacity.onQuantityChanged = { refreshNextEnabled() }

        watchForNextEnabled(
            itemLicensePlateNumber, itemVinNumber,
            itemVehicleBrand, itemVehicleSeries,
            itemVehicleRegisterDate, itemVehicleCheckDate,
            itemVehicleUseType, itemVehicleOwner,
            itemVehicleColor, itemEnergyType,
            itemIssuingAuthority,
        )
    }

    /**
     * In registration mode the driver type comes from AuthRecruitCache. Otherwise it is the cached
     * value, or it is fetched on IO, with a null response turned into 0. Only a non-zero result is
     * cached.
     */
    private suspend fun resolveDriverType(): Int {
        if (!pageMode.isFromAuthInfo) return AuthRecruitCache.driverType
        infoDriverType?.let { return it }
        val type = withContext(Dispatchers.IO) { recruitRepository.driverTypeForApp() } ?: 0
        if (type != 0) infoDriverType = type
        return type
    }

    /**
     * Brand choice writes both the name and the brand id to AuthRecruitCache, because
     * pickCarSeries needs the id and a name typed or recognized into the field carries none.
     */
    private fun pickCarBrand() {
        launchAuthRequest {
            // 只保留有名称的品牌，使选项下标与品牌列表一一对应
            val brands = recruitRepository.getCarBrand(resolveDriverType()).filter { it.carBrand != null }
            AuthOptionPickerDialog.show(
                this,
                title = getString(R.string.auth_vehicle_brand),
                options = brands.mapNotNull { it.carBrand },
                current = itemVehicleBrand.getContent(),
            ) { index, selected ->
                itemVehicleBrand.setContent(selected)
                // Index lines up with brands only because of the filter above: with entries [A,
                // null-name, B] the options would be [A, B], and picking B (index 1) without the
                // filter would read the null-name entry's id.
                AuthRecruitCache.updateCarBrand(selected, brands[index].carBrandId)
                // 品牌变化时清空车系
                itemVehicleSeries.setContent("")
            }
        }
    }

    /**
     * Series depends on a brand. The guard passes when either a brand id is cached or the brand
     * field has text, which happens after recognition or detail fill since those set only the
     * text.
     */
    private fun pickCarSeries() {
        val brandName = itemVehicleBrand.getContent()
        if (AuthRecruitCache.carBrandId == 0 && brandName.isBlank()) {
            showToast(R.string.auth_select_car_brand_first)
            return
        }
        launchAuthRequest {
            // 仅有品牌名而无 brandId 时，补拉 brandId 再选车系
            if (AuthRecruitCache.carBrandId == 0) {
                // Looks the id up by exact name match against the brand list for the current
                // driver type; a name with no match gives 0 and stops with the same toast as
                // having no brand.
                val brands = recruitRepository.getCarBrand(resolveDriverType())
                val matchedId = brands.firstOrNull { it.carBrand == brandName }?.carBrandId ?: 0
                if (matchedId == 0) {
                    showToast(R.string.auth_select_car_brand_first)
                    return@launchAuthRequest
                }
                AuthRecruitCache.updateCarBrand(brandName, matchedId)
            }
            // Series is requested with the cached id, which by now is non-zero on every path that
            // reaches this line.
            val series = recruitRepository.getCarSeries(AuthRecruitCache.carBrandId, resolveDriverType())
            AuthOptionPickerDialog.show(
                this,
                title = getString(R.string.auth_vehicle_series),
                options = series,
                current = itemVehicleSeries.getContent(),
            ) { _, selected -> itemVehicleSeries.setContent(selected) }
        }
    }

    private fun pickCarColor() {
        launchAuthRequest {
            // Colors are fetched without a driver type, unlike brands and series.
            val colors = recruitRepository.getCarColor()
            AuthOptionPickerDialog.show(
                this,
                title = getString(R.string.auth_vehicle_color),
                options = colors,
                current = itemVehicleColor.getContent(),
            ) { _, selected -> itemVehicleColor.setContent(selected) }
        }
    }

    /**
     * Each of the six photo slots maps to one draft URL. A null URL is stored as is, which makes
     * isNextEnabled fail until that slot has a URL again. Slots not used by this page are ignored.
     */
    override fun onPhotoUploaded(slot: AuthPhotoSlot, url: String?) {
        when (slot) {
            AuthPhotoSlot.DRIVERING_FRONT -> draft.drivingLicenseUrl = url
            AuthPhotoSlot.DRIVERING_BACK -> draft.drivingLicenseSecondUrl = url
            AuthPhotoSlot.CAR_FRONT -> draft.carFrontUrl = url
            AuthPhotoSlot.CAR_45 -> draft.carBodyUrl = url
            AuthPhotoSlot.CAR_DOOR -> draft.carOpenUrl = url
            AuthPhotoSlot.CAR_BACK -> draft.carTailUrl = url
            else -> Unit
        }
    }

    /** 仅行驶证两面可识别。 */
    override suspend fun recognizeFor(slot: AuthPhotoSlot, url: String): RecruitInfoBean? = when (slot) {
        // Both license sides use the same recognition call; which side produced the data is
        // handled in onRecognized.
        AuthPhotoSlot.DRIVERING_FRONT,
        AuthPhotoSlot.DRIVERING_BACK -> recruitRepository.recognizeDrivingLicense(url)
        else -> null
    }

    /**
     * Only a front-side result fills identity and vehicle fields. Any other slot is treated as the
     * back and fills only capacity and energy type. Every fill keeps the current value when the
     * recognized one is blank.
     */
    override fun onRecognized(slot: AuthPhotoSlot, data: RecruitInfoBean) {
        if (slot != AuthPhotoSlot.DRIVERING_FRONT) {
            // 两面识别结果合并，均做"有值才覆盖"
            data.approvedPassengerCapacity?.toIntOrNull()?.let { itemPassengerCapacity.quantity = it }
            fillIfNotBlank(itemEnergyType, data.fuelType)
            return
        }
        fillIfNotBlank(itemLicensePlateNumber, data.carNumber)
        fillIfNotBlank(itemVinNumber, data.vinId)
        fillIfNotBlank(itemVehicleOwner, data.carOwner)
        // 注册日期：转换识别返回的日期格式
        fillIfNotBlank(itemVehicleRegisterDate, AuthDateUtils.fromOcr(data.carRegistrationDate))
        fillIfNotBlank(itemVehicleUseType, data.carUsage)
        fillIfNotBlank(itemIssuingAuthority, data.drivingLicenseSendOrg)
        fillIfNotBlank(itemVehicleBrand, data.carBrand)
        fillIfNotBlank(itemVehicleSeries, data.carSeries)
    }

    /** 所有字段均非空，且本页 6 张照片齐全时才可下一步。 */
    override fun isNextEnabled() = !itemLicensePlateNumber.getContent().isBlank() &&
            !itemVinNumber.getContent().isBlank() &&
            !itemVehicleBrand.getContent().isBlank() &&
            !itemVehicleSeries.getContent().isBlank() &&
            !itemVehicleRegisterDate.getContent().isBlank() &&
            !itemVehicleCheckDate.getContent().isBlank() &&
            !itemVehicleUseType.getContent().isBlank() &&
            !itemVehicleOwner.getContent().isBlank() &&
            !itemVehicleColor.getContent().isBlank() &&
            !itemEnergyType.getContent().isBlank() &&
            !itemIssuingAuthority.getContent().isBlank() &&
            !draft.drivingLicenseUrl.isNullOrBlank() &&
            !draft.drivingLicenseSecondUrl.isNullOrBlank() &&
            !draft.carFrontUrl.isNullOrBlank() &&
            !draft.carBodyUrl.isNullOrBlank() &&
            !draft.carOpenUrl.isNullOrBlank() &&
            !draft.carTailUrl.isNullOrBlank()

    /**
     * Detail is fetched on IO, then the form is filled before onDetailLoaded is told, so the base
     * class sees a populated page.
     */
    override fun loadDetail() {
        launchAuthRequest {
            val bean = withContext(Dispatchers.IO) { recruitRepository.vehicleLicenseDetail() }
            fillForm(bean)
            onDetailLoaded(bean)
        }
    }

    /**
     * Unlike recognition, the detail also fills color and check date. Fields use
     * fill-if-not-blank, while the images and draft URLs below are set even when null.
     */
    override fun fillForm(data: RecruitInfoBean) {
        fillIfNotBlank(itemLicensePlateNumber, data.carNumber)
        fillIfNotBlank(itemVinNumber, data.vinId)
        fillIfNotBlank(itemVehicleBrand, data.carBrand)
        fillIfNotBlank(itemVehicleSeries, data.carSeries)
        fillIfNotBlank(itemVehicleRegisterDate, AuthDateUtils.fromOcr(data.carRegistrationDate))
        // The check date is converted and then moved to the start of its month, matching the
        // month-only picker bound in initView.
        fillIfNotBlank(itemVehicleCheckDate, AuthDateUtils.toMonthStart(AuthDateUtils.fromOcr(data.nextReviewDate)))
        data.approvedPassengerCapacity?.toIntOrNull()?.let { itemPassengerCapacity.quantity = it }
        fillIfNotBlank(itemVehicleUseType, data.carUsage)
        fillIfNotBlank(itemVehicleOwner, data.carOwner)
        fillIfNotBlank(itemVehicleColor, data.carColor)
        fillIfNotBlank(itemEnergyType, data.fuelType)
        fillIfNotBlank(itemIssuingAuthority, data.drivingLicenseSendOrg)
        // Shows the existing photos so the user can see what is already on file before replacing
        // any.
        pictureFront.setImageUrl(data.drivingLicenseUrl)
        pictureBack.setImageUrl(data.drivingLicenseSecondUrl)
        pictureCar1.setImageUrl(data.carFrontUrl)
        pictureCar2.setImageUrl(data.carBodyUrl)
        pictureCar3.setImageUrl(data.carOpenUrl)
        pictureCar4.setImageUrl(data.carTailUrl)
        // 把详情里已有的 6 张照片 url 写入草稿：某张没重新上传时仍可校验和提交
        draft.drivingLicenseUrl = data.drivingLicenseUrl
        draft.drivingLicenseSecondUrl = data.drivingLicenseSecondUrl
        draft.carFrontUrl = data.carFrontUrl
        draft.carBodyUrl = data.carBodyUrl
        draft.carOpenUrl = data.carOpenUrl
        draft.carTailUrl = data.carTailUrl
    }

    /** 从认证信息进入：只提交行驶证本页字段。 */
    private fun submitLicense() {
        // Auth-info mode builds a fresh bean from the current fields and the draft photo URLs
        // instead of the full draft, so only this page's data is sent, tagged with relateCode and
        // the service card number.
        val bean = RecruitInfoBean(
            carNumber = itemLicensePlateNumber.getContent(),
            vinId = itemVinNumber.getContent(),
            carBrand = itemVehicleBrand.getContent(),
            carSeries = itemVehicleSeries.getContent(),
            carRegistrationDate = itemVehicleRegisterDate.getContent(),
            nextReviewDate = itemVehicleCheckDate.getContent(),
            approvedPassengerCapacity = itemPassengerCapacity.quantity.toString(),
            carUsage = itemVehicleUseType.getContent(),
            carOwner = itemVehicleOwner.getContent(),
            carColor = itemVehicleColor.getContent(),
            fuelType = itemEnergyType.getContent(),
            drivingLicenseSendOrg = itemIssuingAuthority.getContent(),
            drivingLicenseUrl = draft.drivingLicenseUrl,
            drivingLicenseSecondUrl = draft.drivingLicenseSecondUrl,
            carFrontUrl = draft.carFrontUrl,
            carBodyUrl = draft.carBodyUrl,
            carOpenUrl = draft.carOpenUrl,
            carTailUrl = draft.carTailUrl,
            relateCode = relateCode,
            serviceNo = UserInfoStore.getServiceCardNo(),
        )
        launchAuthRequest<Unit> {
            // driverType is set inside the coroutine because resolveDriverType may need a network
            // call.
            bean.driverType = resolveDriverType()
            withContext(Dispatchers.IO) { recruitRepository.submitCar(bean) }
            showToast(R.string.auth_submit_success)
            // Cache is cleared only after the submit call returns, so a failed submit keeps the
            // chosen brand id for a retry.
            AuthRecruitCache.clear()
            AuthChangeCarSuccessActivity.start(this@AuthDriveringLicenseActivity)
            // Finishing removes this form from the back stack once the success page is opened.
            finish()
        }
    }

    override fun onNextClick() {
        // Dates are checked before either branch, so both submit and draft paths need two valid
        // dates; a recognized or detail date that fails isValidDate blocks the user here.
        if (!AuthDateUtils.isValidDate(itemVehicleRegisterDate.getContent()) ||
            !AuthDateUtils.isValidDate(itemVehicleCheckDate.getContent())
        ) {
            showToast(R.string.auth_date_format_invalid)
            return
        }
        // Auth-info mode submits at once and never writes the draft.
        if (pageMode.isFromAuthInfo) {
            submitLicense()
            return
        }
        // Only text fields and capacity are copied here; the photo URLs are already in the draft
        // from onPhotoUploaded or fillForm.
        draft.carNumber = itemLicensePlateNumber.getContent()
        draft.vinId = itemVinNumber.getContent()
        draft.carBrand = itemVehicleBrand.getContent()
        draft.carSeries = itemVehicleSeries.getContent()
        draft.carRegistrationDate = itemVehicleRegisterDate.getContent()
        draft.nextReviewDate = itemVehicleCheckDate.getContent()
        draft.approvedPassengerCapacity = itemPassengerCapacity.quantity.toString()
        draft.carUsage = itemVehicleUseType.getContent()
        draft.carOwner = itemVehicleOwner.getContent()
        draft.carColor = itemVehicleColor.getContent()
        draft.fuelType = itemEnergyType.getContent()
        draft.drivingLicenseSendOrg = itemIssuingAuthority.getContent()
        // 换车流程到【认证提交成功】，首次认证进入下一页；本页不提交
        if (fromChangeCar) {
            AuthChangeCarSuccessActivity.start(this)
        } else {
            AuthCertificateLicenseActivity.start(this)
        }
    }
}
