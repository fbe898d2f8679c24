/*
 * Pairs a refund amount with the total used amount, both zero by default.
 */
package com.talnetra.common.model.bean

data class CheckRefoundCardBean(
    //退款金额
    var refund_amount: Double = 0.0,
    //使用的总金额
    var use_total_portion: Double = 0.0

)
