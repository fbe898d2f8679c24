/*
 * Receives one request's granted and denied permission names as separate lists. PermissionManager
 * calls each method only when its list is non-empty.
 */
package com.talnetra.lib_permission.listener

/**
 * 权限申请结果，由 PermissionManager.onRequestPermissionResult 分发
 */
interface PermissionCallback {

    fun onPermissionGranted(requestCode: Int, perms: List<String>)

    fun onPermissionDenied(requestCode: Int, perms: List<String>)
}
