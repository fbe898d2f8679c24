/*
 * Carries only a mutable integer status for a charge order.
 */
package com.talnetra.common.model.bean

data class PayChargeOrderBean(
        var status:Int
)
