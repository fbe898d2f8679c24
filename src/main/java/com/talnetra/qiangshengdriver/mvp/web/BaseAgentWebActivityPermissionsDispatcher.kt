/*
 * Gates three camera and storage actions of BaseAgentWebActivity behind Android runtime
 * permissions, and JvmName gives Java callers one class of that name. Each WithPermissionCheck
 * extension runs its action at once when every permission in its array is held. When the system
 * asks for an explanation, it hands a request object to the activity's rationale method. Otherwise
 * it asks the system under that action's request code. The activity must forward its permission
 * results to onRequestPermissionsResult, which maps the code back to the action and calls the
 * action, its never-ask-again handler or its denied handler.
 */
@file:JvmName("BaseAgentWebActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.web

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 1 to 3 must stay distinct, because onRequestPermissionsResult picks the branch by
 * code alone; a result with any other code is ignored.
 */
private const val REQUEST_ONCHOISEPICTURE: Int = 1

private const val REQUEST_ONSUPLYCAMERAPERMISSION: Int = 2

private const val REQUEST_ONTAKEPHOTO: Int = 3

/**
 * Each array is checked and requested as a whole, so an action runs only when all its entries are
 * granted; the take-photo set also needs READ_PHONE_STATE.
 */
internal val PERMISSION_ONCHOISEPICTURE: Array<String> = arrayOf("android.permission.CAMERA",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

internal val PERMISSION_ONSUPLYCAMERAPERMISSION: Array<String> = arrayOf("android.permission.CAMERA",
        "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE")

internal val PERMISSION_ONTAKEPHOTO: Array<String> = arrayOf("android.permission.CAMERA",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.READ_PHONE_STATE")

fun BaseAgentWebActivity.onSuplyCameraPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONSUPLYCAMERAPERMISSION)) {
        onSuplyCameraPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONSUPLYCAMERAPERMISSION)) {
        showRationaleForSuplyCameraPermission(BaseAgentWebActivityOnSuplyCameraPermissionPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONSUPLYCAMERAPERMISSION, REQUEST_ONSUPLYCAMERAPERMISSION)
    }
}

fun BaseAgentWebActivity.onTakePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONTAKEPHOTO)) {
        onTakePhoto()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
        showRationaleForTakePhoto(BaseAgentWebActivityOnTakePhotoPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONTAKEPHOTO, REQUEST_ONTAKEPHOTO)
    }
}

fun BaseAgentWebActivity.onChoisePictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCHOISEPICTURE)) {
        onChoisePicture()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONCHOISEPICTURE)) {
        showRationaleForChoisePicture(BaseAgentWebActivityOnChoisePicturePermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONCHOISEPICTURE, REQUEST_ONCHOISEPICTURE)
    }
}

/**
 * After a refusal, the rationale check is asked again to tell the two kinds of denial apart. False
 * means the system will no longer show the dialog, which is treated as never ask again. True means
 * a plain denial that may be asked again.
 */
fun BaseAgentWebActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONCHOISEPICTURE ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onChoisePicture()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_ONCHOISEPICTURE)) {
                onChoisePictureNeverAskAgain()
            } else {
                onChoisePictureDenied()
            }
        REQUEST_ONSUPLYCAMERAPERMISSION ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onSuplyCameraPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                            *PERMISSION_ONSUPLYCAMERAPERMISSION)) {
                onSuplyCameraPermissionNeverAskAgain()
            } else {
                onSuplyCameraPermissionDenied()
            }
        REQUEST_ONTAKEPHOTO ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onTakePhoto()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONTAKEPHOTO)) {
                onTakePhotoNeverAskAgain()
            } else {
                onTakePhotoDenied()
            }
    }
}
