/*
 * Backs the pay-type selection screen by calling the order and payment repositories and publishing
 * results through LiveData fields that observers read. Each method passes a success block and an
 * error block to the inherited launch. Each method except getOrderAmount first sets loadingStatus
 * to true, and both of its branches set it back to false.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OrderAmountBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.mvp.order.OrderingRepository

class ChoisePayTypeViewModel : BaseViewModel() {

    /**
     * Created lazily on first use and used for the payment-notification and digital RMB calls.
     */
    private val choisePayTypeRepository by lazy { ChoisePayTypeRepository() }

    /**
     * Also created lazily, and supplies the passenger number, order details and order amount.
     */
    private val orderingRepository by lazy { OrderingRepository()}

    // 加载状态变化
    val loadingStatus = MutableLiveData<Boolean>()

    //数字人民币支付参数
    val shuziRmbBean = MutableLiveData<ShuziRmbBean>()

    val orderDetailsBean = MutableLiveData<OrderDetailsBean>()

    val phoneNo = MutableLiveData<PhoneNoBean>()

    /**
     * Receives true when notificationPayment succeeds and false when it fails, so observers can
     * react to either outcome.
     */
    val notificationPay = MutableLiveData<Boolean>()

    val orderAmountRes = MutableLiveData<OrderAmountBean>()


    /**
     * 获取乘客号
     */
    fun generate(orderNo:String) {
        // Set before launching so an observer can show progress until a branch resets it.
        loadingStatus.value = true
        // On failure an empty PhoneNoBean is posted, so observers still get a value.
        launch(
            block = {
                phoneNo.value = orderingRepository.generate(orderNo)
                loadingStatus.value = false
            },
            error = {
                phoneNo.value = PhoneNoBean()
                loadingStatus.value = false
            }
        )
    }


    /**
     * 获取订单详情
     */
    fun getOrderDetails(orderNo:String) {
        loadingStatus.value = true
        // On failure only loadingStatus is reset, and orderDetailsBean keeps its previous value.
        launch(
            block = {
                orderDetailsBean.value = orderingRepository.orderDetail(orderNo)
                loadingStatus.value = false
            },
            error = {
                loadingStatus.value = false
            }
        )
    }


    fun notificationPayment(
        orderNo: String,
        amt: String,
        payType: Int,
        otherFee: String,
        parkingFee: String,
        roadAndBridgeFee: String,
        meterFee: String,
        subsidyFee: String,
    ) {
        loadingStatus.value = true
        // The repository result is not stored, and the error branch logs both the message and the
        // stack trace.
        launch(
            block = {
                choisePayTypeRepository.notificationPayment(orderNo,amt,payType,otherFee,parkingFee,roadAndBridgeFee,meterFee,subsidyFee)
                notificationPay.value = true
                loadingStatus.value = false
                LogUtils.e("notificationPayment success")

            },
            error = {
                LogUtils.e("notificationPayment error",it.message.toString())
                LogUtils.e("notificationPayment error",it.stackTraceToString())
                notificationPay.value = false
                loadingStatus.value = false
            }
        )
    }

    /**
     * 创建数字人民币支付参数
     */
    fun createShuziRmb(orderNo: String, amt: String) {

        loadingStatus.value = true
        // On failure shuziRmbBean is left unchanged.
        launch(
            block = {
                shuziRmbBean.value = choisePayTypeRepository.CreateShuziRmb(orderNo, amt)
                loadingStatus.value = false
            },
            error = {
                loadingStatus.value = false
            }
        )
    }


    /**
     * 获取订单金额
     */
    fun getOrderAmount(orderNo:String) {
        // Loading state is not touched here, and on failure OrderAmountBean(null, null) is posted.
        launch(
            block = {
                orderAmountRes.value = orderingRepository.orderAmount(orderNo)

            },
            error = {
                orderAmountRes.value = OrderAmountBean(null, null)
            }
        )
    }

}
