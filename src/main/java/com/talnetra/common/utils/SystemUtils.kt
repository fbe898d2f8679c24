/*
 * Gathers device and system details, turning null lookups into empty strings, and opens this app's
 * page in system settings.
 */
package com.talnetra.common.utils

import android.content.Context
import android.content.Intent
import com.talnetra.lib_common.app.utils.CommonUtils
import android.net.Uri
import android.os.Build
import android.provider.Settings

object SystemUtils {

    /** 系统版本号，如 "10" */
    @JvmStatic
    fun getSystemVersion(): String = com.talnetra.lib_common.app.utils.SystemUtils.getSystemVersion() ?: ""

    /** 手机型号 */
    @JvmStatic
    fun getSystemModel(): String = com.talnetra.lib_common.app.utils.SystemUtils.getSystemModel() ?: ""

    /** 手机厂商 */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /** 系统语言是否为中文 */
    @JvmStatic
    fun isChineseLanguage(context: Context): Boolean {
        val locale = context.resources.configuration.locale
        // The prefix match accepts any Chinese locale whatever its region, and a null locale gives
        // false.
        return locale?.language?.startsWith("zh") == true
    }

    /** 渠道名：manifest 里 application 的 meta-data CHANNEL，没有时为空串 */
    @JvmStatic
    fun getChannelName(context: Context): String = CommonUtils.getChannelName(context)

    /** 打开本应用的系统设置页（去开权限） */
    @JvmStatic
    fun goAppSetting(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
