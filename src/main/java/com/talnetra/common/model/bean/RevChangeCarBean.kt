/*
 * Pairs the driver's car fields with the order's car fields to describe a car change. The
 * functions show 未知 for a missing brand or colour and an empty string for a missing plate, and the
 * properties delegate to those functions.
 */
package com.talnetra.common.model.bean

data class RevChangeCarBean(
    // 是否要换车
    var change_car: Boolean,
    // 旧车品牌
    var driver_car_brand: String?,
    var driver_car_color: String?,
    // 旧车牌号
    var driver_car_no: String?,
    // 新车品牌
    var order_car_brand: String?,
    var order_car_color: String?,
    // 新车车牌
    var order_car_no: String?
) {
    // 老车
    fun getShowCarInfoOld(): String {
        return "${driver_car_brand ?: "未知"}（${driver_car_color ?: "未知"}）"
    }

    // 新车
    fun getShowCarInfoNew(): String {
        return "${order_car_brand ?: "未知"}（${order_car_color ?: "未知"}）"
    }

    // 新车车牌
    fun getNewCarNo(): String = order_car_no ?: ""

    // 老车车牌
    fun getOldCarNo(): String = driver_car_no ?: ""

    // 调用方也用属性写法读取
    val showCarInfoNew: String @JvmName("showCarInfoNewProp") get() = getShowCarInfoNew()
    /**
     * Without these JvmName renames, each property getter would compile to the same JVM signature
     * as its matching get function and clash.
     */
    val newCarNo: String @JvmName("newCarNoProp") get() = getNewCarNo()
    val showCarInfoOld: String @JvmName("showCarInfoOldProp") get() = getShowCarInfoOld()
    val oldCarNo: String @JvmName("oldCarNoProp") get() = getOldCarNo()
}
