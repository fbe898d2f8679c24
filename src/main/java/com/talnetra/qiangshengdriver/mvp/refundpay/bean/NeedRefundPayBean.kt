/*
 * Pairs a nullable service number with a required, non-null order record.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.bean

data class NeedRefundPayBean(
        var service_no: String?,
        var order: OrderBean
)
