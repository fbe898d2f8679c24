/*
 * Holds the activity through a weak reference while a permission rationale is pending. proceed
 * asks for the camera and storage permissions with the shared request code, cancel reports a
 * denial, and both do nothing once the activity is gone.
 */
package com.talnetra.qiangshengdriver.mvp.carinfo

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class CarInfoRecognizeActivityOnTakePhotoPermissionRequest(
    target: CarInfoRecognizeActivity
) : PermissionRequest {

    private val weakTarget: WeakReference<CarInfoRecognizeActivity> =
        WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONTAKEPHOTO,
            REQUEST_ONTAKEPHOTO
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onTakePhotoDenied()
    }
}
