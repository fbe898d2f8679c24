/*
 * Permission gate for calls from OrderDetailsActivity, written as extension functions on it.
 * callWithPermissionCheck dials at once if CALL_PHONE is held. Otherwise it stores a pending
 * request in PENDING_CALL and either shows the rationale or asks the system. When the activity
 * forwards the result, onRequestPermissionsResult grants that request, or reports never-ask-again
 * or denial.
 */
@file:JvmName("OrderDetailsActivityPermissionsDispatcher")

package com.talnetra.qiangshengdriver.mvp.order.details

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALL =
    arrayOf("android.permission.CALL_PHONE")
private const val REQUEST_CALL = 13

/**
 * A top-level variable shared by all instances, so it holds at most one request; a newer call
 * replaces an older one.
 */
private var PENDING_CALL: GrantableRequest? = null

fun OrderDetailsActivity.callWithPermissionCheck(phoneNumber: String) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_CALL
        )
    ) {
        call(phoneNumber)
    } else {
        PENDING_CALL = OrderDetailsActivityCallPermissionRequest(
            this,
            phoneNumber
        )
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this, *PERMISSION_CALL
            )
        ) {
            val permissionRequest: PermissionRequest? = PENDING_CALL
            if (permissionRequest != null) {
                showRationaleForCallPhone(permissionRequest)
            }
        } else {
            ActivityCompat.requestPermissions(
                this, PERMISSION_CALL,
                REQUEST_CALL
            )
        }
    }
}

fun OrderDetailsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALL -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                val permissionRequest: GrantableRequest? = PENDING_CALL
                permissionRequest?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this, *PERMISSION_CALL
                )
            ) {
                onCallPhoneNeverAskAgain()
            } else {
                onCallPhoneDenied()
            }
            // Cleared after every outcome, so a later result with no new request grants nothing.
            PENDING_CALL = null
        }
    }
}
