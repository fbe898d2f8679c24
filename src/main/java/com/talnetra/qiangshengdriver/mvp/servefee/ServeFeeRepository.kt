/*
 * Builds a request body for each service fee call and sends it through one cached Retrofit
 * service, returning what apiData() yields for the response. Every method wraps a new map in
 * BaseRequestBody. The list call and both order-creation calls also read the service card number
 * from UserInfoStore at call time. The two order-creation methods use the same endpoint and differ
 * only in pay_type, pay_way and jump_scheme.
 */
package com.talnetra.qiangshengdriver.mvp.servefee

import com.talnetra.common.model.api.ServeFeeApiService
import com.talnetra.common.model.bean.ServeFeeDetailBean
import com.talnetra.common.model.bean.ServeFeeListDataBean
import com.talnetra.common.model.bean.ServeFeePayStatusBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.NetUtils

class ServeFeeRepository {
    /**
     * Created on first use and then reused, so RetrofitClient.RETROFIT must be usable before the
     * first call to any method.
     */
    private val serveFeeApiService: ServeFeeApiService by lazy {
        RetrofitClient.RETROFIT.create(ServeFeeApiService::class.java)
    }

    suspend fun getServeFeeListData(pageNum: Int): ServeFeeListDataBean {
        val requestBody = BaseRequestBody(
            mutableMapOf<String, Any>().apply {
                put("pageNum", pageNum)
                // The page size is fixed here, so callers only change pageNum to move through the
                // list.
                put("pageSize", 20)
                // Read again on every call, so a card number changed in UserInfoStore is used by
                // the next request.
                put("service_no", UserInfoStore.getServiceCardNo())
            }
        )
        return serveFeeApiService.getServeFeeListData(requestBody).apiData()
    }

    suspend fun getServeFeeOrderDetail(id: String): ServeFeeDetailBean {
        val requestBody = BaseRequestBody(
            mutableMapOf<String, Any>().apply {
                put("id", id)
            }
        )
        return serveFeeApiService.getServeFeeOrderDetail(requestBody).apiData()
    }

    suspend fun queryServeFeePayStatus(id: String): ServeFeePayStatusBean {
        val requestBody = BaseRequestBody(
            mutableMapOf<String, Any>().apply {
                put("id", id)
            }
        )
        return serveFeeApiService.queryServeFeePayStatus(requestBody).apiData()
    }

    suspend fun createServeFeeOrder(id: String, amount: String): ShanDePayOrderBean {
        val requestBody = BaseRequestBody(
            mutableMapOf<String, Any>().apply {
                put("id", id)
                put("amount", amount)
                put("pay_type", 1)
                // The IP is looked up each time an order is created, not cached.
                put("client_ip", NetUtils.getIP())
                // Only this variant sends a jump_scheme; the native variant below leaves it out.
                put("jump_scheme", "qszxsjd://serve_fee/status")
                put("business_type", 1)
                put("device_type", 1)
                put("service_no", UserInfoStore.getServiceCardNo())
            }
        )
        return serveFeeApiService.createServeFeeOrder(requestBody).apiData()
    }

    suspend fun createServeFeeOrderNative(
        id: String,
        amount: String,
        payWay: Int
    ): ShanDePayOrderBean {
        val requestBody = BaseRequestBody(
            mutableMapOf<String, Any>().apply {
                put("id", id)
                put("amount", amount)
                // Sent to the same endpoint as createServeFeeOrder, but with pay_type 3 and the
                // caller's payWay instead of pay_type 1.
                put("pay_type", 3)
                put("pay_way", payWay)
                put("client_ip", NetUtils.getIP())
                put("business_type", 1)
                put("device_type", 1)
                put("service_no", UserInfoStore.getServiceCardNo())
            }
        )
        return serveFeeApiService.createServeFeeOrder(requestBody).apiData()
    }
}
