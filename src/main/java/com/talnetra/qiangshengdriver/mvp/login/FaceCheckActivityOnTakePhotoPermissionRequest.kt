/*
 * Resumes or abandons the pending camera permission request for a FaceCheckActivity.
 */
package com.talnetra.qiangshengdriver.mvp.login

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class FaceCheckActivityOnTakePhotoPermissionRequest(target:FaceCheckActivity):PermissionRequest{
    /**
     * Held weakly so the request never keeps a closed activity alive; both methods return quietly
     * once it is gone.
     */
    private val weakTarget =WeakReference(target)
    override fun proceed() {
        val target=weakTarget.get()?:return
        // 7 为拍照权限的请求码
        ActivityCompat.requestPermissions(target,
            PERMISSION_ONTAKEPHOTO,7)
    }

    override fun cancel() {
        val target=weakTarget.get()?:return
        target.onTakePhotoDenied()
    }
}
