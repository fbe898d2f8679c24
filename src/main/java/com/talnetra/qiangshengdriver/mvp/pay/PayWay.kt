/*
 * Integer codes identifying the WeChat and Alipay payment channels.
 */
package com.talnetra.qiangshengdriver.mvp.pay

/**
 * 支付渠道常量。
 */
object PayWay {
    const val ALIPAY = 2
    const val WECHAT = 1
}
