/*
 * Turns a ShanDePayOrderBean into the NativePayOrder for payWay 1 (WeChat) or 2 (Alipay). It
 * returns null when the required field is missing or when payWay is any other value.
 */
package com.talnetra.qiangshengdriver.mvp.pay

import com.talnetra.common.model.bean.ShanDePayOrderBean

fun ShanDePayOrderBean.toNativePayOrder(payWay: Int): NativePayOrder? = when (payWay) {
    // Without a prepay id no WeChat order is built. Other missing fields become empty strings, and
    // a blank package value defaults to Sign=WXPay.
    1 -> wechat_pay_resp?.let { wx ->
        if (wx.prepay_id.isNullOrBlank()) null
        else NativePayOrder.Wechat(
            appId = wx.app_id.orEmpty(),
            partnerId = wx.partner_id.orEmpty(),
            prepayId = wx.prepay_id.orEmpty(),
            nonceStr = wx.noncestr.orEmpty(),
            timeStamp = wx.timestamp.orEmpty(),
            sign = wx.sign.orEmpty(),
            packageValue = wx.package_value?.takeIf { it.isNotBlank() } ?: "Sign=WXPay",
        )
    }
    2 -> {
        // order_str is preferred; when it is null or blank, security_key is used instead, and if
        // both are blank the result is null.
        val orderStr = ali_pay_resp?.order_str?.takeIf { it.isNotBlank() }
            ?: ali_pay_resp?.security_key?.takeIf { it.isNotBlank() }
        orderStr?.let { NativePayOrder.Alipay(it) }
    }
    else -> null
}
