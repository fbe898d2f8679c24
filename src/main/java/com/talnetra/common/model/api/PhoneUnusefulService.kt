/*
 * Declares the Retrofit calls for rebinding a driver's account when the old phone number can no
 * longer be used. They apply for the change, upload a verification picture, query the verification
 * result, send a code to the new number and confirm it. Confirmation returns UserInfoBean, the
 * same type the login calls return. Most calls post a JSON BaseRequestBody, but
 * uploadVerifyPicChangePhone is multipart. Each PartMap entry becomes a form part named by its
 * key, and Retrofit leaves a null file part out of the request.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.PhoneUnusefulBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.ApplyChangePhoneData
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.ConfirmVerifyCodeNewPhoneData
import com.talnetra.common.model.requestbody.QueryVerifyResultData
import com.talnetra.common.model.requestbody.SendVerifyCodeNewPhoneData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Keeps Map<String, RequestBody> from becoming a wildcard type, which Retrofit would reject for
 * the PartMap parameter.
 */
@JvmSuppressWildcards
interface PhoneUnusefulService {

    /**
     * 废号换绑申请手机号
     */
    @POST("driver-auth-api/driver/changePhone/apply")
    suspend fun applyChangePhone(
        @Body body: BaseRequestBody<ApplyChangePhoneData?>
    ): ApiResult<PhoneUnusefulBean?>

    /**
     * 申请手机号验证结果查询
     */
    @POST("driver-auth-api/driver/changePhone/verifyResult")
    suspend fun verifyResultChangePhone(
        @Body body: BaseRequestBody<QueryVerifyResultData?>
    ): ApiResult<QueryVerifyResultBean?>

    /**
     * 上传申请换绑手机验证图片
     */
    @Multipart
    @POST("driver-auth-api/driver/changePhone/uploadVerifyPic")
    suspend fun uploadVerifyPicChangePhone(
        @PartMap params: Map<String, RequestBody>, @Part file: MultipartBody.Part?
    ): ApiResult<String?>

    /**
     * 发送新手机号验证码
     */
    @POST("driver-auth-api/driver/changePhone/sendVerifyCode")
    suspend fun sendVerifyCodeChangePhone(
        @Body body: BaseRequestBody<SendVerifyCodeNewPhoneData?>
    ): ApiResult<Any?>

    /**
     * 验证新手机号验证码
     */
    @POST("driver-auth-api/driver/changePhone/confirm")
    suspend fun confirmChangePhone(
        @Body body: BaseRequestBody<ConfirmVerifyCodeNewPhoneData?>
    ): ApiResult<UserInfoBean?>
}
