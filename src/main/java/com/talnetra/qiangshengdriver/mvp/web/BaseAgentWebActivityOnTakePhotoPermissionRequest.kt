/*
 * Weakly holds BaseAgentWebActivity for the take-photo permission request, so that it never keeps
 * the activity alive.
 */
package com.talnetra.qiangshengdriver.mvp.web

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BaseAgentWebActivityOnTakePhotoPermissionRequest(target: BaseAgentWebActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<BaseAgentWebActivity>

    /**
     * Requests PERMISSION_ONTAKEPHOTO with code 3; cancel calls onTakePhotoDenied, which empties
     * the page's pending chooser.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONTAKEPHOTO,
            3
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onTakePhotoDenied()
    }

    init {
        weakTarget = WeakReference(target)
    }
}
