/*
 * Returns the device model and Android release read directly from the Build constants.
 */
package com.talnetra.lib_common.app.utils;

import android.os.Build;

public class SystemUtils {

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Android 版本号，如 "10" */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
