/*
 * Resolves the addresses the app connects to: the REST base URL, several H5 page URLs, and the TCP
 * host and port. Each getter checks three sources in order. First is a local override from
 * SettingsStore.localHost, split into ip, HTTP port and TCP port. Next is the spHost number, where
 * 1, 2, 3 and 9 pick fixed constants. Last is BuildConfig.SERVER_IP, where "test" and "release"
 * pick their constants and any other value falls to a debug or test one. The override is re-read
 * on every call, but spHost is read only once.
 */
package com.talnetra.common.model.net

import com.talnetra.common.BuildConfig
import com.talnetra.common.model.store.SettingsStore

object Hosts {
    // 调用方也用属性写法
    val saveH5Host: String @JvmName("saveH5HostProp") get() = getSaveH5Host()
    val integralH5Host: String @JvmName("integralH5HostProp") get() = getIntegralH5Host()

    // 生产环境
    const val HOST_RELEASE = "https://api.mobility.example/"
    // 测试环境
    const val HOST_TEST = "https://qa.mobility.example/"
    // 内网环境
    const val HOST_DEBUG_IN = "http://172.16.211.10:8000/"
    // 外网环境
    const val HOST_DEBUG_OUT = "http://203.0.113.10:8000/"

    // 生产环境
    const val TCP_RELEASE = "api.mobility.example"
    // 测试环境
    const val TCP_TEST = "203.0.113.20"
    // 内网环境
    const val TCP_DEBUG_IN = "172.16.211.10"
    // 外网环境
    const val TCP_DEBUG_OUT = "203.0.113.10"
    // 端口
    const val TCP_PORT = 8010

    // 生产环境
    const val H5_RELEASE = "https://page.mobility.example/"
    // 测试环境
    const val H5_TEST = "https://qapage.mobility.example/"
    // 内网环境
    const val H5_DEBUG = "http://172.16.211.10:8007/"


    // ERP调度H5
    // 生产环境
    const val ERP_H5_RELEASE = "https://erptc.mobility.example/place-qrcode/#/detail"

    // 测试环境
    const val ERP_H5_TEST = "https://erptctest.mobility.example/place-qrcode/#/detail"

    // 内网环境
    const val ERP_H5_DEBUG = "https://erptctest.mobility.example/place-qrcode/#/detail"

    // 线上积分H5
    const val INTEGRAL_H5_RELEASE = "https://member.mobility.example/memberCenter"

    // 测试环境
    const val INTEGRAL_H5_TEST = "https://member-test.mobility.example/memberCenter"

    // 内网环境
    const val INTEGRAL_H5_DEBUG = "https://member-test.mobility.example/memberCenter"

    /**
     * Read from SettingsStore once, on first use; later changes to SettingsStore.host are not seen
     * here until the process restarts.
     */
    private val spHost by lazy { SettingsStore.host }

    /**
     * SettingsStore.localHost split as [ip, httpPort, tcpPort], or null when it is not set. Read on
     * every call, unlike spHost.
     */
    private fun local(): List<String>? = SettingsStore.localHost.split(":").takeIf { it.size == 3 }

    private fun localHttp(path: String): String? = local()?.let { "http://${it[0]}:${it[1]}/$path" }

    @JvmStatic
    fun getBaseHost(): String {
        // With no override, spHost 0 and SERVER_IP "release", this returns HOST_RELEASE; any
        // unknown SERVER_IP gives HOST_DEBUG_IN.
        localHttp("")?.let { return it }
        return when (spHost) {
            1 -> HOST_DEBUG_OUT
            2 -> HOST_DEBUG_IN
            3 -> HOST_TEST
            9 -> HOST_RELEASE
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> HOST_TEST
                "release" -> HOST_RELEASE
                else -> HOST_DEBUG_IN
            }
        }
    }

    fun getSaveH5Host(): String {
        // Override URLs for H5 pages get an "h5/" prefix that the remote URLs below lack; spHost 1
        // and 2 give the same address.
        localHttp("h5/partnerH5/#/pages/passenger/feedback")?.let { return it }
        return when (spHost) {
            1 -> "http://172.16.211.10:8007/partnerH5/#/pages/passenger/feedback"
            2 -> "http://172.16.211.10:8007/partnerH5/#/pages/passenger/feedback"
            3 -> "https://qapage.mobility.example/partnerH5/#/pages/passenger/feedback"
            9 -> "https://page.mobility.example/partnerH5/#/pages/passenger/feedback"
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> "https://qapage.mobility.example/partnerH5/#/pages/passenger/feedback"
                "release" -> "https://page.mobility.example/partnerH5/#/pages/passenger/feedback"
                else -> H5_DEBUG + "partnerH5/#/pages/passenger/feedback"
            }
        }
    }

    @JvmStatic
    fun getBaseH5Host(): String {
        localHttp("h5/")?.let { return it }
        return when (spHost) {
            1 -> H5_DEBUG
            2 -> H5_DEBUG
            3 -> H5_TEST
            9 -> H5_RELEASE
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> H5_TEST
                "release" -> H5_RELEASE
                else -> H5_DEBUG
            }
        }
    }

    @JvmStatic
    fun getTcpIP(): String {
        // Returns only the bare ip, with no scheme or port; the port comes from getTcpPort, which
        // reads the same override.
        local()?.let { return it[0] }
        return when (spHost) {
            1 -> TCP_DEBUG_OUT
            2 -> TCP_DEBUG_IN
            3 -> TCP_TEST
            9 -> TCP_RELEASE
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> TCP_TEST
                "release" -> TCP_RELEASE
                else -> TCP_DEBUG_IN
            }
        }
    }

    @JvmStatic
    fun getERPH5Host(): String {
        // Only spHost 9 or SERVER_IP "release" gives the release page; every other case, including
        // the unknown SERVER_IP default, uses the test page.
        localHttp("h5/place-qrcode/#/detail")?.let { return it }
        return when (spHost) {
            1 -> ERP_H5_TEST
            2 -> ERP_H5_TEST
            3 -> ERP_H5_TEST
            9 -> ERP_H5_RELEASE
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> ERP_H5_TEST
                "release" -> ERP_H5_RELEASE
                else -> ERP_H5_TEST
            }
        }
    }

    @JvmStatic
    fun getIntegralH5Host(): String {
        localHttp("h5/memberCenter")?.let { return it }
        return when (spHost) {
            1 -> INTEGRAL_H5_TEST
            2 -> INTEGRAL_H5_TEST
            3 -> INTEGRAL_H5_TEST
            9 -> INTEGRAL_H5_RELEASE
            else -> when (BuildConfig.SERVER_IP) {
                "test" -> INTEGRAL_H5_TEST
                "release" -> INTEGRAL_H5_RELEASE
                else -> INTEGRAL_H5_TEST
            }
        }
    }

    /**
     * Uses the third override field as the port, so "devhost:8000:8010" gives 8010; a non-numeric
     * field throws NumberFormatException. With no override the port is TCP_PORT, whatever spHost
     * is.
     */
    @JvmStatic
    fun getTcpPort(): Int = local()?.get(2)?.toInt() ?: TCP_PORT
}
