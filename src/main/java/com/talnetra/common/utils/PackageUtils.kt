/*
 * Reads this app's version name and code from the package manager, querying it anew on each call.
 */
package com.talnetra.common.utils

import android.content.Context
import android.content.pm.PackageInfo

object PackageUtils {

    private fun info(context: Context): PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getVersionName(context: Context): String = info(context).versionName ?: ""

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context): Int = info(context).versionCode
}
