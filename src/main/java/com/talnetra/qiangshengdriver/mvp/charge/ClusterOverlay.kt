/*
 * Groups charging stations whose screen positions lie closer than clusterSize pixels and puts one
 * marker per group on the map, labelled with the group size. It registers itself for camera and
 * marker events on construction. It rebuilds every marker when the camera stops moving or when a
 * renderer is set. The marker-to-cluster map ties a tapped marker back to its stations for the
 * click listener.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * 充电站点聚合：屏幕上相距不到 clusterSize 像素的站点合成一个点，显示数量；
 * 地图缩放 / 移动结束后重新聚合。
 */
class ClusterOverlay(
    private val aMap: AMap,
    items: List<RegionItem?>,
    private val clusterSize: Int,
    private val context: Context
) : AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * center is the screen point of the first station added and never moves as others join.
     */
    private class Cluster(val center: Point, val items: MutableList<RegionItem>)

    /**
     * Null entries are dropped once, here.
     */
    private val items: List<RegionItem> = items.filterNotNull()
    /**
     * Holds only the markers of the latest pass; it is emptied and refilled on every rebuild.
     */
    private val markers = LinkedHashMap<Marker, Cluster>()
    private var render: ClusterRender? = null
    private var clickListener: ClusterClickListener? = null

    init {
        aMap.setOnCameraChangeListener(this)
        aMap.setOnMarkerClickListener(this)
        // This first pass runs before any renderer is set, so its markers have no background until
        // setClusterRenderer rebuilds them.
        assignClusters()
    }

    fun setClusterRenderer(render: ClusterRender) {
        this.render = render
        assignClusters()
    }

    fun setOnClusterClickListener(listener: ClusterClickListener) {
        clickListener = listener
    }

    /** 清掉地图上的聚合点 */
    fun clearAllTags() {
        markers.keys.forEach { it.destroy() }
        markers.clear()
    }

    /**
     * Nothing happens while the camera is moving; rebuilding waits for the finish callback.
     */
    override fun onCameraChange(position: CameraPosition?) {}

    override fun onCameraChangeFinish(position: CameraPosition?) {
        assignClusters()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // A marker not made by this overlay returns false, so the map handles it as usual. Cluster
        // taps are consumed even if no listener is set.
        val cluster = markers[marker] ?: return false
        clickListener?.onClick(marker, cluster.items)
        return true
    }

    /**
     * Greedy single pass in list order: each station joins the first cluster whose center is
     * nearer than clusterSize, or else starts its own. With clusterSize 100 and points at x 0, 60
     * and 130 on one row, the second joins the first. The third is 130 from the first center and
     * starts a new cluster, even though it is only 70 from the second.
     */
    private fun assignClusters() {
        clearAllTags()
        // Screen positions come from the current projection, so the grouping changes with zoom and
        // pan.
        val projection = aMap.projection
        val clusters = mutableListOf<Cluster>()
        items.forEach { item ->
            val point = projection.toScreenLocation(item.latLng)
            val near = clusters.firstOrNull {
                val dx = (it.center.x - point.x).toDouble()
                val dy = (it.center.y - point.y).toDouble()
                Math.hypot(dx, dy) < clusterSize
            }
            if (near != null) near.items.add(item) else clusters.add(Cluster(point, mutableListOf(item)))
        }
        // Each marker sits at its first station's coordinates, not at an average of the group, and
        // the 0.5 anchor centers it on that point.
        clusters.forEach { cluster ->
            val options = MarkerOptions()
                .position(cluster.items[0].latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(clusterView(cluster.items.size)))
            markers[aMap.addMarker(options)] = cluster
        }
    }

    private fun clusterView(num: Int) = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // A lone station shows only the background, with no number.
        if (num > 1) text = num.toString()
        background = render?.getDrawAble(num)
    }
}
