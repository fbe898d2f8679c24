/*
 * Routes FaceCheckActivity's photo action through a runtime check of the four permissions in
 * PERMISSION_ONTAKEPHOTO. onTakePhotoWithPermissionCheck does one of three things: it runs
 * onTakePhoto at once, passes a request object to the activity's rationale handler, or asks the
 * system. The activity must pass the system's reply to onRequestPermissionsResult with the same
 * request code 7.
 */
@file:JvmName("FaceCheckActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.login

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ONTAKEPHOTO = 7

internal val PERMISSION_ONTAKEPHOTO = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")

fun FaceCheckActivity.onTakePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONTAKEPHOTO)) {
        onTakePhoto()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
        showRationaleForTakePhoto(FaceCheckActivityOnTakePhotoPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONTAKEPHOTO, REQUEST_ONTAKEPHOTO)
    }
}

fun FaceCheckActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONTAKEPHOTO -> {
            // All four results must be granted before onTakePhoto runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onTakePhoto()
            } else {
                // A denial for which no rationale would be shown counts as never-ask-again, and
                // any other denial is a plain one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
                    onTakePhotoNeverAskAgain()
                } else {
                    onTakePhotoDenied()
                }
            }
        }
    }
}
