/*
 * Builds the common header attached to every BaseRequestBody and picks which car number to report.
 * Values come from the user and settings stores, the clock, and device and package information.
 * Nothing is cached, so each call reflects the stores' current state.
 */
@file:JvmName("BaseRequestBodyKt")

package com.talnetra.common.model.requestbody

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.PackageUtils
import com.talnetra.common.utils.SystemUtils

//快速模式下优先使用快速模式的车牌号，否则使用当前车牌号或上次使用的车牌号
fun getCarNo(): String {
    // For example, quick mode on with an empty quick car number and an empty current car number
    // returns the last-used one. If that is also empty, the result is an empty string.
    var carNumber = ""
    val quickMode = SettingsStore.qickMode
    val quickCarNo = UserInfoStore.getQuickCarNo()
    val carNo = UserInfoStore.getCarNo()
    val lastUseCarNo = UserInfoStore.getLastUseCarNo()
    if (quickMode && quickCarNo.isNotEmpty()) {
        carNumber = quickCarNo
    } else {
        carNumber = if (carNo.isNotEmpty()) carNo else lastUseCarNo
    }
    return carNumber
}

/**
 * The clock is read twice, so request_time_str and request_time may differ slightly. isWorkMode
 * checks UserInfoStore.getCarNo() directly, not getCarNo() above, so a quick-mode or last-used car
 * number alone leaves it false.
 */
fun createBaseRequestBodyCommon(): CommonRequestBody = CommonRequestBody(
    request_time_str = DateUtils.getDateFormat(format = "yyyy-MM-dd HH:mm:ss"),
    request_time = System.currentTimeMillis().toString(),
    phone = UserInfoStore.getPhone(),
    service_card_no = UserInfoStore.getServiceCardNo(),
    phone_version = SystemUtils.getSystemVersion(),
    version_code = PackageUtils.getVersionCode(BaseApplication.instance).toString(),
    version_name = PackageUtils.getVersionName(BaseApplication.instance),
    channel_name = SystemUtils.getChannelName(BaseApplication.instance),
    phone_manu_facturer = SystemUtils.getDeviceBrand(),
    phone_model = SystemUtils.getSystemModel(),
    token = UserInfoStore.getToken(),
    isWorkMode = UserInfoStore.getCarNo().isNotEmpty()
)
