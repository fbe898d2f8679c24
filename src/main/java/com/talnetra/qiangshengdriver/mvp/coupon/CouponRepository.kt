/*
 * Wraps the coupon network calls: each suspend method builds a request body, sends it through one
 * shared Retrofit CouponService, and unwraps the reply with apiData(). Callers must invoke these
 * methods from a coroutine.
 */
package com.talnetra.qiangshengdriver.mvp.coupon

import com.talnetra.common.model.api.CouponService
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.common.model.bean.ThirdPartyCouponInfo
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.UserInfoStore

class CouponRepository {

    /**
     * Created on the first call and reused by every later request from this repository.
     */
    private val couponService: CouponService by lazy {
        RetrofitClient.RETROFIT.create(CouponService::class.java)
    }

    suspend fun getCouponList(page: Int, limit: Int,discountType: String,useFlag:Int,validFlag: Int,serviceCode:String = ""): List<CouponBean> {
        val requestData = BaseRequestBody.CouponList(page, limit,discountType,useFlag,validFlag,serviceCode)
        return couponService.getCouponList(requestData).apiData()
    }

    suspend fun getCouonInfo(id: Long): ThirdPartyCouponInfo {
        return couponService.getCouonInfo(id).apiData()
    }

    /**
     * 连连可用优惠券接口
     */
    suspend fun getLianLianCanUseCoupon(id: String): List<CouponBean> {
        // LinkedHashMap keeps the keys in insertion order, id first, then serviceNo.
        val map = LinkedHashMap<String, Any>()
        map["id"] = id
        // Read from UserInfoStore at call time, so the request carries whichever service card
        // number is stored at that moment.
        map["serviceNo"] = UserInfoStore.getServiceCardNo()
        val requestData = BaseRequestBody<Map<String, Any>>(map)
        return couponService.getLianLianCanUseCoupon(requestData).apiData()
    }

}
