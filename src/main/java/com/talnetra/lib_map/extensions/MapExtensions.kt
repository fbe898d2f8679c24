/*
 * Kotlin helpers for the AMap SDK. addMarker builds MarkerOptions on a possibly null map. The
 * toLatLonPoint pair copies latitude and longitude into search-library points.
 * getRegeocodeResultShowAddress picks a short label from a reverse-geocode result.
 */
package com.talnetra.lib_map.extensions

import android.location.Location
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeAddress
import com.talnetra.common.ext.contentHasValue

fun AMap?.addMarker(
    view: View? = null,
    resId: Int = 0,
    position: LatLng? = null,
    zIndex: Float = 0f,
    rotateAngle: Float = 0f,
    anchorU: Float = 0.5f,
    anchorV: Float = 1f
): Marker? {
    // A null map yields a null marker, and no options are built.
    this ?: return null
    val markerOptions = MarkerOptions()
    // A zero zIndex or rotateAngle skips its setter, so the MarkerOptions default stays in place.
    if (zIndex != 0f) {
        markerOptions.zIndex(zIndex)
    }
    if (rotateAngle != 0f) {
        markerOptions.rotateAngle(rotateAngle)
    }
    if (position != null) {
        markerOptions.position(position)
    }
    if (resId > 0) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resId))
    }

    // This runs after the resource icon, so the view icon wins when both view and resId are given.
    if (view != null) {
        markerOptions.icon(BitmapDescriptorFactory.fromView(view))
    }

    // The default anchor (0.5, 1) puts the bottom centre of the icon on the position.
    markerOptions.anchor(anchorU, anchorV)
    return this.addMarker(markerOptions)
}

fun LatLng.toLatLonPoint(): LatLonPoint {
    return LatLonPoint(this.latitude, this.longitude)
}

fun Location.toLatLonPoint(): LatLonPoint {
    return LatLonPoint(this.latitude, this.longitude)
}

/**
 * 逆地址搜索结果展示文字
 */
fun RegeocodeAddress?.getRegeocodeResultShowAddress(): String {
    this ?: return ""
    // Example: neighborhood Sunny Garden with building Block 3 gives "Sunny Garden (Block 3)".
    // Without neighborhood content it gives just "Block 3". With neither it falls back to
    // formatAddress.
    return when {
        neighborhood.contentHasValue() -> {
            when {
                building.contentHasValue() -> {
                    "$neighborhood ($building)"
                }

                else -> {
                    neighborhood
                }
            }
        }

        building.contentHasValue() -> {
            building
        }

        else -> {
            formatAddress
        }
    }
}
