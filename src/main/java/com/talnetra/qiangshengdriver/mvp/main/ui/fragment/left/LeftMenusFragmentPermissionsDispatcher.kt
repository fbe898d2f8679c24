/*
 * Sends LeftMenusFragment's phone-call and location actions through runtime permission checks.
 * Each check runs the action at once when all permissions are held, and otherwise requests them
 * under its own request code. The fragment must pass its results to onRequestPermissionsResult
 * here, which runs the action or reports the denial. Location also has a rationale step, which is
 * resumed or dropped through the proceed and cancel functions.
 */
@file:JvmName("LeftMenusFragmentPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left

import android.Manifest
import android.os.Build

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 9 and 10 must stay distinct, because onRequestPermissionsResult chooses the branch
 * by code alone.
 */
private const val REQUEST_CALLSERVICE = 9

private val PERMISSION_CALLSERVICE = arrayOf(Manifest.permission.CALL_PHONE)

private const val REQUEST_GETLOCATION = 10

/**
 * Location counts as granted only when all listed permissions are held. Background location is
 * listed only below Android 11, where it may be requested together with foreground location.
 */
internal val PERMISSION_GETLOCATION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION) 

/**
 * Calling has no rationale step, so a missing permission goes straight to the system request.
 */
fun LeftMenusFragment.callServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CALLSERVICE)) {
      callService()
    } else {
      requestPermissions(PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

/**
 * The rationale is shown only when the system asks for one. Otherwise the request is sent
 * directly.
 */
fun LeftMenusFragment.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
      getLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
      showRationaleForLocation()
    } else {
      requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}

fun LeftMenusFragment.proceedGetLocationPermissionRequest() {
      requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }

fun LeftMenusFragment.cancelGetLocationPermissionRequest() {
            onLocationDenied()
          }

fun LeftMenusFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CALLSERVICE -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        callService()
      } else {
        // After a denial, no rationale flag means the user chose never to be asked again.
        // Otherwise it is an ordinary denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLSERVICE)) {
          getCallPermissionNeverAskAgain()
        } else {
          getCallPermissionDenied()
        }
      }
    }
    REQUEST_GETLOCATION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        getLocation()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
          onLocationNeverAskAgain()
        } else {
          onLocationDenied()
        }
      }
    }
  }
}
