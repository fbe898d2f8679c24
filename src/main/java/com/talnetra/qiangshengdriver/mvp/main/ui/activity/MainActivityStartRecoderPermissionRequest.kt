/*
 * Holds MainActivity only weakly, so a pending rationale cannot keep a destroyed activity alive.
 * proceed requests the permissions again and cancel reports a denial, and both do nothing once the
 * activity has been collected.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MainActivityStartRecoderPermissionRequest(target: MainActivity) : PermissionRequest {
    private val weakTarget: WeakReference<MainActivity> = WeakReference<MainActivity>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 11 is the request code the dispatcher checks in onRequestPermissionsResult
        ActivityCompat.requestPermissions(target, PERMISSION_STARTRECODER, 11)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onRecordDenied()
    }
}
