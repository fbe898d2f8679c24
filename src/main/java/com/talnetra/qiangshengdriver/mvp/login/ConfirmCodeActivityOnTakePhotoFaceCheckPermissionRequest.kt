/*
 * Wraps a pending permission request for ConfirmCodeActivity, passed to its rationale UI to
 * proceed or cancel; the activity is held weakly, so neither acts once it is collected.
 */
package com.talnetra.qiangshengdriver.mvp.login

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ConfirmCodeActivityOnTakePhotoFaceCheckPermissionRequest(target: ConfirmCodeActivity) : PermissionRequest {
    private val weakTarget: WeakReference<ConfirmCodeActivity> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return

        // Request code 6 matches REQUEST_ONTAKEPHOTOFACECHECK, so the result reaches that branch
        // of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_ONTAKEPHOTOFACECHECK, 6)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return

        target.onTakePhotoDenied()
    }

}
