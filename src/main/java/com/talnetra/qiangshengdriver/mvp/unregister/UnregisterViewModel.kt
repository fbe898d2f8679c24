/*
 * Drives the account-unregister screen in two steps: it requests a verification code for a phone
 * number, then submits the phone and code, with a view observing the results through LiveData.
 * Each call sets loadingStatus to true before launching and sets it back to false in both the
 * success and error blocks.
 */
package com.talnetra.qiangshengdriver.mvp.unregister

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.UnregisterVerifyResultBean

class UnregisterViewModel:BaseViewModel() {

   private val  unregisterRepository by lazy {
       UnregisterRepository()
   }

   val loadingStatus=MutableLiveData<Boolean>()
   val sendCodeSuccess=MutableLiveData<Boolean>()
   val verifyUnregisterResult=MutableLiveData<UnregisterVerifyResultBean>()

   fun sendUnregisterCode(phone:String){
        loadingStatus.value=true
        launch(
            block = {
                unregisterRepository.sendUnregisterCode(phone)
                loadingStatus.value=false
                sendCodeSuccess.value=true
            },
            error = {
              loadingStatus.value=false
              sendCodeSuccess.value=false
            }
        )
    }





    /**
     * The error block only clears loading and posts nothing to verifyUnregisterResult, so its
     * observers receive no value when verification fails.
     */
    fun confirmUnregister(phone:String,code:String) {
        loadingStatus.value=true
        launch(
            block = {
                  val res=unregisterRepository.verifyUnregisterCode(phone,code)
                  loadingStatus.value=false
                  verifyUnregisterResult.value = res
            },
            error = {
               loadingStatus.value=false
            }
        )
    }
}
