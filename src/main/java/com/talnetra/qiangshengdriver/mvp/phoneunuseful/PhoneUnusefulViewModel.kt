/*
 * Runs the requests for changing an account's phone number through PhoneUnusefulRepository and
 * publishes their results as LiveData for a screen to observe. Each public method sets
 * loadingStatus to true, then calls launch with a request block and a second block that handles
 * failure. Both blocks set loadingStatus back to false. Only confirmChangePhone persists anything
 * locally, and then only when the returned user bean allows it.
 */
package com.talnetra.qiangshengdriver.mvp.phoneunuseful

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.PhoneUnusefulBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.LogUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PhoneUnusefulViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only when a request is first made.
     */
    private val phoneUnusefulRepository: PhoneUnusefulRepository by lazy {
        PhoneUnusefulRepository()
    }
    /**
     * Set to true before every request and to false in both the success and the failure block, so
     * a bound progress indicator always ends.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val phoneUnusefulBean = MutableLiveData<PhoneUnusefulBean>()
    val realNameImg = MutableLiveData<String>()
    /**
     * Nullable so that a failed query can be published as null rather than left unchanged.
     */
    val verifyResultBean = MutableLiveData<QueryVerifyResultBean?>()
    val sendVerifyCodeChangePhoneSuccess = MutableLiveData<Boolean>()
    val loginCodeStatusPhoneUnuseful = MutableLiveData<UserInfoBean>()


    /**
     * verifyCode	  验证码
     * newPhone		新手机号
     */
    fun confirmChangePhone(verifyCode: String, newPhone: String?) {
        loadingStatus.value = true
        launch(
            {
                val bean = phoneUnusefulRepository.confirmChangePhone(verifyCode, newPhone)
                // User info is saved only when canSaveInfo returns true, but the bean is posted
                // below in either case.
                if (bean.canSaveInfo()) {
                    saveloginData(bean)
                }
                loginCodeStatusPhoneUnuseful.value = bean
                loadingStatus.value = false
            },
            {
                // Falls back to a fixed message when the error carries none.
                BaseApplication.instance.showToast(it.message ?: "系统错误")
                loadingStatus.value = false
            }
        )
    }

    private fun saveloginData(userInfoBean: UserInfoBean) {
        // Records the bean's phone as the last login phone and replaces the stored user info with
        // the whole bean.
        SettingsStore.lastLoginPhone = userInfoBean.phone
        UserInfoStore.userInfo = userInfoBean
    }


    fun sendVerifyCodeChangePhone(authType: Int, verifyToken: String?, phone: String?) {
        loadingStatus.value = true
        launch(
            {
                phoneUnusefulRepository.sendVerifyCodeChangePhone(authType, verifyToken, phone)
                // The repository's return value is ignored; reaching this line means the call did
                // not fail.
                sendVerifyCodeChangePhoneSuccess.value = true
                loadingStatus.value = false
            },
            {
                // Observers tell a failed send apart from a successful one by this false value.
                sendVerifyCodeChangePhoneSuccess.value = false
                loadingStatus.value = false
            }
        )
    }

    fun queryVerifyResultPhoneUnuseful(
        authType: Int,
        verifyToken: String?,
        verifyUrl: String?,
        originalPhone: String?
    ) {
        loadingStatus.value = true
        launch(
            {
                verifyResultBean.value = phoneUnusefulRepository.verifyResultChangePhone(
                    authType,
                    verifyToken,
                    verifyUrl,
                    originalPhone
                )
                loadingStatus.value = false
            },
            {
                verifyResultBean.value = null
                loadingStatus.value = false
            }
        )
    }

    // metainfo		metaInfo值
    //originalPhone	原手机号
    fun applyChangePhone(metainfo: String?, originalPhone: String?) {
        loadingStatus.value = true
        launch(
            {
                phoneUnusefulBean.value =
                    phoneUnusefulRepository.applyChangePhone(metainfo, originalPhone)
                loadingStatus.value = false
            },
            {
                // On failure phoneUnusefulBean is not touched, so observers receive no update.
                loadingStatus.value = false
            }
        )
    }

    fun uploadVerifyPicPhoneUnsuseful(params: Map<String, RequestBody>, img: MultipartBody.Part) {
        loadingStatus.value = true
        launch(
            {
                // Assigned before logging, so the log line reads the newly uploaded value.
                realNameImg.value = phoneUnusefulRepository.uploadVerifyPicChangePhone(params, img)
                LogUtils.e("uploadVerifyPic success = ${realNameImg.value}")
                loadingStatus.value = false
            },
            {
                LogUtils.e("uploadVerifyPic error  = ${it.message}")
                // An empty string stands for a failed upload.
                realNameImg.value = ""
                loadingStatus.value = false
            }
        )
    }
}
