/*
 * Holds the LiveData for the service-fee screens and fills it from ServeFeeRepository calls made
 * inside launch. Every request method except queryServeFeePayStatus sets loadingStatus to true
 * before the call and back to false in both lambdas, so whichever lambda runs clears the
 * indicator. In the second lambda only serveFeeListData and serveFeePayStatus are set to null; the
 * other fields keep their last value.
 */
package com.talnetra.qiangshengdriver.mvp.servefee

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.ServeFeeDetailBean
import com.talnetra.common.model.bean.ServeFeeListDataBean
import com.talnetra.common.model.bean.ServeFeePayStatusBean
import com.talnetra.common.model.bean.ShanDePayOrderBean

class ServeFeeViewModel:BaseViewModel() {

    /**
     * Created lazily, so the repository is built on the first request, not with the ViewModel.
     */
    private val serveFeeRepository:ServeFeeRepository by lazy {
        ServeFeeRepository()
    }

    val loadingStatus:MutableLiveData<Boolean> = MutableLiveData()

    val serveFeeDetailBean:MutableLiveData<ServeFeeDetailBean> = MutableLiveData()

    val serveFeeListData:MutableLiveData<ServeFeeListDataBean?> = MutableLiveData()

    val serveFeePayStatus:MutableLiveData<ServeFeePayStatusBean?> = MutableLiveData()

    val createServeFeeOrder:MutableLiveData<ShanDePayOrderBean?> = MutableLiveData()

    /**
     * Pairs the returned order with the payWay that produced it, so createServeFeeOrderNative(id,
     * amount, 2) posts (order, 2).
     */
    val nativeServeFeeOrder:MutableLiveData<Pair<ShanDePayOrderBean?,Int>> = MutableLiveData()

    fun getServeFeeOrderDetail(id:String){

        loadingStatus.value = true

        launch({
            val data = serveFeeRepository.getServeFeeOrderDetail(id)
            // loadingStatus is set false before the result is posted, so its observers see loading
            // end first.
            loadingStatus.value = false
            serveFeeDetailBean.value = data
        },{
            loadingStatus.value = false
        })
    }

    fun getServeFeeListData(pageNum:Int){
        loadingStatus.value = true
        launch({
            val data = serveFeeRepository.getServeFeeListData(pageNum)
            loadingStatus.value= false
            serveFeeListData.value = data
        },{
            loadingStatus.value=false
            // Posting null tells observers this page load produced no data.
            serveFeeListData.value = null
        })

    }

    fun queryServeFeePayStatus(id:String){
        launch({
            // This status query never touches loadingStatus.
            serveFeePayStatus.value = serveFeeRepository.queryServeFeePayStatus(id)
        },{
            serveFeePayStatus.value =null
        })
    }

    fun createServeFeeOrder(id: String,amount:String){
        loadingStatus.value = true
        launch({
            val data = serveFeeRepository.createServeFeeOrder(id,amount)
            loadingStatus.value = false
            createServeFeeOrder.value = data
        },{
            loadingStatus.value = false
        })
    }

    fun createServeFeeOrderNative(id: String,amount:String,payWay:Int){
        loadingStatus.value = true
        launch({
            val order = serveFeeRepository.createServeFeeOrderNative(id,amount,payWay)
            loadingStatus.value = false
            nativeServeFeeOrder.value = order to payWay
        },{
            loadingStatus.value = false
        })
    }

}
