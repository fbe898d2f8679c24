package com.talnetra.common.model.bean

/**
 * 积分兑换点对象
 */
data class ExchangePoint(
        // 未同步的金额
        var unsynchronizedPoints:Long,
        // 最大可兑换的金额
        var maxPoints:Long)
