/*
 * Gates startRecoder behind record-audio and external-storage permissions, using extension
 * functions on MainActivity. startRecoderWithPermissionCheck runs it at once when every permission
 * is held. Otherwise it shows a rationale when the platform advises one, or requests the
 * permissions directly. The rationale then resolves through proceed or cancel, and the activity
 * must forward its permission results to onRequestPermissionsResult.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * MainActivityStartRecoderPermissionRequest hard-codes this same value, so both must change
 * together.
 */
private const val REQUEST_STARTRECODER = 11

internal val PERMISSION_STARTRECODER = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun MainActivity.startRecoderWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECODER)) {
        startRecoder()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRECODER)) {
        showRationaleForRecord()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTRECODER, REQUEST_STARTRECODER)
    }
}

fun MainActivity.proceedStartRecoderPermissionRequest() {
    ActivityCompat.requestPermissions(this, PERMISSION_STARTRECODER, REQUEST_STARTRECODER)
}

fun MainActivity.cancelStartRecoderPermissionRequest() {
    onRecordDenied()
}

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECODER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecoder()
            } else {
                // After a denial, no rationale means the user has blocked further prompts.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRECODER)) {
                    onRecordNeverAskAgain()
                } else {
                    onRecordDenied()
                }
            }
        }
    }
}
