/*
 * Pairs a driver income detail with online order pay info, either of which may be null.
 */
package com.talnetra.common.model.bean

data class IncomeDetailsBean(
    var driver_income_detail: DriverIncomeDetail?,
    var online_order_pay_info: OnlineOrderPayInfo?
)
