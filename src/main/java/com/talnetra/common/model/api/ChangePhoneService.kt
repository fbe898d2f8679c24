/*
 * Declares the Retrofit calls for changing a driver's phone number and for unregistering.
 * Verification codes are requested with a PhoneNoRequestData and checked with a
 * PhoneNoCodeRequestData. The two send calls post under the driver-auth-api prefix, while the
 * check, count and unregister calls post under service-order-driver. The interface itself fixes no
 * order between these calls.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.LastChangeTimesBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.PhoneNoCodeRequestData
import com.talnetra.common.model.requestbody.PhoneNoRequestData
import com.talnetra.common.model.requestbody.ServiceNoRequestData

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call here except getTodayChangeTimes decodes its payload as Any, so only the ApiResult
 * wrapper reports the outcome. getTodayChangeTimes takes a ServiceNoRequestData and returns a
 * LastChangeTimesBean.
 */
interface ChangePhoneService {


    /**
     * 修改手机号--发送旧手机验证码
     */
    @POST("driver-auth-api/driver/verifyCode")
    suspend fun sendVerifyCode(@Body baseRequestBody: BaseRequestBody<PhoneNoRequestData>): ApiResult<Any>


    /**
     * 修改手机号--发送新手机验证码
     */
    @POST("driver-auth-api/driver/verify_new_phone_code")
    suspend fun sendChangeVerifyCode(@Body baseRequestBody: BaseRequestBody<PhoneNoRequestData>): ApiResult<Any>

    /**
     * 修改手机号--检验当前手机号和验证码
     */
    @POST("service-order-driver/change_phone/check_current_phone")
    suspend fun checkCurrentPhone(@Body baseRequestBody: BaseRequestBody<PhoneNoCodeRequestData>): ApiResult<Any>


    /**
     * 修改手机号--检验新手机号和验证码
     */
    @POST("service-order-driver/change_phone/change_new_phone")
    suspend fun changeNewPhone(@Body baseRequestBody: BaseRequestBody<PhoneNoCodeRequestData>): ApiResult<Any>

    /**
     * 修改手机号--查询今日修改次数
     */
    @POST("service-order-driver/change_phone/get_today_change_times")
    suspend fun getTodayChangeTimes(@Body baseRequestBody: BaseRequestBody<ServiceNoRequestData>): ApiResult<LastChangeTimesBean>

    /**
     * 注销账号
     */
    @POST("service-order-driver/driver/unregister")
    suspend fun unregister(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<Any>

}
