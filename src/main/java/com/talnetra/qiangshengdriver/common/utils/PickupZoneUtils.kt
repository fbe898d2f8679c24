/*
 * Picks a colour label for an order's pickup. An empty string means no label; otherwise the label
 * is a colour chosen from the last character of the driver's current plate. The order status must
 * be an integer below 200, and the start point must lie inside a fixed longitude and latitude box.
 */
package com.talnetra.qiangshengdriver.common.utils

import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import kotlin.text.isNullOrBlank
import kotlin.text.last
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull

object PickupZoneUtils {

    private const val MIN_LON = 121.31678
    private const val MIN_LAT = 31.12233

    private const val MAX_LON = 121.32768
    private const val MAX_LAT = 31.1959

    fun getPickupZoneText(order: OrderDetailsBean?): String {
        order ?: return ""
        val orderStatus = order.order_status.status.toIntOrNull() ?: return ""
        if (orderStatus >= 200) {
            return ""
        } else {
            val lat = order.start_point_lat.toDoubleOrNull() ?: return ""
            val lon = order.start_point_lng.toDoubleOrNull() ?: return ""

            // Both bounds are inclusive. For example, lon 121.32 with lat 31.15 passes, but lon
            // 121.33 fails here.
            if (lon < MIN_LON || lon > MAX_LON) {
                return ""
            }

            if (lat < MIN_LAT || lat > MAX_LAT) {
                return ""
            }
            // 当前用车车牌，为空时取上次使用的车牌
            val carNo = (if (SettingsStore.qickMode) {
                UserInfoStore.quickCarNo
            } else {
                UserInfoStore.carNo
            }).run {
                if (isNullOrBlank()) UserInfoStore.lastUseCarNo else this
            }.takeUnless {
                it.isNullOrBlank()
            } ?: return ""

            // A plate ending in '7' gives 蓝色 and one ending in 'A' gives 绿色. A final character
            // that is neither a digit nor a letter gives an empty string.
            val carColor = when (val last = carNo.last()) {
                '0', '8', '9' -> "红色"
                '1', '2', '3' -> "黄色"
                '4' -> "绿色"
                '5', '6', '7' -> "蓝色"
                else -> if (last.isLetter()) "绿色" else ""
            }

            return carColor
        }
    }
}
