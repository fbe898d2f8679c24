/*
 * One page of revenue entries, with paging fields and a service number.
 */
package com.talnetra.common.model.bean

data class MiniRevenueListBean constructor(
    var page_number: Int?,

    var page_size: Int?,
    var list: MutableList<RevenueListBean>?,
    var service_no: String?, var max_page_number: Int?
)
