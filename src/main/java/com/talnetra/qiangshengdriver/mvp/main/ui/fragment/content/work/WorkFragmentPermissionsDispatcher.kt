/*
 * Runs the runtime location permission flow for the work fragment. getLocationWithPermissionCheck
 * either locates at once or keeps the tab type in a file-level variable and asks for permission.
 * The fragment must pass its results to onRequestPermissionsResult, which uses that type to
 * locate, or calls the denial or never-ask-again handler, and then clears it.
 */
@file:JvmName("WorkFragmentPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import android.Manifest
import android.os.Build
import com.talnetra.qiangshengdriver.common.widgets.TabType
import permissions.dispatcher.PermissionUtils

/**
 * The result handler ignores results that arrive with any other request code.
 */
internal const val REQUEST_GETLOCATION: Int = 15

private var getLocationType : TabType? = null

/**
 * From API R up, only coarse and fine location are requested, and older versions also request
 * background location.
 */
internal val PERMISSION_GETLOCATION: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

/**
 * With all listed permissions held, locates at once; otherwise stores the type and asks, showing
 * the rationale first when the system suggests it.
 */
fun WorkFragment.getLocationWithPermissionCheck(type: TabType) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), * PERMISSION_GETLOCATION)) {
        getLocation(type)
    } else {
        getLocationType = type
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_GETLOCATION)) {
            showRationaleForLocation()
        } else {
            requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
        }
    }
}

fun WorkFragment.proceedGetLocationPermissionRequest() {
    requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
}

fun WorkFragment.cancelGetLocationPermissionRequest() {
    onLocationDenied()
}

fun WorkFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_GETLOCATION) {
        if (PermissionUtils.verifyPermissions(* grantResults)) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), * PERMISSION_GETLOCATION)) {
                getLocation(type = getLocationType!!)
            }
        } else {
            // After a denial, if the system no longer suggests a rationale, the user chose not to
            // be asked again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_GETLOCATION)) {
                onLocationNeverAskAgain()
            } else {
                onLocationDenied()
            }

        }
        getLocationType = null
    }
}
