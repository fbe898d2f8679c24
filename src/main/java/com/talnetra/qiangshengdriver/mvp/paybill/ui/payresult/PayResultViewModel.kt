/*
 * Backs a pay-result screen by running repository calls and publishing each result through its own
 * LiveData, while every operation shares loadingStatus. Each method sets loadingStatus to true,
 * then calls BaseViewModel.launch with a success block and a second block that clears loading and,
 * in most cases, posts a fallback value. loadingStatus.value is set directly before launch, so
 * these methods must be called on the main thread.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.qiangshengdriver.mvp.order.details.OrderDetialsRepository
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeRepository

class PayResultViewModel : BaseViewModel() {
    private val orderdetailsRepository by lazy { OrderDetialsRepository() }
    private val choisePayTypeRepository by lazy { ChoisePayTypeRepository() }
    val loadingStatus = MutableLiveData<Boolean>()
    val orderDetailsRes = MutableLiveData<OrderDetailsBean>()
    val notificationPay = MutableLiveData<Boolean>()  //  通知支付状态
    val reminderPaySucc = MutableLiveData<Boolean>()   //  催支付状态
    val phoneNo = MutableLiveData<PhoneNoBean>()
    val shuziRmbBean = MutableLiveData<ShuziRmbBean>()
    val onTheWayClosed = MutableLiveData<Boolean>()

    /**
     * 生成数字人民币二维码
     */
    fun createShuziRmb(orderNo: String, amt: String) {
        loadingStatus.value = true
        launch({
            // The new bean replaces any earlier one, and loading is cleared only after the
            // assignment completes.
            shuziRmbBean.value = choisePayTypeRepository.CreateShuziRmb(orderNo, amt)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    //  催用户支付
    fun reminderPay(orderNo: String) {
        loadingStatus.value = true
        launch({
            orderdetailsRepository.reminderPay(orderNo)
            loadingStatus.value = false
            reminderPaySucc.value = true
        }, {
            loadingStatus.value = false
            // Only this call passes isShowError = false, so observers of reminderPaySucc receive
            // an explicit false here.
            reminderPaySucc.value = false
        }, isShowError = false)
    }

    fun generate(orderNo: String) {
        loadingStatus.value = true
        launch({
            phoneNo.value = orderdetailsRepository.generate(orderNo)
            loadingStatus.value = false
        }, {
            // An empty PhoneNoBean is posted instead of keeping the old value, so observers get an
            // emission either way and must treat a default bean as having no number.
            phoneNo.value = PhoneNoBean()
            loadingStatus.value = false
        })
    }

    /**
     * 通知支付金额
     */
    fun notificationPayment(orderNo: String, amt: String, payType: Int = 1, otherFee: String, parkingFee: String, roadAndBridgeFee: String) {
        loadingStatus.value = true
        launch({
            // The last two arguments are always passed as empty strings, and payType is 1 unless
            // the caller supplies another value.
            choisePayTypeRepository.notificationPayment(
                orderNo,
                amt,
                payType,
                otherFee,
                parkingFee,
                roadAndBridgeFee,
                "",
                ""
            )
            notificationPay.value = true
            loadingStatus.value = false
        }, {
            notificationPay.value = false
            loadingStatus.value = false
        })
    }

    /**
     * 订单详情
     */
    fun getOrderDetails(orderId: String) {
        loadingStatus.value = true
        launch({
            orderDetailsRes.value = orderdetailsRepository.orderDetail(orderId)
        }, {
            loadingStatus.value = false
        })
    }


    fun onTheWayClose() {
        loadingStatus.value = true
        launch({
            // The repository's Boolean is posted as it is, and the second block also posts false,
            // so observers cannot tell a false result from a failed call.
            onTheWayClosed.value = orderdetailsRepository.onTheWayClose()
            loadingStatus.value = false
        }, {
            onTheWayClosed.value = false
            loadingStatus.value = false
        })
    }
}
