package com.talnetra.common.model.requestbody

/**
 * 预约单操作（确认/取消/申请取消/接到乘客）的请求数据
 */
data class ReserveOrderHandleData(var id: Int)
