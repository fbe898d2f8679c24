/*
 * Mutable destination settings with helpers that work out an open flag and an address text from
 * the fields; both address helpers prefer dest_name over dest_address.
 */
package com.talnetra.common.model.bean

data class OnTheWayConfigBean(
    var dest_address: String?,
    var dest_lat: String?,
    var dest_lng: String?,
    var dest_name: String?,
    var left_message: String?,
    var left_title: String?,
    var max_count: Int,
    var remain_count: Int,
    var message: String?,
    var open: Int,
    var right_message: String?,
    var right_title: String?,
    var type: Int
) {
    /**
     * Only an open value of exactly 1 counts as open, so 0, 2 or -1 all give false.
     */
    fun isOpen(): Boolean{
        return if(1 == open) true else false
    }

    /**
     * A non-null but blank dest_name still wins here, unlike in getShowAddress; if both are null
     * the result is 未知.
     */
    fun getSavedAddress(): String {
        return if (dest_name != null) dest_name!! else if (dest_address != null) dest_address!! else "未知"
    }

    fun getShowAddress(): String? {
        // Blank counts as missing, so dest_name " " with dest_address "A" shows "A".
        return if (dest_name.isNullOrBlank()) {
            if (dest_address.isNullOrBlank()) {
                "请选择顺路目的地"
            } else {
                dest_address
            }
        } else {
            dest_name
        }
    }

    // 调用方也用属性写法读取
    val isOpen: Boolean @JvmName("isOpenProp") get() = isOpen()
    /**
     * Both getters carry a JvmName because their default JVM names would clash with isOpen() and
     * getShowAddress().
     */
    val showAddress: String? @JvmName("showAddressProp") get() = getShowAddress()
}
