/*
 * Fetches an order's income detail through the repository inside the base class's launch helper,
 * then publishes the result and a loading flag as LiveData for the activity to observe.
 */
package com.talnetra.qiangshengdriver.mvp.order.paydetails

import androidx.lifecycle.MutableLiveData

import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.IncomeDetailsBean
import com.talnetra.qiangshengdriver.mvp.order.details.OrderDetialsRepository

class PayDetailsViewModel :BaseViewModel(){

    //判断状态
    val loadingStatus = MutableLiveData<Boolean>()

    val incomeDetailsBean = MutableLiveData<IncomeDetailsBean>()

    private val orderdetailsRepository by lazy { OrderDetialsRepository() }

    /**
     * The loading flag is raised before the request starts. Both outcomes lower it, and a failure
     * also posts null so the activity hides its content.
     */
    fun getIncomeDetail(orderId:String) {
        loadingStatus.value = true
         launch({
             incomeDetailsBean.value = orderdetailsRepository.incomeDetail(orderId)
             loadingStatus.value = false
         },{cause ->
             loadingStatus.value = false
             incomeDetailsBean.value = null
         })
    }
}
