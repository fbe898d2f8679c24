/*
 * Runs the location permission flow for ChoiseCarNoActivity with PermissionsDispatcher helpers.
 * getLocationWithPermissionCheck calls getLocation at once if every permission in
 * PERMISSION_GETLOCATION is held; otherwise it shows the rationale or requests them with
 * REQUEST_GETLOCATION. The activity forwards the system answer to the onRequestPermissionsResult
 * extension here, which picks the callback. Above SDK Q the array holds only coarse and fine
 * location.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETLOCATION = 5

/**
 * All listed permissions must be granted before getLocation runs.
 */
internal val PERMISSION_GETLOCATION = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)

fun ChoiseCarNoActivity.getLocationWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETLOCATION)) {
    getLocation()
  } else {
    when {
      // When a rationale is due, no request is made here; the activity shows its settings dialog
      // instead.
      PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION) -> showRationaleForLocation()
      else -> ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
  }
}

@SuppressLint("NeedOnRequestPermissionsResult")
fun ChoiseCarNoActivity.proceedGetLocationPermissionRequest() {
    ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
}

fun ChoiseCarNoActivity.cancelGetLocationPermissionRequest() {
    onLocationDenied()
}

/**
 * Any other request code is ignored.
 */
fun ChoiseCarNoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_GETLOCATION -> {
      // All results must be granted. Otherwise, if no rationale should be shown, the denial is
      // treated as never-ask-again; else it is a plain denial.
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
