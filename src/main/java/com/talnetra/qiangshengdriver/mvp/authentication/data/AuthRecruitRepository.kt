/*
 * Wraps the driver registration and licence-verification HTTP API. Each suspend method builds a
 * request body, calls the lazily created AuthRecruitService, and returns whatever apiData()
 * extracts from the response. Callers never pass identity fields: phone comes from phone(), and
 * name and ID number come from AuthRecruitCache, so that cache must be filled before the
 * verification calls that read it. Every submit method picks a first-time or a resubmit endpoint
 * based on relateCode. Uploads send the file as a multipart part next to plain-text parts.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.data

import com.talnetra.common.model.api.AuthRecruitService
import com.talnetra.common.model.api.SettingsService
import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.bean.AnXinTokenBean
import com.talnetra.common.model.bean.CarBrandBean
import com.talnetra.common.model.bean.CarInfoHistoryBean
import com.talnetra.common.model.bean.DriverTypeBean
import com.talnetra.common.model.bean.LicenseStatusBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.bean.VerifyTokenBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CarBrandData
import com.talnetra.common.model.requestbody.CarSeriesData
import com.talnetra.common.model.requestbody.ImageOcrData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.RecruitInfoData
import com.talnetra.common.model.requestbody.RegisterAnxinResultData
import com.talnetra.common.model.requestbody.RegisterDriverData
import com.talnetra.common.model.requestbody.RegisterVerifyResultData
import com.talnetra.common.model.requestbody.RegisterVerifyTokenData
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.model.store.UserInfoStore

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AuthRecruitRepository {
    /**
     * Created on first access and then reused for the life of this repository instance. The
     * default lazy initialiser is synchronized, so concurrent first calls still create one
     * service.
     */
    private val service: AuthRecruitService by lazy {
        RetrofitClient.RETROFIT.create(AuthRecruitService::class.java)
    }

    /**
     * Sends a multipart request with a text part keyed "phone" and a file part named "file" that
     * carries the file's own name. The result is the String that apiData() yields for the upload.
     */
    suspend fun uploadAuth(file: File): String {
        val parts = mapOf("phone" to textBody(phone()))
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return service.uploadAuth(parts, part).apiData()
    }

    /**
     * All the recognize* methods send the same OCR body, the current phone plus the image url.
     * They differ only in the endpoint that is called.
     */
    suspend fun recognizeIdCard(url: String): RecruitInfoBean =
        service.recognizeIdCard(ocrBody(url)).apiData()

    suspend fun recognizeDriverLicense(url: String): RecruitInfoBean =
        service.recognizeDriverLicense(ocrBody(url)).apiData()

    suspend fun recognizeDrivingLicense(url: String): RecruitInfoBean =
        service.recognizeDrivingLicense(ocrBody(url)).apiData()

    suspend fun recognizeOnlineDriverLicense(url: String): RecruitInfoBean =
        service.recognizeOnlineDriverLicense(ocrBody(url)).apiData()

    suspend fun recognizeOnlineTransportLicense(url: String): RecruitInfoBean =
        service.recognizeOnlineTransportLicense(ocrBody(url)).apiData()

    /**
     * Only the driver type is sent, so the brand list the server returns depends on that value
     * alone.
     */
    suspend fun getCarBrand(driverType: Int): List<CarBrandBean> =
        service.getCarBrand(BaseRequestBody(CarBrandData(driverType))).apiData()

    /**
     * Both the brand id and the driver type are sent, so series are asked for one brand within one
     * driver type.
     */
    suspend fun getCarSeries(carBrandId: Int, driverType: Int): List<String> =
        service.getCarSeries(BaseRequestBody(CarSeriesData(carBrandId, driverType))).apiData()

    suspend fun getCarColor(): List<String> =
        service.getCarColor(BaseRequestBody(NullRequestData())).apiData()

    suspend fun getQualificationType(): List<String> =
        service.getQualificationType(BaseRequestBody(NullRequestData())).apiData()

    suspend fun licenseStatus(): List<LicenseStatusBean> =
        service.licenseStatus(BaseRequestBody(NullRequestData())).apiData()

    suspend fun idCardDetail(): RecruitInfoBean =
        service.idCardDetail(BaseRequestBody(NullRequestData())).apiData()

    suspend fun driverLicenseDetail(): RecruitInfoBean =
        service.driverLicenseDetail(BaseRequestBody(NullRequestData())).apiData()

    /**
     * Sends the shared BaseRequestBody.serviceNo rather than a new empty-data body. currentCarInfo
     * and carInfoHistory do the same.
     */
    suspend fun qualificationLicenseDetail(): RecruitInfoBean =
        service.qualificationLicenseDetail(BaseRequestBody.serviceNo).apiData()

    suspend fun transportLicenseDetail(): RecruitInfoBean =
        service.transportLicenseDetail(BaseRequestBody(NullRequestData())).apiData()

    /**
     * relateCode that is null, empty or whitespace-only routes to changeIdCard; any other value
     * routes to reChangeIdCard. For example, relateCode " " takes the first branch. The return
     * type is inferred from both branches.
     */
    suspend fun submitIdCard(data: RecruitInfoBean) =
        if (data.relateCode.isNullOrBlank()) {
            service.changeIdCard(BaseRequestBody(data)).apiData()
        } else {
            service.reChangeIdCard(BaseRequestBody(data)).apiData()
        }

    suspend fun submitDriverLicense(data: RecruitInfoBean) =
        if (data.relateCode.isNullOrBlank()) {
            service.changeDriverLicense(BaseRequestBody(data)).apiData()
        } else {
            service.reChangeDriverLicense(BaseRequestBody(data)).apiData()
        }

    suspend fun submitTransportLicense(data: RecruitInfoBean) =
        if (data.relateCode.isNullOrBlank()) {
            service.changeTransportLicense(BaseRequestBody(data)).apiData()
        } else {
            service.reChangeTransportLicense(BaseRequestBody(data)).apiData()
        }

    suspend fun submitQualificationLicense(data: RecruitInfoBean) =
        if (data.relateCode.isNullOrBlank()) {
            service.changeQualificationLicense(BaseRequestBody(data)).apiData()
        } else {
            service.reChangeQualificationLicense(BaseRequestBody(data)).apiData()
        }

    suspend fun vehicleLicenseDetail(): RecruitInfoBean =
        service.vehicleLicenseDetail(BaseRequestBody(NullRequestData())).apiData()

    suspend fun currentCarInfo(): RecruitInfoBean =
        service.currentCarInfo(BaseRequestBody.serviceNo).apiData()

    suspend fun carInfoHistory(): List<CarInfoHistoryBean> =
        service.carInfoHistory(BaseRequestBody.serviceNo).apiData()

    /**
     * Uses the same relateCode routing as the licence submits. A blank code calls changeCar, and a
     * non-blank code calls reChangeCar.
     */
    suspend fun submitCar(data: RecruitInfoBean) =
        if (data.relateCode.isNullOrBlank()) {
            service.changeCar(BaseRequestBody(data)).apiData()
        } else {
            service.reChangeCar(BaseRequestBody(data)).apiData()
        }

    suspend fun submitRecruit(data: RecruitInfoBean) =
        service.submitRecruit(BaseRequestBody(data)).apiData()

    /**
     * phone() is read on each call, so a session phone set later is picked up without recreating
     * the repository.
     */
    private fun ocrBody(url: String) =
        BaseRequestBody(ImageOcrData(phone(), url))

    /**
     * Unlike the other methods, this one creates a SettingsService on every call instead of
     * caching it. A null DriverTypeBean gives a null result rather than an exception here.
     */
    suspend fun driverTypeForApp(): Int? {
        val settingsService = RetrofitClient.RETROFIT.create(SettingsService::class.java)
        val response: DriverTypeBean? = settingsService.driverType(BaseRequestBody(NullRequestData())).apiData()
        return response?.driverType
    }

    suspend fun recruitInfo(): RecruitInfoBean =
        service.recruitInfo(BaseRequestBody(RecruitInfoData(phone()))).apiData()

    suspend fun registerLiveCheck(): StartWorkCheckBean =
        service.registerLiveCheck(BaseRequestBody(registerDriver())).apiData()

    /**
     * A null cached idNo and a null metainfo are both sent as empty strings. The name is built by
     * driverName().
     */
    suspend fun getVerifyToken4Reg(metainfo: String?): VerifyTokenBean =
        service.getVerifyToken4Reg(
            BaseRequestBody(
                RegisterVerifyTokenData(
                    idNo = AuthRecruitCache.get().idNo.orEmpty(),
                    metainfo = metainfo.orEmpty(),
                    name = driverName(),
                    phone = phone(),
                )
            )
        ).apiData()

    /**
     * The text part keyed "serviceNo" carries the phone. authType is sent as its decimal string,
     * so 2 becomes "2".
     */
    suspend fun uploadVerifyPic4Reg(authType: Int, file: File): String {
        val parts = mapOf(
            "authType" to textBody(authType.toString()),
            "serviceNo" to textBody(phone()),
        )
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return service.uploadVerifyPic(parts, part).apiData()
    }

    /**
     * verifyToken is passed on as-is, including null. anxinVerifyResult4Reg replaces a null token
     * with "" instead.
     */
    suspend fun queryVerifyResult4Reg(
        authType: Int,
        verifyToken: String?,
        verifyUrl: String,
    ): QueryVerifyResultBean =
        service.queryVerifyResult4Reg(
            BaseRequestBody(RegisterVerifyResultData(authType, verifyToken, verifyUrl))
        ).apiData()

    suspend fun anxinVerifyToken4Reg(): AnXinTokenBean =
        service.anxinVerifyToken4Reg(BaseRequestBody(registerDriver())).apiData()

    /**
     * Takes name, idNo and phone from one registerDriver() result. A null verifyToken is sent as
     * an empty string.
     */
    suspend fun anxinVerifyResult4Reg(authType: Int, verifyToken: String?): AnXinResultBean {
        val driver = registerDriver()
        return service.anxinVerifyResult4Reg(
            BaseRequestBody(
                RegisterAnxinResultData(
                    driverName = driver.driverName,
                    idNo = driver.idNo,
                    phone = driver.phone,
                    verify_token = verifyToken.orEmpty(),
                    auth_type = authType,
                )
            )
        ).apiData()
    }

    /**
     * Joins lastName then firstName with no separator. For example, "Li" and "Wei" give "LiWei",
     * and two nulls give "".
     */
    private fun driverName(): String {
        val draft = AuthRecruitCache.get()
        return (draft.lastName.orEmpty()) + (draft.firstName.orEmpty())
    }

    /**
     * Builds the identity payload shared by registerLiveCheck, anxinVerifyToken4Reg and
     * anxinVerifyResult4Reg. A null idNo is sent as "".
     */
    private fun registerDriver(): RegisterDriverData =
        RegisterDriverData(
            driverName = driverName(),
            idNo = AuthRecruitCache.get().idNo.orEmpty(),
            phone = phone(),
        )

    // Phone from the running registration, falling back to the logged-in user's phone
    fun phone(): String = AuthRegisterSession.phone.ifBlank {
        // ifBlank treats a whitespace-only session phone as missing too, so "  " falls back to the
        // stored user phone.
        UserInfoStore.getPhone()
    }

    /**
     * Wraps a value as a text/plain part for the multipart maps above.
     */
    private fun textBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
}
