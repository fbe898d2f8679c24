/*
 * Vehicle record with plate, status, operation types and paid channels; the two accessors return
 * an empty value instead of null.
 */
package com.talnetra.common.model.bean

data class CarNoBean(
        var vehicle_status: VehicleStatusBean?,//车辆信息
        var car_no: String?,//车牌号
        var ava_operation_types: List<AvaOperationTypesBean>?,
        var supplier_code: String?,
        var operation_type: Int?,
        var paid_channels: List<PaidChannelsBean>?,//支付通道
        var auto_accept: Boolean,//自动抢单
        var is_not_taxi:Boolean?


) {
    // 为空时返回空字符串
    fun getsupplier_code(): String {
        return supplier_code ?: ""
    }

    /**
     * A new empty list is built on each read while paid_channels is null.
     */
    val paidChannels: List<PaidChannelsBean>
        get() = paid_channels ?: ArrayList()
}
