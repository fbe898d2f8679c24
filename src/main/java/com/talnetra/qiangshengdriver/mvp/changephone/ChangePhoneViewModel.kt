/*
 * Drives a phone-number change: each of the four public methods sets the shared loadingStatus to
 * true, hands a repository call to launch, and reports the outcome on its own Boolean LiveData. In
 * the first block given to launch, the repository call runs, then loading is cleared and the
 * method's result flag is set to true. The second block clears loading and sets that flag to
 * false, so observers see loadingStatus go from true to false, followed by one result value per
 * call.
 */
package com.talnetra.qiangshengdriver.mvp.changephone

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel

class ChangePhoneViewModel : BaseViewModel() {
    private val changePhoneRepository by lazy {
        ChangePhoneRepository()
    }

    /**
     * All four requests share this one flag, so if two overlap, the first to finish sets it to
     * false while the other is still running.
     */
    val loadingStatus = MutableLiveData<Boolean>()

    val checkCurrent = MutableLiveData<Boolean>()

    val changeNew = MutableLiveData<Boolean>()

    val sendCode = MutableLiveData<Boolean>()

    val sendChangeCode = MutableLiveData<Boolean>()


    /**
     * 更换手机
     */
    fun sendChangeVerifyCode(phone: String) {
        loadingStatus.value = true
        launch({
            changePhoneRepository.sendChangeVerifyCode(phone)
            loadingStatus.value = false
            sendChangeCode.value = true
        }, {
            loadingStatus.value = false
            sendChangeCode.value = false
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(phone: String) {
        loadingStatus.value = true
        launch({
            changePhoneRepository.sendVerifyCode(phone)
            loadingStatus.value = false
            sendCode.value = true
        }, {
            loadingStatus.value = false
            sendCode.value = false
        })
    }

    /**
     * 检查现在的手机号
     */
    fun checkCurrentPhone(phone: String, code: String) {
        loadingStatus.value = true
        launch({
            changePhoneRepository.checkCurrentPhone(phone, code)
            loadingStatus.value = false
            checkCurrent.value = true
        }, {
            loadingStatus.value = false
            checkCurrent.value = false
        })
    }

    /**
     * 更换成新的手机号
     */
    fun changeNewPhone(phone: String, code: String) {
        loadingStatus.value = true
        launch({
            changePhoneRepository.changeNewPhone(phone, code)
            loadingStatus.value = false
            changeNew.value = true
        }, {
            loadingStatus.value = false
            changeNew.value = false
        })
    }
}
