/*
 * Holds the same fields as the order record, but amount here is a non-null string.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.bean

/**
 * Unsupplied amount defaults to "0.0", and status and pay_type to -1.
 */
data class RefundPayStatusBean(
        var id: String?,
        var payNo: String?,
        var amount: String = "0.0",
        var status: Int = -1,
        var pay_type: Int = -1,
        var pay_type_text: String?,
        var status_text: String?,
        var create_time: String?,
        var update_time: String?
)
