/*
 * Asks ShuziEmbRepository for an order's status by order number and transaction number, and posts
 * to quryOrder whether that status equals 3.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode

import androidx.lifecycle.MutableLiveData

import com.talnetra.common.base.BaseViewModel

class ShuziRmbViewModel:BaseViewModel() {
    private val shuziEmbRepository by lazy {
        ShuziEmbRepository()
    }


    val quryOrder=MutableLiveData<Boolean>()


    fun queryOrder(orderNo:String,transNo:String){
        launch({
            quryOrder.value = shuziEmbRepository.queryOrder(orderNo,transNo).status == 3
        },{
            // The second block given to launch also reports false.
            quryOrder.value=false
        })
    }
}
