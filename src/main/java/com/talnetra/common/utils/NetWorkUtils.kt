package com.talnetra.common.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object NetWorkUtils {

    /** 本机第一个非回环的 IPv4 地址，取不到时为 "127.0.0.1" */
    @JvmStatic
    fun getLocalIpAddress(context: Context): String {
        try {
            NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { ni ->
                ni.inetAddresses.toList().firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.let {
                    return it.hostAddress ?: ""
                }
            }
        } catch (e: Exception) {
            LogUtils.e("NetWorkUtils", e.message)
        }
        return "127.0.0.1"
    }
}
