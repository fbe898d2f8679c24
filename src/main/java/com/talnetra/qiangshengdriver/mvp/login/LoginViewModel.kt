/*
 * Backs the driver login and identity-verification screens. Each public method runs one repository
 * call inside BaseViewModel's launch and posts the result, or a fallback, to a LiveData the screen
 * observes. Most methods also raise loadingStatus before the call. Three lazily built repositories
 * split the work: login and verification, the phone-change picture upload, and recruitment
 * verification. A successful login stores the user bean and then signs in to JMessage with that
 * bean's IM credentials. The ordinary, registration and work variants share anxinResultBean,
 * anxinTokenBean and verifyResultBean, so observers see whichever call finished last.
 */
package com.talnetra.qiangshengdriver.mvp.login

import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.google.gson.Gson
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.bean.AnXinTokenBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository
import com.talnetra.qiangshengdriver.mvp.phoneunuseful.PhoneUnusefulRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {

    /**
     * Each repository is created on first use, so a screen that only calls one flow never builds
     * the other two.
     */
    private val loginRepository by lazy { LoginRepository() }
    private val phoneUnusefulRepository by lazy { PhoneUnusefulRepository() }
    private  val recruitRepository by lazy { AuthRecruitRepository() }


    /**
     * Set true before a request and false when it ends. anxinVerifyResult, anxinVerifyResult4Reg,
     * getVerifyToken and loginByCode never set it true themselves.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val sendCode = MutableLiveData<Boolean>()
    val loginPwdStatus = MutableLiveData<Boolean>()
    val loginCodeStatus = MutableLiveData<UserInfoBean>()
    val realNameImg = MutableLiveData<String>()
    val realNameImgPhoneUnuseful = MutableLiveData<String>()
    val verifyResultBean = MutableLiveData<QueryVerifyResultBean>()
    val reGetVerifyToken = MutableLiveData<UserInfoBean>()

    fun loadRecruitInfo() {
        loadingStatus.value = true
        // On failure only the spinner is cleared, and recruitInfo keeps its previous value.
        launch({
            // Fall back to an empty bean when the server returns nothing
            recruitInfo.value = recruitRepository.recruitInfo() ?: RecruitInfoBean()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun getVerifyToken(metaInfos: String?) {
        launch({
            reGetVerifyToken.value = loginRepository.getVerifyToken(metaInfos)
        }, {
            // Posting null on failure still wakes the observer, so it can tell a failed token
            // request from one still pending.
            reGetVerifyToken.value = null
        })
    }

    val anxinResultBean = MutableLiveData<AnXinResultBean>()
    val anxinTokenBean = MutableLiveData<AnXinTokenBean>()
    val recruitInfo = MutableLiveData<RecruitInfoBean>()

    fun anxinVerifyResult(authType: Int, verifyToken: String) {
        launch({
            // On failure this posts null but leaves loadingStatus unchanged. It is set to false
            // only on success.
            anxinResultBean.value = loginRepository.anxinVerifyResult(authType, verifyToken)
            loadingStatus.value = false
        }, {
            anxinResultBean.value = null
        })
    }

    fun anxinVerifyToken(authType: Int) {
        loadingStatus.value = true
        launch({
            anxinTokenBean.value = loginRepository.anxinVerifyToken(authType)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun anxinVerifyResult4Reg(authType: Int, verifyToken: String?) {
        launch({
            // Writes to the same anxinResultBean as anxinVerifyResult, so the registration and
            // login flows cannot be told apart by the LiveData alone.
            anxinResultBean.value = recruitRepository.anxinVerifyResult4Reg(authType, verifyToken)
            loadingStatus.value = false
        }, {
            anxinResultBean.value = null
        })
    }

    fun anxinVerifyToken4Reg() {
        loadingStatus.value = true
        launch({
            anxinTokenBean.value = recruitRepository.anxinVerifyToken4Reg()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }


    fun uploadVerifyPicPhoneUnsuseful(params: Map<String, RequestBody>, img: MultipartBody.Part) {
        loadingStatus.value = true
        launch({
            // The phone-change upload goes through phoneUnusefulRepository, not loginRepository,
            // and posts to its own LiveData.
            realNameImgPhoneUnuseful.value = phoneUnusefulRepository.uploadVerifyPicChangePhone(params, img)
            LogUtils.e("uploadVerifyPic success = ${realNameImgPhoneUnuseful.value}")
            loadingStatus.value = false
        }, {

            // A null exception message is shown as an empty toast. An empty string is then posted
            // as the failure signal observers must check for.
            showToast(BaseApplication.instance, it.message ?: "")
            LogUtils.e("uploadVerifyPic error  = ${it.message}")
            realNameImgPhoneUnuseful.value = ""
            loadingStatus.value = false
        })
    }

    fun uploadVerifyPic(params: Map<String, RequestBody>, img: MultipartBody.Part) {
        loadingStatus.value = true
        launch({
            realNameImg.value = loginRepository.uploadVerifyPic(params, img)
            LogUtils.e("uploadVerifyPic success = ${realNameImg.value}")
            loadingStatus.value = false
        }, {
            LogUtils.e("uploadVerifyPic error  = ${it.message}")
            // Same empty-string failure signal as the phone-change upload, but without a toast.
            realNameImg.value = ""
            loadingStatus.value = false
        })
    }

    fun queryVerifyResult(authType: Int, verifyToken: String?, verifyUrl: String?) {
        loadingStatus.value = true
        launch({
            verifyResultBean.value = loginRepository.queryVerifyResult(authType, verifyToken, verifyUrl)
            loadingStatus.value = false
        }, {
            verifyResultBean.value = null
            loadingStatus.value = false
        })
    }

    fun queryVerifyResult4Work(authType: Int, verifyToken: String?, verifyUrl: String?) {
        loadingStatus.value = true
        launch({
            // Shares verifyResultBean with queryVerifyResult; a null value means the query failed.
            verifyResultBean.value = loginRepository.queryVerifyResult4Work(authType, verifyToken, verifyUrl)
            loadingStatus.value = false
        }, {
            verifyResultBean.value = null
            loadingStatus.value = false
        })
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String?, serviceNo: String?) {
        loadingStatus.value = true
        launch({
            // The call's return value is ignored. sendCode becomes true only if the request did
            // not throw, and failure never posts false.
            loginRepository.loginSendCode(phone, serviceNo)
            sendCode.value = true
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone: String?, serviceNo: String?, verifyCode: String?, metaInfos: String?) {
        // Does not touch loadingStatus. Errors surface only as a toast.
        launch({
            val bean = loginRepository.loginByCode(phone, serviceNo, verifyCode, metaInfos)

            // User data and the IM login happen only when canSaveInfo() approves the bean. The
            // bean is posted either way, so the screen can react to a login that must not be
            // saved.
            if (bean.canSaveInfo()) {
                saveloginData(bean)
                loginJmessage(bean)
            }
            loginCodeStatus.value = bean
        }, {
            // Falls back to a fixed message when the exception carries none.
            showToast(BaseApplication.instance, it.message ?: "系统错误")
        })
    }

    private fun loginJmessage(userInfoBean: UserInfoBean?) {

        // Returns early when either IM credential is null or blank, so the JMessage login below
        // never gets an empty user or password.
        if (userInfoBean?.im_user_name.isNullOrBlank()) return

        if (userInfoBean?.im_password.isNullOrBlank()) return

        if (userInfoBean?.im_user_name.isNullOrBlank() || userInfoBean?.im_password.isNullOrBlank()) return
        // The login is asynchronous and its callback only logs the result code, message and
        // current IM user. Failures are not reported to any LiveData.
        JMessageClient.login(userInfoBean?.im_user_name, userInfoBean?.im_password, object : BasicCallback() {
            override fun gotResult(i: Int, s: String) {
                val myInfo = JMessageClient.getMyInfo()
                LogUtils.e(" i = $i")
                LogUtils.e(" s = $s")
                LogUtils.e(" myInfo = ${Gson().toJson(myInfo)}")
            }
        })
    }

    fun loginByPwd(pwd: String, serviceNo: String) {
        loadingStatus.value = true
        launch({
            // Unlike loginByCode, the bean is saved without a canSaveInfo() check.
            val bean = loginRepository.loginByPwd(pwd, serviceNo)
            saveloginData(bean)
            // Posted before the JMessage login starts, so the screen may move on before IM sign-in
            // completes.
            loginPwdStatus.value = true
            loginJmessage(bean)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    private fun saveloginData(userInfoBean: UserInfoBean) {
        // The pending registration session is cleared first, so it cannot outlive the now
        // logged-in user. Then the phone is remembered for the next login and the whole bean is
        // stored.
        AuthRegisterSession.clear()
        SettingsStore.lastLoginPhone = userInfoBean.phone
        UserInfoStore.userInfo = userInfoBean
    }

}
