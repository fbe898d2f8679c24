/*
 * Holds a weak reference to BaseAgentWebActivity so that a pending gallery-permission request can
 * go on or stop without keeping the activity alive.
 */
package com.talnetra.qiangshengdriver.mvp.web

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BaseAgentWebActivityOnChoisePicturePermissionRequest(target: BaseAgentWebActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<BaseAgentWebActivity>

    /**
     * Asks for PERMISSION_ONCHOISEPICTURE under request code 1; does nothing if the activity is
     * gone.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONCHOISEPICTURE,
            1
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onChoisePictureDenied()
    }

    init {
        weakTarget = WeakReference(target)
    }
}
