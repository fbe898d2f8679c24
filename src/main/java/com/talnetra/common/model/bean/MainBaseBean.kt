/*
 * Groups ad slot data, a service hall link, operation types and the GPS intervals used with and
 * without an order, plus indexGrey.
 */
package com.talnetra.common.model.bean

data class MainBaseBean(
    val list: List<AdsBean>,                //广告位数据
    val seconds: Int,
    val serviceHallLink: String?,           //服务大厅链接
    var operationTypeInfos: List<OperationTypeBean>?,     //运营类型
    var gpsInterval: Int,                   // gps间隔时间
    var gpsIntervalWithOrder: Int,           // 有订单时，GPS间隔时间

    var indexGrey: Int
)
