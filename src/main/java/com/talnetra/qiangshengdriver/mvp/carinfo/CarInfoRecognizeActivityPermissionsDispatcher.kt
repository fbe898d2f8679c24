/*
 * Gates photo taking on permissions. onTakePhotoWithPermissionCheck runs the photo step at once
 * when every listed permission is held, shows the rationale when one is warranted, and otherwise
 * asks the system. The system's answer comes back through onRequestPermissionsResult.
 */
@file:JvmName("CarInfoRecognizeActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.carinfo

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * The request and the result routing must use the same code; any other code is ignored.
 */
internal const val REQUEST_ONTAKEPHOTO = 4

internal val PERMISSION_ONTAKEPHOTO = arrayOf(
    "android.permission.CAMERA",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
)

fun CarInfoRecognizeActivity.onTakePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONTAKEPHOTO)) {
        onTakePhoto()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
        showRationaleForTakePhoto(CarInfoRecognizeActivityOnTakePhotoPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONTAKEPHOTO, REQUEST_ONTAKEPHOTO)
    }
}

fun CarInfoRecognizeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONTAKEPHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onTakePhoto()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
                onTakePhotoNeverAskAgain()
            } else {
                onTakePhotoDenied()
            }
        }
        else -> {
        }
    }
}
