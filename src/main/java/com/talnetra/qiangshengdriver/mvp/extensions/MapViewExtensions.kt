/*
 * Kotlin extensions for the AMap SDK. They set a map up with traffic, a display language matched
 * to the system locale and a car-icon location marker, add markers from a resource or a view,
 * clear overlays, and convert between the app's, AMap's and Android's coordinate types. Both the
 * map language and the search-service language are chosen from SystemUtils.isChineseLanguage, so
 * initDefaultConfig sets them together.
 */
package com.talnetra.qiangshengdriver.mvp.extensions

import android.graphics.Color
import android.location.Location
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.utils.SystemUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.UseLatLonPoint

//region AMap

/**
 * 高德地图默认配置
 */
fun AMap?.initDefaultConfig() {
    // A null map is ignored, so callers can pass a map that is not ready yet.
    this ?: return
    changeMapServiceLanguage()
    isTrafficEnabled = true
    mapLanguage = if (SystemUtils.isChineseLanguage(BaseApplication.instance)) AMap.CHINESE else AMap.ENGLISH
    showMyLocationStyle(true)
    uiSettings.isZoomControlsEnabled = false
}

/**
 * 显示我的当前位置标志
 */
fun AMap?.showMyLocationStyle(isShow: Boolean) {
    this ?: return
    // Returns early when the requested state already holds. The style is therefore rebuilt only
    // when switching from hidden to shown, and hiding leaves the last style in place.
    if (isMyLocationEnabled == isShow) return
    if (isShow) {
        //初始化定位蓝点样式类
        myLocationStyle = MyLocationStyle().apply {
            // The interval is in milliseconds, so the location dot refreshes every two seconds.
            interval(2000)
            myLocationType(5)//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_car))
            // An alpha of 0 makes both the border and the fill of the accuracy circle fully
            // transparent, so only the car icon shows.
            strokeColor(Color.argb(0, 0, 0, 0))
            radiusFillColor(Color.argb(0, 0, 0, 0))
        }
    }
    //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
    isMyLocationEnabled = isShow
}

//endregion

fun changeMapServiceLanguage(isFollowSystemLanguage: Boolean = true) =
    ServiceSettings.getInstance().run {
        // When the flag is true the service uses the system's language; when false it uses the
        // other one. For example, a Chinese system with isFollowSystemLanguage set to false gets
        // ENGLISH.
        language = if (SystemUtils.isChineseLanguage(BaseApplication.instance)) {
            if (isFollowSystemLanguage) ServiceSettings.CHINESE else ServiceSettings.ENGLISH
        } else {
            if (isFollowSystemLanguage) ServiceSettings.ENGLISH else ServiceSettings.CHINESE
        }
    }
/**
 * True only while the shared search-service settings hold CHINESE.
 */
fun mapServiceIsChineseLanguage() =
    ServiceSettings.getInstance().language == ServiceSettings.CHINESE

/**
 * 把自定义布局添加到地图点上
 *
 * @param rotateAngle 旋转角度
 * @param anchorU 为Marker锚点（设置覆盖物图片的哪个点对着地理坐标点）的水平向横比例。
 * 取值范围：[0,1]，取值为0时锚点在水平方向对齐图标的左端点对着地理坐标点，取值为1时锚点在水平方向对齐图标的右端点对着地理坐标点。
 * @param anchorV 为Marker锚点（设置覆盖物图片的哪个点对着地理坐标点）的垂直向纵比例。
 * 取值范围：[0,1]，取值为0时锚点在竖直方向对齐图标的上端点对着地理坐标点，取值为1时锚点在竖直方向对齐图标的下端点对着地理坐标点。
 */
fun AMap?.addMarker(
    view: View? = null,
    resId: Int = 0,
    position: LatLng? = null,
    zIndex: Float = 0f,
    rotateAngle: Float = 0f,
    anchorU: Float = 0.5f,
    anchorV: Float = 1f
): Marker? {
    // A null map yields no marker.
    this ?: return null
    return addMarker(MarkerOptions().apply {
        // A zero zIndex or rotation is not passed on, so the marker options keep their defaults
        // for these values.
        if (zIndex != 0f) zIndex(zIndex)
        if (rotateAngle != 0f) rotateAngle(rotateAngle)
        position?.let { position(it) }
        // A resource icon is set only for a positive id. The view icon is applied afterwards, so
        // when both are given the view's icon wins.
        if (resId > 0) icon(BitmapDescriptorFactory.fromResource(resId))
        view?.let { icon(BitmapDescriptorFactory.fromView(it)) }
        // The default anchor (0.5, 1) places the bottom centre of the icon on the position.
        anchor(anchorU, anchorV)
    })
}

/**
 * Does nothing when the view or its map is null.
 */
fun MapView?.clear() {
    //清除所有Marker等覆盖物
    this?.map?.clear()
}

//region 经纬度转换

fun UseLatLonPoint.toLatLonPoint(): LatLonPoint = LatLonPoint(latitude, longitude)

/**
 * These conversions copy latitude and longitude unchanged; none of them transforms between
 * coordinate systems.
 */
fun UseLatLonPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

fun LatLonPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

fun LatLng.toLatLonPoint(): LatLonPoint = LatLonPoint(latitude, longitude)

fun Location.toLatLonPoint(): LatLonPoint = LatLonPoint(latitude, longitude)

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

//endregion
