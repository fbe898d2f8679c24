/*
 * Rationale callback for the location request. proceed asks again under REQUEST_GETLOCATION, and
 * cancel reports denial. Only a weak reference is held, so both do nothing once the activity is
 * gone.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

private class NavigationActivityGetLocationPermissionRequest(
        target: NavigationActivity
) : PermissionRequest {
    private val weakTarget: WeakReference<NavigationActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }
}
