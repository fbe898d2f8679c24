/*
 * Wraps one nullable type code; callers must pass it, even null.
 */
package com.talnetra.common.model.requestbody

data class QueryBankFillData(var type: Int?)       // 1 充值余额（默认），2 充值本月用量
