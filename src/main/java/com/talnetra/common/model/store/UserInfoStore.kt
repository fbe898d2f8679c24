/*
 * Keeps the user's profile and a set of per-user settings in one preferences store named by
 * SP_USER_INFO, through the getSpValue/putSpValue/clearSpValue helpers with
 * BaseApplication.instance as context. The profile is one UserInfoBean saved as a Gson JSON string
 * and mirrored in an in-memory cache. Token, name, phone and the other profile getters all go
 * through getUserInfo, so they share that cache. Car numbers, service hall and the two flags are
 * separate keys, read from storage on every call.
 */
package com.talnetra.common.model.store

import com.google.gson.Gson
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.core.clearSpValue
import com.talnetra.common.common.core.getSpValue
import com.talnetra.common.common.core.putSpValue
import com.talnetra.common.model.bean.UserInfoBean

/**
 *<p>存储类</p>
 *
 */
object UserInfoStore {

    /**
     * Keys inside the SP_USER_INFO store; the profile JSON sits under KEY_USER_INFO, and each of
     * the others holds a single value.
     */
    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_CAR_NO = "key_car_no"
    private const val KEY_LAST_USE_CAR_NO = "key_last_use_car_no"
    private const val KEY_CAR_NO_QUICK = "key_car_no_quick"
    private const val KEY_SERVICE_HALL = "key_service_hall"
    private const val KEY_MINI_DRIVER = "key_mini_driver"
    private const val KEY_FACE_OVER = "key_face_over"
    private const val SP_USER_INFO = "sp_user_info"


    /**
     * Created on first use and reused both for parsing in getUserInfo and for serializing in
     * setUserInfo.
     */
    private val mGson by lazy {
        Gson()
    }

    /**
     * Last profile loaded or set; null means the next getUserInfo reads storage. It holds the same
     * object passed to setUserInfo, so later changes to that object show here without being saved.
     */
    private var cache: UserInfoBean? = null

    /**
     *<p>获取用户信息 </p>
     *
     */
    fun getUserInfo(): UserInfoBean {
        if (cache != null) {
            return cache!!
        }

        // On a cache miss the stored JSON is read, with "" as the default.
        val userInfoStr =
            getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_USER_INFO, "")

