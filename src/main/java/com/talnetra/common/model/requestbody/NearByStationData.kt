package com.talnetra.common.model.requestbody

/**
 * Description:充电站列表请求参数
 **/
data class NearByStationData(
    var page_num:Int,
    var page_size:Int,
    var station_type:List<String>,
    var use_condition:List<String>,
)
