/*
 * Gates HomeFragment's getLocation behind the location permissions: the check function runs it,
 * shows a rationale or sends the request. onRequestPermissionsResult routes the reply for
 * REQUEST_GET_LOCATION to getLocation, onLocationNeverAskAgain or onLocationDenied. The proceed
 * and cancel functions are the rationale's two answers, the same as the weak-reference request
 * class.
 */
@file:JvmName("HomeFragmentPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content

import android.os.Build
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_GET_LOCATION = 8

/**
 * From Android R upward the array holds only coarse and fine location; below R it also includes
 * background location, so all three must be granted there.
 */
internal val GET_LOCATION_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION") else arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")

/**
 * getLocation runs at once only when all location permissions listed above are already held; otherwise
 * the rationale is shown or the request goes straight out.
 */
fun HomeFragment.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *GET_LOCATION_PERMISSIONS)) {
        getLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *GET_LOCATION_PERMISSIONS)) {
            showRationaleForLocation()
        } else {
            requestPermissions(GET_LOCATION_PERMISSIONS, REQUEST_GET_LOCATION)
        }
    }
}
fun HomeFragment.proceedGetLocationPermissionRequest() {
    requestPermissions(GET_LOCATION_PERMISSIONS, REQUEST_GET_LOCATION)
}

fun HomeFragment.cancelGetLocationPermissionRequest() {
    onLocationDenied()
}

fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GET_LOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getLocation()
            } else {
                // A denial with no rationale allowed is treated as never ask again; other request
                // codes are ignored.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *GET_LOCATION_PERMISSIONS)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
    }
}
