/*
 * Holds one order's identifiers, amount, status codes, texts and timestamps as mutable properties.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.bean

/**
 * Unsupplied status and pay_type default to -1.
 */
data class OrderBean(
        var id: String?,
        var payNo: String?,
        var amount: String?,
        var status: Int = -1,
        var pay_type: Int = -1,
        var pay_type_text: String?,
        var status_text: String?,
        var create_time: String?,
        var update_time: String?
)
