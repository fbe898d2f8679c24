/*
 * Declares the Retrofit calls for driver authentication: login by password or by SMS code,
 * checking a login verification code, and fetching an AnXin signing token and an AnXin
 * verification result. Password login and code login both return UserInfoBean, so one success
 * handler can serve either login path. Each call is a suspend POST that takes a BaseRequestBody
 * wrapper and returns an ApiResult.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.bean.AnXinTokenBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.AnxinVerifyResultData
import com.talnetra.common.model.requestbody.AnxinVerifyTokenData
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.LoginByCodeData
import com.talnetra.common.model.requestbody.LoginByPwdData
import com.talnetra.common.model.requestbody.SendCodeData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Kotlin from writing wildcard types into the generic signatures that Retrofit inspects for
 * these bodies.
 */
@JvmSuppressWildcards
interface LoginService {

    /**
     * /用户密码登录
     */
    @POST("driver-auth-api/driver/login/password")
    suspend fun loginByPwd(
        @Body body: BaseRequestBody<LoginByPwdData?>
    ): ApiResult<UserInfoBean?>

    /**
     * /用户验证码登录
     */
    @POST("driver-auth-api/driver/login/phone")
    suspend fun loginByCode(
        @Body body: BaseRequestBody<LoginByCodeData?>
    ): ApiResult<UserInfoBean?>

    /**
     * /登录验证码验证
     */
    @POST("driver-auth-api/driver/verifyCode")
    suspend fun loginSendCode(
        @Body body: BaseRequestBody<SendCodeData?>
    ): ApiResult<Boolean?>

    /**
     * 安心签获取token
     */
    @POST("driver-auth-api/driver/anxinVerifyToken")
    suspend fun anxinVerifyToken(
        @Body body: BaseRequestBody<AnxinVerifyTokenData?>
    ): ApiResult<AnXinTokenBean?>

    /**
     * 安心签获取结果
     */
    @POST("driver-auth-api/driver/anxinVerifyResult")
    suspend fun anxinVerifyResult(
        @Body body: BaseRequestBody<AnxinVerifyResultData?>
    ): ApiResult<AnXinResultBean?>
}
