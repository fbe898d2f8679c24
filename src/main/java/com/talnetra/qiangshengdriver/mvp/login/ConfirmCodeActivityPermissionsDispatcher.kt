/*
 * Gates onTakePhotoFaceCheck on ConfirmCodeActivity behind the camera and storage permissions. The
 * check runs it at once when all are granted. Otherwise it either hands a
 * ConfirmCodeActivityOnTakePhotoFaceCheckPermissionRequest to the rationale UI or asks the system
 * directly. The answer comes back through onRequestPermissionsResult under request code 6, which
 * picks the granted, denied or never-ask-again handler.
 */
@file:JvmName("ConfirmCodeActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.login

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_ONTAKEPHOTOFACECHECK = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_ONTAKEPHOTOFACECHECK = 6

fun ConfirmCodeActivity.onTakePhotoFaceCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONTAKEPHOTOFACECHECK)) {
        onTakePhotoFaceCheck()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTOFACECHECK)) {
            showRationaleForTakePhoto(ConfirmCodeActivityOnTakePhotoFaceCheckPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_ONTAKEPHOTOFACECHECK, REQUEST_ONTAKEPHOTOFACECHECK)
        }
    }
}

/**
 * Any other request code is ignored.
 */
fun ConfirmCodeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONTAKEPHOTOFACECHECK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onTakePhotoFaceCheck()
            } else {
                // A denial with no rationale to show is treated as the user having blocked further
                // prompts.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTOFACECHECK)) {
                    onTakePhotoNeverAskAgain()
                } else {
                    onTakePhotoDenied()
                }
            }
        }
    }
}
