package com.talnetra.common.model.requestbody

/**
 * 是否可以继续接单请求数据
 */
data class GetCanUseTypeData(var carNo: String?)
