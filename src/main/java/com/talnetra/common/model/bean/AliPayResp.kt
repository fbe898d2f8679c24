/*
 * Carries payment response fields, each nullable, so any may be absent.
 */
package com.talnetra.common.model.bean

data class AliPayResp(
    val order_str: String?,
    val security_key: String?,
    val trade_no: String?,
    val order_no: String?,
    val trans_no: String?,
    val return_no: String?,
)
