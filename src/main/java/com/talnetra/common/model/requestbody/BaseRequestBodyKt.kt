@file:JvmName("BaseRequestBodyKt")

package com.talnetra.common.model.requestbody

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.PackageUtils
import com.talnetra.common.utils.SystemUtils

//快速模式下优先使用快速模式的车牌号，否则使用当前车牌号或上次使用的车牌号
private fun getCarNo(): String {
    var carNumber = ""
    val quickMode = SettingsStore.getQickMode()
    val quickCarNo = UserInfoStore.getQuickCarNo()
    val carNo = UserInfoStore.getCarNo()
    val lastUseCarNo = UserInfoStore.getLastUseCarNo()
    // Quick mode alone is not enough: an empty quick plate falls through to the normal plates.
    if (quickMode && quickCarNo.isNotEmpty()) {
        carNumber = quickCarNo
    } else {
        // lastUseCarNo is used only when carNo is empty, and it may be empty too, so the result
        // can be "".
        carNumber = if (carNo.isNotEmpty()) carNo else lastUseCarNo
    }
    return carNumber
}

fun createBaseRequestBodyCommon(): CommonRequestBody = CommonRequestBody(
    date = DateUtils.getDateFormat(format = "yyyy-MM-dd HH:mm:ss"),
    key = System.currentTimeMillis().toString(),
    token = UserInfoStore.getPhone(),
    owner = UserInfoStore.getServiceCardNo(),
    version = SystemUtils.getSystemVersion(),
    versionCode = PackageUtils.getVersionCode(BaseApplication.instance).toString(),
    versionName = PackageUtils.getVersionName(BaseApplication.instance),
    appName = SystemUtils.getChannelName(BaseApplication.instance),
    brand = SystemUtils.getDeviceBrand(),
    model = SystemUtils.getSystemModel(),
    device = UserInfoStore.getToken(),
    haveCarNo = UserInfoStore.getCarNo().isNotEmpty()
)
