package com.talnetra.common.model.bean

// 语音确认支付方式
data class SpeakConfirmOnlinePaymentBean(
    var payType: Int,
    var channel: Long
)
