/*
 * Mutable holder of four non-null integer point counts with no defaults, so each must be supplied.
 */
package com.talnetra.common.model.bean

data class CheckExchangePoint(
    /**
     * 未同步积分
     */
    var unsynchronizedPoints: Int,

    /**
     * 消耗积分
     */
    var consumePoint: Int,

    /**
     * 可兑换积分
     */
    var exchangeablePoint: Int,

    /**
     * 剩余积分
     */
    var remainingPoint: Int
)
