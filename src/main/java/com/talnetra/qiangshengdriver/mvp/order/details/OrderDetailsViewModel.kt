/*
 * Holds the order-detail screen's state as LiveData and fills it through a lazily created
 * repository, running each network call inside the base class's launch helper. Each call sets
 * loadingStatus to true before starting, and both lambdas given to launch set it back to false, so
 * an observer can show a spinner around every request. The list of handling actions is built
 * synchronously and does not touch the repository.
 */
package com.talnetra.qiangshengdriver.mvp.order.details

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.OrderDetailsHandleBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.qiangshengdriver.R

class OrderDetailsViewModel : BaseViewModel() {
    private val orderdetailsRepository by lazy {
        OrderDetialsRepository()
    }

    val loadingStatus = MutableLiveData<Boolean>()

    //订单详情返回结果
    val orderDetailsRes = MutableLiveData<OrderDetailsBean>()

    val phoneNo = MutableLiveData<PhoneNoBean>()


    /**
     * 生成拨号专线
     */
    fun generate(orderNo: String) {
        loadingStatus.value = true
        launch({
            // If generate fails, phoneNo receives an empty PhoneNoBean instead of nothing, so
            // observers still get a value; isShowError is passed as false for this call only.
            phoneNo.value = orderdetailsRepository.generate(orderNo)
            loadingStatus.value = false
        }, { phoneNo.value = PhoneNoBean() ; loadingStatus.value = false }, isShowError = false)
    }


    fun getOrderDetails(orderId: String) {
        loadingStatus.value = true
        // Only the first lambda writes orderDetailsRes, so if the request does not succeed, the
        // previous details stay in place and only the loading flag is cleared.
        launch(
            { orderDetailsRes.value = orderdetailsRepository.orderDetail(orderId) ; loadingStatus.value = false },
            { loadingStatus.value = false })

    }

    /**
     * 订单处理操作：每日对账、联系客服、取消订单、收入明细
     */
    fun orderDetailsHandleData(
        isOrderDaily: Boolean,
        isServer: Boolean,
        isCancel: Boolean,
        isPayDetails: Boolean
    ): MutableList<OrderDetailsHandleBean> {
        // Always four entries in a fixed order (daily reconciliation, customer service, cancel,
        // income details), each with the caller's flag as its third argument; a new list is
        // returned on every call.
        val data: MutableList<OrderDetailsHandleBean> = ArrayList()
        data.add(
            OrderDetailsHandleBean(
                R.string.order_details5,
                OrderDetailsHandleBean.ORDER_DAILY,
                isOrderDaily
            )
        )
        data.add(
            OrderDetailsHandleBean(
                R.string.order_details6,
                OrderDetailsHandleBean.CALL_SERVER,
                isServer
            )
        )
        data.add(
            OrderDetailsHandleBean(
                R.string.order_details7,
                OrderDetailsHandleBean.CANCEL_ORDER,
                isCancel
            )
        )
        data.add(
            OrderDetailsHandleBean(
                R.string.shourimingxi,
                OrderDetailsHandleBean.PAY_DIETILS,
                isPayDetails
            )
        )
        return data
    }

}
