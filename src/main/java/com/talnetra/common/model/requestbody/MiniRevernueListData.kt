package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * @desc 迷你车辆营收列表请求参数
 **/
data class MiniRevernueListData(
    var pageNumber:Int,
    var pageSize:Int,
    var service_no: String = UserInfoStore.getServiceCardNo()
)
