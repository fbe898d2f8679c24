/*
 * Lets a rationale prompt resume or abandon the location permission request for LeftMenusFragment.
 * The fragment is held weakly, so once it has been collected, either call does nothing.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

private class LeftMenusFragmentGetLocationPermissionRequest(target: LeftMenusFragment) : PermissionRequest {
  private val weakTarget: WeakReference<LeftMenusFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    // 10 为定位权限的请求码
    target.requestPermissions(PERMISSION_GETLOCATION, 10)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onLocationDenied()
  }
}
