/*
 * Weakly holds BaseAgentWebActivity for the delayed camera-permission request, so that it never
 * keeps the activity alive.
 */
package com.talnetra.qiangshengdriver.mvp.web

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BaseAgentWebActivityOnSuplyCameraPermissionPermissionRequest(target: BaseAgentWebActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<BaseAgentWebActivity>

    /**
     * Requests PERMISSION_ONSUPLYCAMERAPERMISSION with code 2; cancel reports
     * onSuplyCameraPermissionDenied instead, and both are skipped once the activity is collected.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONSUPLYCAMERAPERMISSION,
            2
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onSuplyCameraPermissionDenied()
    }

    init {
        weakTarget = WeakReference(target)
    }
}
