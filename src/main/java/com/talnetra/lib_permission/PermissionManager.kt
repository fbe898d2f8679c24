/*
 * Thin layer over the AndroidX permission calls, where checks and requests pass straight through.
 * The result handler must be called from the caller's own permission-result override. It splits
 * the outcome into granted and denied lists for a PermissionCallback receiver and, when nothing
 * was denied, reflectively runs the receiver's @IPermission methods for that request code.
 */
package com.talnetra.lib_permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talnetra.lib_permission.annotation.IPermission
import com.talnetra.lib_permission.listener.PermissionCallback

/**
 * 运行时权限：检查、申请，并把结果分发给 PermissionCallback 和 @IPermission 方法
 */
object PermissionManager {

    /**
     * all over an empty list is true, so passing no permissions counts as granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, vararg perms: String) {
        ActivityCompat.requestPermissions(activity, perms, requestCode)
    }

    /**
     * 在 onRequestPermissionsResult 里转发过来。有授予的回调 onPermissionGranted，有拒绝的回调 onPermissionDenied；
     * 全部授予时再调用 receiver 上 @IPermission(requestCode) 的方法。
     */
    @JvmStatic
    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) {
        // Results are matched by index, and a missing entry counts as not granted. An empty
        // grantResults therefore puts every permission in denied.
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        if (receiver is PermissionCallback) {
            if (granted.isNotEmpty()) receiver.onPermissionGranted(requestCode, granted)
            if (denied.isNotEmpty()) receiver.onPermissionDenied(requestCode, denied)
        }
        if (denied.isEmpty() && granted.isNotEmpty()) {
            // Only no-parameter methods declared on the receiver's own class are searched, so
            // inherited annotated methods are not found.
            receiver.javaClass.declaredMethods
                .filter { it.parameterTypes.isEmpty() && it.getAnnotation(IPermission::class.java)?.value == requestCode }
                .forEach {
                    it.isAccessible = true
                    it.invoke(receiver)
                }
        }
    }

    /** 被拒绝且勾了“不再询问”（系统不再弹框）的权限是否存在 */
    @JvmStatic
    fun somePermissionPermanentlyDenied(activity: Activity, perms: List<String>): Boolean =
        perms.any { !hasPermissions(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
