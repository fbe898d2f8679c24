/*
 * Groups a penalty amount and type, an order id, a cancel time and two nested configs, all
 * nullable.
 */
package com.talnetra.common.model.bean

data class PenaltyInfoBean (
    var penalty_amount: String?,
    var penalty_type: Int?,
    var real_time_cancel_penalty_config: RealTimeConfigBean?,
    var reserve_cancel_penalty_config: PenaltyConfigBean?,
    var order_id: String?,
    var cancel_time: String?
)
