/*
 * Holds one navigation guide step with its icon type, road name, distance and coordinate points.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

import android.text.TextUtils
import com.amap.api.navi.model.NaviLatLng

data class MyLbsGuidStep(
        val stepIconType: Int = 0,
        val roadName: String? = "",
        val stepDistance: Int = 0,
        val coord: List<NaviLatLng> = mutableListOf()
) {
    /**
     * A null or empty roadName becomes "内部道路". The value is fixed at construction.
     */
    var stepRoadName: String = if (TextUtils.isEmpty(roadName)) "内部道路" else roadName ?: ""
    val coords: List<NaviLatLng> = coord
}
