package com.talnetra.common.model.bean

/**
 * 订单参数
 */
data class YangzhaoShuziOrderBean(
    var order_id: String?
)
