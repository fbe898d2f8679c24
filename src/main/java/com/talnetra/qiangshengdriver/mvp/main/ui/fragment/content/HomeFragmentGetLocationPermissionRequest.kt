/*
 * Wraps a HomeFragment weakly as a PermissionRequest: proceed sends the location permission
 * request again under REQUEST_GET_LOCATION, and cancel reports the denial through
 * onLocationDenied.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

private class HomeFragmentGetLocationPermissionRequest(
        target: HomeFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<HomeFragment> = WeakReference(target)

    override fun proceed() {
        // Once the fragment has been garbage collected, both calls do nothing.
        val target = weakTarget.get() ?: return
        target.requestPermissions(GET_LOCATION_PERMISSIONS, REQUEST_GET_LOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }
}
