/*
 * Wraps the phone-change network calls: each method builds a fresh PhoneUnusefulService proxy from
 * the shared RetrofitClient.RETROFIT, packs its arguments into a BaseRequestBody type where one
 * exists, and returns whatever apiData() yields from the response. The class keeps no state of its
 * own, so any ordering of the steps is left to callers.
 */
package com.talnetra.qiangshengdriver.mvp.phoneunuseful

import com.talnetra.common.model.api.PhoneUnusefulService
import com.talnetra.common.model.bean.PhoneUnusefulBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PhoneUnusefulRepository {

    /**
     * Sends the verification outcome, tagged with the original phone number, and returns it as a
     * QueryVerifyResultBean.
     */
    suspend fun verifyResultChangePhone(
        authType: Int,
        verifyToken: String?,
        verifyUrl: String?,
        originalPhone: String?
    ): QueryVerifyResultBean =
        RetrofitClient.RETROFIT.create(PhoneUnusefulService::class.java)
            .verifyResultChangePhone(
                BaseRequestBody.QueryVerifyResult(
                    authType, verifyToken, verifyUrl, originalPhone
                )
            ).apiData()

    /**
     * The metainfo string and original phone go into one ApplyChangePhone body.
     */
    suspend fun applyChangePhone(metainfo: String?, originalPhone: String?): PhoneUnusefulBean =
        RetrofitClient.RETROFIT.create(PhoneUnusefulService::class.java)
            .applyChangePhone(BaseRequestBody.ApplyChangePhone(metainfo, originalPhone))
            .apiData()

    /**
     * The multipart fields and the image part are passed through unwrapped, and the result comes
     * back as a plain String.
     */
    suspend fun uploadVerifyPicChangePhone(
        params: Map<String, RequestBody>,
        img: MultipartBody.Part
    ): String =
        RetrofitClient.RETROFIT.create(PhoneUnusefulService::class.java)
            .uploadVerifyPicChangePhone(params, img)
            .apiData()

    /**
     * Typed as Any, so callers get no typed data from this request.
     */
    suspend fun sendVerifyCodeChangePhone(
        authType: Int,
        verifyToken: String?,
        phone: String?
    ): Any =
        RetrofitClient.RETROFIT.create(PhoneUnusefulService::class.java)
            .sendVerifyCodeChangePhone(
                BaseRequestBody.SendVerifyCodeNewPhone(
                    authType,
                    verifyToken,
                    phone
                )
            ).apiData()

    /**
     * The verification code must be non-null here, while newPhone may be null; success returns a
     * UserInfoBean.
     */
    suspend fun confirmChangePhone(verifyCode: String, newPhone: String?): UserInfoBean =
        RetrofitClient.RETROFIT.create(PhoneUnusefulService::class.java)
            .confirmChangePhone(
                BaseRequestBody.ConfirmVerifyCodeNewPhone(
                    verifyCode,
                    newPhone
                )
            ).apiData()

}
