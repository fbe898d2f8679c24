/*
 * Re-requests location permissions with code 5, which matches the dispatcher's request code, or
 * reports a denial. The activity is held weakly, so both calls do nothing once it is gone.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ChoiseCarNoActivityGetLocationPermissionRequest(
        target: ChoiseCarNoActivity
    ) : PermissionRequest {
  private val weakTarget: WeakReference<ChoiseCarNoActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, 5)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onLocationDenied()
  }
}
