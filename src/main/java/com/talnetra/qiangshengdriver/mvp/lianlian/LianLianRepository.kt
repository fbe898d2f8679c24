/*
 * Wraps a Retrofit-created LianLian API service so callers can fetch a recharge URL, page through
 * orders, check whether payment is needed, create orders, load an order's detail and print a
 * ticket. Each suspend method builds a string-keyed map, wraps it in BaseRequestBody and unwraps
 * the reply with apiData(). Most of them add the stored service card number, and the order list
 * adds the stored phone instead. The methods keep no state of their own, so they can be called in
 * any order.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import com.talnetra.common.model.api.LianLianApiService
import com.talnetra.common.model.bean.CheckNeedPayBean
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.NetUtils

class LianLianRepository {
    /**
     * Built on first use, and the same service is reused by every later call on this instance.
     */
    private val lianLianApiService by lazy {
        RetrofitClient.RETROFIT.create(LianLianApiService::class.java)
    }

    suspend fun getLianLianRechargeUrl() =
        lianLianApiService.getLianLianRechargeUrl(BaseRequestBody.getNull()).apiData()

    @Throws(Throwable::class)
    suspend fun getLianLianOrderList(pageNum: Int) =
        lianLianApiService.getLianLianOrderList(BaseRequestBody(mutableMapOf<String, Any>().apply {
            this["driver_phone"] = UserInfoStore.getPhone()
            this["page_num"] = pageNum
            // Page size is fixed at 20, and only the page number comes from the caller.
            this["page_size"] = 20
        })).apiData()

    @Throws(Throwable::class)
    suspend fun checkNeedPay(id: String, couponCode: String) =
        lianLianApiService.checkNeedPay(BaseRequestBody(mutableMapOf<String, Any>().apply {
            this["id"] = id
            this["service_no"] = UserInfoStore.getServiceCardNo()
            // A blank coupon is left out of the request here, while both create methods always
            // send coupon_code, even when it is empty.
            if (couponCode.isNotBlank()) {
                this["coupon_code"] = couponCode
            }
        })).apiData()

    @Throws(Throwable::class)
    suspend fun createLianLianOrder(id: String, couponCode: String) =
        lianLianApiService.createLianLianOrder(BaseRequestBody(mutableMapOf<String, Any>().apply {
            this["id"] = id
            this["pay_type"] = 1
            this["client_ip"] = NetUtils.getIP()
            // Only the pay_type 1 path sends this return scheme.
            this["jump_scheme"] = "qszxsjd://lian_lian/status"
            this["business_type"] = 1
            this["device_type"] = 1
            this["service_no"] = UserInfoStore.getServiceCardNo()
            this["coupon_code"] = couponCode
        })).apiData()


    /**
     * Calls the same endpoint as createLianLianOrder, but sends pay_type 3 and the caller's
     * pay_way, and sends no jump_scheme.
     */
    @Throws(Throwable::class)
    suspend fun createLianLianOrderNative(
        id: String,
        couponCode: String,
        payWay: Int
    ) = lianLianApiService.createLianLianOrder(BaseRequestBody(mutableMapOf<String, Any>().apply {
        this["id"] = id
        this["pay_type"] = 3
        this["pay_way"] = payWay
        this["client_ip"] = NetUtils.getIP()
        this["business_type"] = 1
        this["device_type"] = 1
        this["service_no"] = UserInfoStore.getServiceCardNo()
        this["coupon_code"] = couponCode
    })).apiData()

    /**
     * Either id or ll_charge_seq may be given, but both keys are always sent, and an omitted one
     * goes as an empty string.
     */
    @Throws(Throwable::class)
    suspend fun getLianLianOrderDetail(id: String = "", ll_charge_seq: String = "", coupon: String) =
        lianLianApiService.getLianLianOrderDetail(BaseRequestBody(mutableMapOf<String, Any>().apply {
            this["id"] = id
            this["ll_charge_seq"] = ll_charge_seq
            this["service_no"] = UserInfoStore.getServiceCardNo()
            this["coupon_code"] = coupon
        })).apiData()

    /**
     * 打印充电单票据
     */
    @Throws(Throwable::class)
    suspend fun printChargingOrderTicket(id: String) =
        lianLianApiService.printChargingOrderTicket(
            BaseRequestBody(
                mutableMapOf<String, Any>().apply {
                    this["id"] = id
                    this["service_no"] =
                        UserInfoStore.getServiceCardNo()
                })
        ).apiData()
}
