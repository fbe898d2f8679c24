/*
 * Guards NavigationActivity.getLocation with the location permissions.
 * getLocationWithPermissionCheck runs it at once if all are granted. Otherwise it shows a
 * rationale when the system advises one, or asks directly. The activity must forward its
 * permission results to onRequestPermissionsResult here.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * This code ties the system's result callback to this request, so no other request in the activity
 * may reuse it.
 */
internal const val REQUEST_GETLOCATION = 12

/**
 * All of these must be granted before getLocation runs; background location is included only below Android 11.
 */
internal val PERMISSION_GETLOCATION = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) arrayOf("android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
        else arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun NavigationActivity.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETLOCATION)) {
        getLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
            showRationaleForLocation()
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
        }
    }
}

/**
 * Used after the rationale, when the user agrees to be asked.
 */
fun NavigationActivity.proceedGetLocationPermissionRequest() {
    ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
}

/**
 * Used when the user declines at the rationale, without asking the system.
 */
fun NavigationActivity.cancelGetLocationPermissionRequest() {
    onLocationDenied()
}

fun NavigationActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            // verifyPermissions is true only if every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getLocation()
            } else {
                // After a denial, the absence of a rationale flag means the user chose not to be
                // asked again. A set flag means a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
    }
}
