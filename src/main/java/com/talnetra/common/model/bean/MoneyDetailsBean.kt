/*
 * Text fields for one distribution entry: type name and value, distributor, income, fee interval.
 */
package com.talnetra.common.model.bean

data class MoneyDetailsBean constructor(
    var distribution_type_name: String?,

    var distribution_type_value: String?,

    var distributioner_name: String?,
    var driver_real_income: String?,

    var fee_interval: String?
)
