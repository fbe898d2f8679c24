/*
 * Runs each repository request through the inherited launch helper and publishes the outcome
 * through LiveData. Every request raises loadingStatus first, then lowers it in both its success
 * and error lambdas. Some failures post null or -1 so the screen can react, while others leave the
 * old value in place. Values are assigned with setValue, so calls and their lambdas must run on
 * the main thread.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.ShanDePayOrderBean

class LianLianViewModel : BaseViewModel() {


    /**
     * Built on first use, so the repository is only created once a request is actually made.
     */
    private val lianLianRepository by lazy {
        LianLianRepository()
    }

    /**
     * Single busy flag shared by every request below; getLianLianOrderDetail skips it when
     * showLoading is false.
     */
    val loadingStatus = MutableLiveData<Boolean>()

    /**
     * 获取连连充值链接
     */
    val lianLianRechargeUrl: MutableLiveData<LianLianUrlBean> = MutableLiveData()

    fun getLianLianRechargeUrl() {
        loadingStatus.value = true
        launch(
            block = {
                val lianLianRechargeUrl = lianLianRepository.getLianLianRechargeUrl()
                loadingStatus.value = false
                this@LianLianViewModel.lianLianRechargeUrl.value = lianLianRechargeUrl
            },
            error = {
                loadingStatus.value = false
            }
        )
    }

    /**
     *  获取连连充值记录
     */
    val lianLianOrderList: MutableLiveData<List<LianLianOrderDetailBean?>> = MutableLiveData()

    /**
     * The local val shadows the property, hence the qualified this@ receiver; on failure the list
     * is set to null so an error differs from a received list.
     */
    fun getLianLianOrderList(pageNum: Int) {
        loadingStatus.value = true
        launch(
            block = {
                val lianLianOrderList = lianLianRepository.getLianLianOrderList(pageNum)
                loadingStatus.value = false
                this@LianLianViewModel.lianLianOrderList.value = lianLianOrderList
            },
            error = {
                loadingStatus.value = false
                lianLianOrderList.value = null
            }
        )
    }

    /**
     * 检测是否需要充值
     */
    val checkNeedPayResult: MutableLiveData<Int?> = MutableLiveData()

    /**
     * On success posts the bean's result_type; on failure posts -1 with showErrorToast false, so
     * the screen learns of the failure only through -1.
     */
    fun checkNeedPay(id: String, couponCode: String) {
        loadingStatus.value = true
        launch(
            block = {
                val checkNeedPayBean = lianLianRepository.checkNeedPay(id, couponCode)
                loadingStatus.value = false
                checkNeedPayResult.value = checkNeedPayBean.result_type
            },
            error = {
                loadingStatus.value = false
                checkNeedPayResult.value = -1
            },
            showErrorToast = false
        )
    }

    /**
     * 创建连连订单
     */
    val createLianLianOrder: MutableLiveData<ShanDePayOrderBean> = MutableLiveData()

    /**
     * Failure posts nothing, so observers fire only when an order is returned.
     */
    fun createLianLianOrder(
        id: String,
        couponCode: String
    ) {
        loadingStatus.value = true
        launch(
            block = {
                val createLianLianOrder = lianLianRepository.createLianLianOrder(id, couponCode)
                loadingStatus.value = false
                this@LianLianViewModel.createLianLianOrder.value = createLianLianOrder
            },
            error = {
                loadingStatus.value = false
            }
        )
    }

    val nativeLianLianOrder = MutableLiveData<Pair<ShanDePayOrderBean, Int>>()

    /**
     * payWay is echoed back in the Pair so the observer knows which way the order was made for,
     * e.g. payWay 2 yields Pair(order, 2).
     */
    fun createLianLianOrderNative(
        id: String,
        couponCode: String,
        payWay: Int
    ) {
        loadingStatus.value = true
        launch(
            block = {
                val createLianLianOrder =
                    lianLianRepository.createLianLianOrderNative(id, couponCode, payWay)
                loadingStatus.value = false
                nativeLianLianOrder.value = Pair(createLianLianOrder, payWay)
            },
            error = {
                loadingStatus.value = false
            }
        )
    }

    /**
     * 获取连连充值记录详情
     */
    val lianLianOrderDetail: MutableLiveData<LianLianOrderDetailBean?> = MutableLiveData()

    fun getLianLianOrderDetail(
        id: String,
        ll_charge_seq: String = "",
        couponCode: String,
        showLoading: Boolean = true
    ) {

        // With showLoading false the request runs without touching loadingStatus in either
        // outcome.
        if (showLoading)
            loadingStatus.value = true
        launch(
            block = {
                val lianLianOrderDetail =
                    lianLianRepository.getLianLianOrderDetail(id, ll_charge_seq, couponCode)
                lianLianOrderDetail.let {
                    // The local val shadows the property, so the qualified receiver is needed; in
                    // the error lambda no local exists and the bare name is the property.
                    this@LianLianViewModel.lianLianOrderDetail.value = it
                }

                if (showLoading)
                    loadingStatus.value = false
            },
            error = {
                lianLianOrderDetail.value = null
                if (showLoading)
                    loadingStatus.value = false
            }
        )
    }


    /**
     * Queries by charge sequence only, passing an empty id, "1" as couponCode and the default
     * showLoading of true.
     */
    fun getLianLianOrderDetailByLianLianId(ll_charge_seq: String) {
        getLianLianOrderDetail("", ll_charge_seq, "1")
    }

    /**
     * 充电桩订单本地打印
     */
    val printChargingOrderTicket: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Failure posts nothing, so printChargingOrderTicket keeps its previous value.
     */
    fun printChargingOrderTicket(id: String) {
        loadingStatus.value = true
        launch(
            block = {
                val chargingOrderTicket =
                    lianLianRepository.printChargingOrderTicket(id)
                loadingStatus.value = false
                printChargingOrderTicket.value = chargingOrderTicket
            },
            error = {
                loadingStatus.value = false
            }
        )
    }

}
