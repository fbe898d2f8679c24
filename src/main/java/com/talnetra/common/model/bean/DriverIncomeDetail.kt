package com.talnetra.common.model.bean

/**
 * 司机收入明细：订单金额、分账方、渠道、业务类型，分项抽佣明细与司机实得
 */
data class DriverIncomeDetail(
    var order_amount: String?,
    var distribution_name: String?,
    var channel_name: String?,
    var business_type: String?,
    var driver_income: String?,
    var driver_income_detail_list: List<DriverIncomeDetailItem>?,
)

/** 一项费用的抽佣规则及各区间明细 */
data class DriverIncomeDetailItem(
    var fee_name: String?,
    var rule_name: String?,
    var money_details: List<MoneyDetailsBean> = emptyList(),
)
