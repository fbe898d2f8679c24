/*
 * Holds a pending CALL_PHONE request for one number until its result arrives. proceed asks the
 * system again with request code 13, the same as REQUEST_CALL; grant dials the stored number and
 * cancel reports a denial.
 */
package com.talnetra.qiangshengdriver.mvp.order.details

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class OrderDetailsActivityCallPermissionRequest(
    target: OrderDetailsActivity,
    private val phoneNumber: String
) :
    GrantableRequest {
    /**
     * A weak reference lets the activity be freed while the request waits; each method does
     * nothing once it is gone.
     */
    private val weakTarget: WeakReference<OrderDetailsActivity>

    init {
        weakTarget = WeakReference<OrderDetailsActivity>(
            target
        )
    }

    override fun proceed() {
        val target: OrderDetailsActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target, PERMISSION_CALL,
            13
        )
    }

    override fun cancel() {
        val target: OrderDetailsActivity = weakTarget.get() ?: return
        target.onCallPhoneDenied()
    }

    override fun grant() {
        val target: OrderDetailsActivity = weakTarget.get() ?: return
        target.call(phoneNumber)
    }
}
