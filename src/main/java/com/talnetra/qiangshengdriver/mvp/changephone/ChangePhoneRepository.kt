/*
 * Wraps a Retrofit-built ChangePhoneService in suspend functions for changing a phone number,
 * sending verification codes and unregistering. Each method builds its request body through
 * BaseRequestBody, awaits the service call and returns that response's apiData() result.
 */
package com.talnetra.qiangshengdriver.mvp.changephone

import com.talnetra.common.model.api.ChangePhoneService
import com.talnetra.common.model.bean.LastChangeTimesBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class ChangePhoneRepository {

    /**
     * Created on first access by lazy, then reused by every method here.
     */
    private val orderService: ChangePhoneService by lazy {
        RetrofitClient.RETROFIT.create(ChangePhoneService::class.java)
    }

    suspend fun getTodayChangeTimes(): LastChangeTimesBean =
        orderService.getTodayChangeTimes(BaseRequestBody.getServiceNo()).apiData()

    suspend fun checkCurrentPhone(phone: String, code: String): Any =
        orderService.checkCurrentPhone(BaseRequestBody.ChangePhoneCheckCode(phone, code)).apiData()

    /**
     * Sends the same ChangePhoneCheckCode body as checkCurrentPhone; only the endpoint differs.
     */
    suspend fun changeNewPhone(phone: String, code: String): Any =
        orderService.changeNewPhone(BaseRequestBody.ChangePhoneCheckCode(phone, code)).apiData()

    suspend fun sendVerifyCode(phone: String): Any =
        orderService.sendVerifyCode(BaseRequestBody.ChangePhoneSendCode(phone)).apiData()

    suspend fun sendChangeVerifyCode(phone: String): Any =
        orderService.sendChangeVerifyCode(BaseRequestBody.ChangePhoneSendCode(phone)).apiData()

    suspend fun unregister(): Any =
        orderService.unregister(BaseRequestBody.getNull()).apiData()
}