        // Only a parsed profile is cached. When nothing is stored, each call returns a fresh empty
        // UserInfoBean and cache stays null, so changes made to it are lost unless it is passed to
        // setUserInfo.
        return if (userInfoStr.isNotEmpty()) {
            mGson.fromJson(userInfoStr, UserInfoBean::class.java).also {
                cache = it
            }
        } else {
            UserInfoBean()
        }
    }

    /**
     *<p>设置用户信息 </p>
     *
     */
    fun setUserInfo(userInfo: UserInfoBean) {
        // The cache is set first, then the whole bean is persisted as JSON, replacing any earlier
        // profile.
        this.cache = userInfo
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_USER_INFO,
            mGson.toJson(userInfo)
        )
    }

    /**
     *<p>清空用户信息 </p>
     *
     */
    fun clearUserInfo() {
        // The store is cleared first, then the car-number keys and the mini-driver flag are
        // written back as empty or false. The cache is nulled last so the next getUserInfo reloads
        // from storage instead of returning the old profile.
        clearSpValue(SP_USER_INFO, BaseApplication.instance)
        setCarNo("")
        setQuickCarNo("")
        setLastUseCarNo("")
        setMiniDriver(false)
        cache = null
    }


    /**
     *<p>保存车牌号 </p>
     *
     */
    fun setCarNo(carNo: String) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_CAR_NO, carNo)
    }

    /**
     *<p>获取车牌号 </p>
     *
     */
    fun getCarNo(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_CAR_NO, "")
    }


    /**
     *<p>最后使用的车牌号 </p>
     *
     */
    fun setLastUseCarNo(carNo: String) {
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_LAST_USE_CAR_NO, carNo
        )
    }

    /**
     *<p>最后使用的车牌号 </p>
     *
     */
    fun getLastUseCarNo(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_LAST_USE_CAR_NO, "")
    }

    /**
     *<p>快捷登录车牌号 </p>
     *
     */
    fun setQuickCarNo(carNo: String) {
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_CAR_NO_QUICK, carNo
        )
    }

    /**
     *<p>快捷登录车牌号 </p>
     *
     */
    fun getQuickCarNo(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_CAR_NO_QUICK, "")
    }

    /**
     *<p>服务卡卡号 </p>
     *
     */
    fun getServiceCardNo(): String {
        return getUserInfo().service_card_no
    }


    /**
     *<p>展示用服务卡号，15位及以上只显示后六位</p>
     *
     */
    fun getShowServiceCardNo(): String {
        // Blank numbers give "", numbers of 15 or more characters are masked, and shorter ones are
        // shown whole. For example, the 16-character "6217000012345678" becomes "**345678", while
        // a 14-character number is unchanged.
        return when {
            UserInfoStore.getUserInfo().service_card_no.isBlank() -> {
                ""
            }
            UserInfoStore.getUserInfo().service_card_no.length >= 15 -> {
                getStartServiceNo(UserInfoStore.getUserInfo().service_card_no)
            }
            else -> {
                UserInfoStore.getUserInfo().service_card_no
            }
        }
    }

    /**
     * Keeps the last six characters behind "**". The input needs at least six characters or
     * substring gets a negative start; the 15-character check in getShowServiceCardNo guarantees
     * that.
     */
    private fun getStartServiceNo(serviceCardNo: String) =
        "**${serviceCardNo.substring(serviceCardNo.length - 6, serviceCardNo.length)}"


    /**
     *<p>token</p>
     *
     */
    fun getToken(): String {
        return getUserInfo().token
    }


    /**
     *<p>用户名</p>
     */
    fun getName(): String {
        return getUserInfo().name
    }


    /**
     *<p>名字尾号</p>
     */
    fun getLastName(): String {
        return getUserInfo().driverLastName
    }


    /**
     *<p>手机号 </p>
     *
     */
    fun getPhone(): String {
        return getUserInfo().phone
    }


    /**
     *<p>驾驶人认证状态 </p>
     *
     */
    fun getAuthStatus(): Int {
        return getUserInfo().auth_status
    }

    /**
     *<p>驾驶人认证状态 </p>
     *
     */
    fun setAuthStatus(status: Int) {
        // Changes auth_status on the cached bean, or on a new empty bean when nothing is stored,
        // and saves the whole profile so the status is persisted.
        getUserInfo().apply {
            this.auth_status = status
            setUserInfo(this)
        }

    }

    /**
     *<p>设置服务厅 </p>
     *
     */
    fun setServiceHall(servicehall: String) {
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_SERVICE_HALL, servicehall
        )
    }

    /**
     *<p>获取服务厅 </p>
     *
     */
    fun getServiceHall(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_SERVICE_HALL, "")
    }

    /**
     *<p>设置mini版本信息 </p>
     *
     */
    fun setMiniDriver(isMiniDriver: Boolean) {
        // Stored as a Boolean; getMiniDriver reads it back with false as the default.
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_MINI_DRIVER, isMiniDriver)
    }

    /**
     *<p>获取mini版本信息 </p>
     *
     */
    fun getMiniDriver(): Boolean {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_MINI_DRIVER, false)
    }

    /**
     *<p>选择车辆时，状态使用 </p>
     *
     */
    fun setFaceOver(isover: Boolean) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_FACE_OVER, isover)
    }

    /**
     *<p>选择车辆时,状态 </p>
     *
     */
    fun getFaceOver(): Boolean {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_FACE_OVER, false)
    }

    // 调用方也用属性写法读写，转到上面的 get/set 方法
    var userInfo: UserInfoBean
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(value) = setUserInfo(value)
    val token: String @JvmName("token") get() = getToken()
    val serviceCardNo: String @JvmName("serviceCardNo") get() = getServiceCardNo()
    val showServiceCardNo: String @JvmName("showServiceCardNo") get() = getShowServiceCardNo()
    val name: String @JvmName("name") get() = getName()
    val lastName: String @JvmName("lastName") get() = getLastName()
    val phone: String @JvmName("phone") get() = getPhone()
    var carNo: String
        @JvmName("carNo") get() = getCarNo()
        @JvmName("carNo") set(value) = setCarNo(value)
    var authStatus: Int
        @JvmName("authStatus") get() = getAuthStatus()
        @JvmName("authStatus") set(value) = setAuthStatus(value)
    var serviceHall: String
        @JvmName("serviceHall") get() = getServiceHall()
        @JvmName("serviceHall") set(value) = setServiceHall(value)
    var quickCarNo: String
        @JvmName("quickCarNo") get() = getQuickCarNo()
        @JvmName("quickCarNo") set(value) = setQuickCarNo(value)
    /**
     * Read-only; writes go through setLastUseCarNo.
     */
    val lastUseCarNo: String @JvmName("lastUseCarNo") get() = getLastUseCarNo()
    var miniDriver: Boolean
        @JvmName("miniDriver") get() = getMiniDriver()
        @JvmName("miniDriver") set(value) = setMiniDriver(value)
    var faceOver: Boolean
        @JvmName("faceOver") get() = getFaceOver()
        @JvmName("faceOver") set(value) = setFaceOver(value)
}
