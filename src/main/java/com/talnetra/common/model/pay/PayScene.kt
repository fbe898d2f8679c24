/*
 * Each scene selects its own status query in PayRecovery.queryPaid.
 */
package com.talnetra.common.model.pay

enum class PayScene { CHARGE_CARD, LIANLIAN, SERVE_FEE, BIG_BILL, REFUND }
