/*
 * Reports the device's network state. getIP walks the network interfaces in enumeration order,
 * catches any exception, and returns "" when nothing matches. getNetType classifies the active
 * connection through the deprecated NetworkInfo API, using type first and then mobile subtype.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtils {

    /** 本机第一个非回环 IPv4 地址，没有时返回 "" */
    public static String getIP() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The first match wins. On a device with both Wi-Fi and mobile data, the
                    // result depends on interface order, not on which network is active.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("NetUtils", "getIP failed: " + e);
        }
        return "";
    }

    /** "WIFI"、"2G"/"3G"/"4G"/"5G"、"无网络" 或 "未知" */
    @SuppressWarnings("deprecation")
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Ethernet, Bluetooth and VPN connections end up here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "未知";
        }
        // Subtypes not listed fall to the default and are reported as "3G". This includes the UMTS
        // and HSPA variants and NETWORK_TYPE_UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "3G";
        }
    }
}
