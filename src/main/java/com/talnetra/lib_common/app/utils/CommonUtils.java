/*
 * Collects small static helpers: reading the manifest channel, checking common su paths, reading
 * the SIM operator name and throttling clicks through one shared timestamp.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.talnetra.lib_common.app.base.BaseApplication;

import java.io.File;

public class CommonUtils {

    // 两次点击间隔小于它算连点
    private static final long FAST_CLICK_INTERVAL = 800;
    /**
     * Shared by every caller, so a tap on one button can make a tap on another count as fast.
     */
    private static long lastClickTime;

    public static Application getPublicApplication() {
        return BaseApplication.getInstance();
    }

    /** 清单 meta-data "CHANNEL" 里的渠道名，没有时返回 "" */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // get returns Object, so a numeric meta-data value is also turned into text.
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 设备是否已 root（存在 su） */
    public static boolean getRootAhth() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** SIM 运营商名称，取不到时返回 "未知" */
    public static String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        // A missing telephony service and an empty name both give the fallback label.
        return name == null || name.isEmpty() ? "未知" : name;
    }

    /** 距上次调用不足 FAST_CLICK_INTERVAL 毫秒时返回 true */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime ignores wall-clock changes, so setting the clock cannot break the check.
        long now = SystemClock.elapsedRealtime();
        // Example: after a call accepted at 10000 ms, a call at 10500 is fast and not recorded, so
        // one at 10900 is measured from 10000 and accepted.
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
