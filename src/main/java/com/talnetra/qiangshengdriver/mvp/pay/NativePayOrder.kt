/*
 * Models the order data handed to a native payment SDK: an Alipay order string, or the WeChat
 * request fields with a default package value.
 */
package com.talnetra.qiangshengdriver.mvp.pay

sealed class NativePayOrder {

    data class Alipay(
        val orderInfo: String
    ) : NativePayOrder()

    data class Wechat(
        val appId: String,
        val partnerId: String,
        val prepayId: String,
        val nonceStr: String,
        val timeStamp: String,
        val sign: String,
        val packageValue: String = "Sign=WXPay"
    ) : NativePayOrder()
}
