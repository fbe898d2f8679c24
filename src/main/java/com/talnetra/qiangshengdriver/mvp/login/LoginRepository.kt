/*
 * Wraps the driver app's login and identity-verification HTTP calls as suspend functions for
 * callers to run inside coroutines. Each method asks the shared RetrofitClient.RETROFIT instance
 * for a LoginService or RegisterService proxy and invokes one endpoint. All but the picture upload
 * first pack their arguments into a BaseRequestBody subtype. Each returns apiData() of the
 * endpoint's result. The class keeps no state between calls, so their order is set by the caller.
 */
package com.talnetra.qiangshengdriver.mvp.login

import com.talnetra.common.model.api.LoginService
import com.talnetra.common.model.api.RegisterService
import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.bean.AnXinTokenBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.bean.VerifyTokenBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * With no fields, any instance behaves the same as any other, and concurrent calls share nothing
 * here beyond the Retrofit instance.
 */
class LoginRepository {

    suspend fun loginSendCode(phone: String?, serviceNo: String?): Boolean {
        // A fresh proxy is built on every call instead of being cached; the shared RETROFIT object
        // supplies its configuration.
        val apiService = RetrofitClient.RETROFIT.create(LoginService::class.java)
        val loginSendCodeRequest = BaseRequestBody.GetPhoneCode(phone, serviceNo)
        val apiResult = apiService.loginSendCode(loginSendCodeRequest)
        return apiResult.apiData()
    }

    /**
     * The nullable arguments are passed into the request body unchecked, so a null phone or code
     * reaches the request rather than failing here.
     */
    suspend fun loginByCode(
        phone: String?,
        serviceNo: String?,
        verifyCode: String?,
        metaInfos: String?
    ): UserInfoBean {
        val apiService = RetrofitClient.RETROFIT.create(LoginService::class.java)
        val loginByCodeRequest =
            BaseRequestBody.LoginByCodeCode(phone, serviceNo, verifyCode, metaInfos)
        val apiResult = apiService.loginByCode(loginByCodeRequest)
        return apiResult.apiData()
    }

    /**
     * Unlike loginByCode, no phone number is sent; only the password and serviceNo go into the
     * request.
     */
    suspend fun loginByPwd(
        pwd: String,
        serviceNo: String
    ): UserInfoBean {
        val apiService = RetrofitClient.RETROFIT.create(LoginService::class.java)
        val loginByPwdRequest =
            BaseRequestBody.LoginByPwdCode(pwd, serviceNo)
        val apiResult = apiService.loginByPwd(loginByPwdRequest)
        return apiResult.apiData()
    }

    /**
     * This call and anxinVerifyToken are the only verification calls sent through LoginService;
     * the others below use RegisterService.
     */
    suspend fun anxinVerifyResult(
        authType: Int,
        verifyToken: String
    ): AnXinResultBean {
        val apiService = RetrofitClient.RETROFIT.create(LoginService::class.java)
        val loginByPwdRequest =
            BaseRequestBody.AnxinVerifyResult(authType, verifyToken)
        val apiResult = apiService.anxinVerifyResult(loginByPwdRequest)
        return apiResult.apiData()
    }

    suspend fun anxinVerifyToken(
        authType: Int
    ): AnXinTokenBean {
        val apiService = RetrofitClient.RETROFIT.create(LoginService::class.java)
        val loginByPwdRequest =
            BaseRequestBody.AnxinVerifyToken(authType)
        val apiResult = apiService.anxinVerifyToken(loginByPwdRequest)
        return apiResult.apiData()
    }

    /**
     * Takes ready-made multipart pieces, so the caller must build the params map and image part;
     * no BaseRequestBody is involved.
     */
    suspend fun uploadVerifyPic(
        params: Map<String, RequestBody>,
        img: MultipartBody.Part
    ): String {
        val apiService = RetrofitClient.RETROFIT.create(RegisterService::class.java)
        val apiResult = apiService.uploadVerifyPic(params, img)
        return apiResult.apiData()
    }

    suspend fun queryVerifyResult(
        authType: Int,
        verifyToken: String?,
        verifyUrl: String?
    ): QueryVerifyResultBean {
        val apiService = RetrofitClient.RETROFIT.create(RegisterService::class.java)
        val uploadVerifyResultBean = BaseRequestBody.QueryVerifyResult(authType, verifyToken, verifyUrl)
        val result = apiService.queryVerifyResult(uploadVerifyResultBean)
        return result.apiData()
    }

    /**
     * Sends the same VerifyToken body as getVerifyToken4Work but hits a different endpoint and
     * returns UserInfoBean instead of VerifyTokenBean.
     */
    suspend fun getVerifyToken(metainfo: String?): UserInfoBean {
        val apiService = RetrofitClient.RETROFIT.create(RegisterService::class.java)
        val loginByCodeRequest = BaseRequestBody.VerifyToken(metainfo)
        val result = apiService.getVerifyToken(loginByCodeRequest)
        return result.apiData()
    }

    /**
     * 司机端上班获取verifyToken接口
     */
    suspend fun getVerifyToken4Work(metainfo: String?): VerifyTokenBean {
        val apiService = RetrofitClient.RETROFIT.create(RegisterService::class.java)
        val loginByCodeRequest = BaseRequestBody.VerifyToken(metainfo)
        val result = apiService.getVerifyToken4Work(loginByCodeRequest)
        return result.apiData()
    }

    /**
     * 司机上班时候调用
     */
    suspend fun queryVerifyResult4Work(
        authType: Int,
        verifyToken: String?,
        verifyUrl: String?
    ): QueryVerifyResultBean {
        val apiService = RetrofitClient.RETROFIT.create(RegisterService::class.java)
        val uploadVerifyResultBean = BaseRequestBody.QueryVerifyResult4Work(authType, verifyToken, verifyUrl)
        val result = apiService.queryVerifyResult4Work(uploadVerifyResultBean)
        return result.apiData()
    }

}
