/*
 * Plain station record for the map overlay; only isChecked can change after construction.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import com.amap.api.maps.model.LatLng

/** 地图上的一个充电站点；isChecked 为已点开过详情 */
class RegionItem(val latLng: LatLng, val title: String, val id: Int, val freeCount: Int) {
    var isChecked = false
}
