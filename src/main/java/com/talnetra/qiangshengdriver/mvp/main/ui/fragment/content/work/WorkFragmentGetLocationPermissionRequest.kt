/*
 * Permission request handle that holds the fragment weakly and forwards proceed, cancel and grant
 * to the permission request, the denial handler or the location lookup for the stored tab type.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.qiangshengdriver.common.widgets.TabType
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class WorkFragmentGetLocationPermissionRequest(target: WorkFragment, private val type: TabType) : GrantableRequest {
    private val weakTarget: WeakReference<WorkFragment> = WeakReference(target)

    override fun proceed() {
        // Once the fragment has been collected, each action does nothing.
        val target = this.weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onLocationDenied()
    }

    override fun grant() {
        val target = this.weakTarget.get() ?: return
        target.getLocation(type = type)
    }
}
