/*
 * Plans a driving route with the AMap route search service and draws it, along with the pickup and
 * drop-off markers and a custom location dot, on the given map. Callers first store points with
 * setStartEndPoint and then call startToEndRoutePathPlaning. Its async result goes to the
 * IPickUpTimesAndDistance listener and, on the pickup leg only, is drawn through addToMap. A route
 * is drawn in one colour, or per traffic segment: colorWayUpdate fills mPolylineOptionscolor, and
 * showcolorPolyline then draws it. As a lifecycle observer, it destroys the moving overlay and
 * clears the map on destroy.
 */
package com.talnetra.qiangshengdriver.mvp.graborder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.TMC
import com.amap.api.services.route.WalkRouteResult
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.uiThread
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.CarryStartPointMarkerLayout
import com.talnetra.qiangshengdriver.model.bean.UseLatLonPoint
import com.talnetra.qiangshengdriver.mvp.extensions.addMarker
import com.talnetra.qiangshengdriver.mvp.extensions.toLatLng
import com.talnetra.qiangshengdriver.mvp.extensions.toLatLonPoint

/**
 * The context is used for colour resources, layout inflation and the route search. The map is
 * nullable, and the methods that use it through safe calls do nothing while it is null.
 */
class GrabOrderHelper constructor(private val context: Context, internal var aMap: AMap?) :
        LifecycleObserver {
    
    
    /**
     * 起点
     */
    private var startPoint: UseLatLonPoint? = null
    
    /**
     * 下车点
     */
    private var endPoint: UseLatLonPoint? = null
    
    /**
     * 乘客上车点
     */
    private var passengerPoint: UseLatLonPoint? = null
    
    /**
     * A single style object is reused, so every showBlueDot call reconfigures and reapplies the
     * same instance.
     */
    private val mLocationStyle: MyLocationStyle = MyLocationStyle()
    
    
    /**
     * Holds at most one point, the passenger point, and is replaced whenever setStartEndPoint gets
     * a non-null passenger point. Only getLatLngBounds reads it.
     */
    private val throughPointList = mutableListOf<LatLonPoint>()
    
    /**
     * When null, route results are computed but nobody is told.
     */
    internal var mIPickUpTimesAndDistance: IPickUpTimesAndDistance? = null
    
    //分段渐变路线
    private var mPolylineOptionscolor: PolylineOptions? = null
    private var smoothOverlay: MovingPointOverlay? = null
    /**
     * Shared by the single-colour and the traffic-coloured polylines.
     */
    private var routerWidth = 20f
    
    //地图上下车点Marker
    private var startPointMarker: Marker? = null
    /**
     * Each marker is kept so the next draw can destroy it before adding its replacement, so
     * repeated draws leave one of each.
     */
    private var endPointMarker: Marker? = null
    
    //地图上下车点位置Marker
    private var startLocationMarker: Marker? = null
    private var endLocationMarker: Marker? = null
    
    private var planPathPolylineList: List<Polyline>? = null
    
    
    /**
     * Resolved on first use only. Both roadHui and getDriveColor(true) resolve driveLine0, and
     * both roadNomal and getDriveColor(false) resolve driveLine1.
     */
    private val roadNomal: Int by lazy {
        ContextCompat.getColor(context, R.color.driveLine1)
    }
    private val roadHuanXing: Int by lazy {
        ContextCompat.getColor(context, R.color.driveLine2)
        
    }
    private val roadYongDu: Int by lazy {
        ContextCompat.getColor(context, R.color.driveLine3)
        
    }
    private val roadYanZhongYongDu: Int by lazy {
        ContextCompat.getColor(context, R.color.driveLine4)
        
    }
    private val roadHui: Int by lazy {
        ContextCompat.getColor(context, R.color.driveLine0)
    }
    
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        smoothOverlay?.destroy()
        aMap?.clear()
    }
    
    fun setCaculeteLisenter(lisenter: IPickUpTimesAndDistance?) {
        mIPickUpTimesAndDistance = lisenter
    }
    
    /**
     * 设置起点、下车点和乘客上车点
     */
    fun setStartEndPoint(
            startPoint: UseLatLonPoint? = null,
            endPoint: UseLatLonPoint? = null,
            passengerPoint: UseLatLonPoint?
    ) {
        // A null argument never clears a stored point; it keeps the earlier value. A new passenger
        // point also resets throughPointList, so the zoom bounds follow it.
        passengerPoint?.let {
            this.passengerPoint = it
            throughPointList.clear()
            throughPointList.add(it.toLatLonPoint())
        }
        
        startPoint?.let {
            this.startPoint = it
        }
        endPoint?.let {
            this.endPoint = it
        }
    }
    
    /**
     * 路线规划：接单时从起点到乘客上车点，否则从乘客上车点到下车点
     */
    fun startToEndRoutePathPlaning(isPickUp: Boolean = false, isSingleColor: Boolean = false) {
        // A start point is required even for the non-pickup leg, which starts from the passenger
        // point instead. The passenger point itself is not checked.
        if (startPoint == null) {
            return
        }
        if (!isPickUp) {
            if (endPoint == null) return
        }
        
        // A new RouteSearch is built per call with its own listener, so overlapping calls each
        // report their own result.
        val route = RouteSearch(context)
        //由哪点到哪点
        val from = if (isPickUp) startPoint?.toLatLonPoint() else passengerPoint?.toLatLonPoint()
        val to = if (isPickUp) passengerPoint?.toLatLonPoint() else endPoint?.toLatLonPoint()
        val fromAndTo = RouteSearch.FromAndTo(from, to)
        
        //第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        val query = RouteSearch.DriveRouteQuery(
                fromAndTo,
                2,
                null,
                null,
                ""
        )
        route.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(busRouteResult: BusRouteResult?, code: Int) {
            }
            
            override fun onDriveRouteSearched(resule: DriveRouteResult?, code: Int) {
                // On any non-success code the method returns quietly, and the listener is not
                // called.
                if (code != AMapException.CODE_AMAP_SUCCESS) {
                    return
                }
                
                resule?.let {
                    it.paths.let { paths ->
                        if (hasContent(paths)) {
                            // Only the first returned path is used; any alternatives are ignored.
                            val path = paths?.get(0)
                            path?.let { drivePath ->
                                if (isPickUp) {
                                    //接单过程中路径规划的路线图层
                                    addToMap(isPickUp, drivePath, isSingleColor)
                                }
                                
                                // Both values are truncated toward zero when converted, so 1234.9
                                // becomes 1234. The listener fires for both legs, but only the
                                // pickup leg is drawn.
                                val distance: Int = (path.distance).toInt()
                                val times: Int = (path.duration).toInt()
                                
                                LogUtils.e("抢单", "抢单查询订单详情成功 自动接单 算路")
                                mIPickUpTimesAndDistance?.caculateSuccess(isPickUp, times, distance)
                            }
                        }
                    }
                }
            }
            
            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, code: Int) {
            }
            
            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, code: Int) {
            }
            
        })
        
        
        //设置路线的Extension信息，该参数为可选项
        query.extensions = RouteSearch.EXTENSIONS_ALL
        //发送驾车路径规划请求
        route.calculateDriveRouteAsyn(query)
    }
    
    
    /**
     * 显示浮点位置
     */
    private fun showBlueDot() {
        mLocationStyle.apply {
            myLocationType(5)
            interval(2000)
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.lib_icon_taxi_car))
            strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
            radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
            showMyLocation(true)
        }
        // The style must be set before location display is enabled, so the first dot already uses
        // the taxi icon.
        aMap?.apply {
            setMyLocationStyle(mLocationStyle)
            isMyLocationEnabled = true
            showMapText(true)
        }
    }
    
    internal fun addToMap(isPickUp: Boolean, drivePath: DrivePath, isSingleColor: Boolean) {
        // The single-colour line uses driveLine0 for pickup and driveLine1 otherwise.
        val mPolyOptions = PolylineOptions().width(routerWidth).color(getDriveColor(isPickUp))
        try {
            // 驾车线路
            val tmcSection = mutableListOf<TMC>()
            // Walks every step in order, appending its TMC segments to tmcSection and its polyline
            // points to the single-colour options. Both stay in route order.
            drivePath.steps.forEach {
                tmcSection.addAll(it.tMCs)
                it.polyline.forEach { point ->
                    mPolyOptions.add(point.toLatLng())
                }
            }
            // The line options are fully built before this block runs on the main thread, where
            // the map and its markers' views are used. colorWayUpdate must run before
            // showcolorPolyline, because it fills mPolylineOptionscolor, which showcolorPolyline
            // then reads.
            uiThread {
                // The single-colour branch only adds the line. It does not show the location dot
                // or the markers, which the coloured branch does through showcolorPolyline.
                if (isSingleColor) {
                    mutableListOf(
                            //调用amap上的addpolyline()函数
                            aMap?.addPolyline(mPolyOptions)
                    )
                } else {
                    colorWayUpdate(isPickUp, tmcSection)
                    showcolorPolyline()
                }
            }
        } catch (e: Throwable) {
            // An exception while reading steps is printed and nothing is drawn. The caller still
            // notifies the listener afterwards.
            e.printStackTrace()
        }
    }
    
    /**
     * 增加乘客上车点
     */
    fun drawPassengerGetOnMarker() {
        aMap?.apply {
            //乘客上车点的位置
            val startMarkerLayout = CarryStartPointMarkerLayout(context)
            // This is null when no passenger point has been set, and the marker is then added with
            // a null position.
            val location = passengerPoint?.run { this.toLatLng() }
            startPointMarker?.destroy()
            //加上上车点的Marker
            startPointMarker = addMarker(
                    startMarkerLayout, 0, location,
                    2.0f,
                    0.0f,
                    0.0f,
                    0.0f
            )
            startLocationMarker?.destroy()
            //加上地址点的Marker
            startLocationMarker = drawLocationTextMarker(
                    passengerPoint?.locationName, location
            )
            // This returns from the whole method, because apply is inline. Without an end point,
            // any previously drawn drop-off markers stay on the map.
            if (endPoint == null) {
                return
            }
            //下车点
            val endMarkerLayout = CarryStartPointMarkerLayout(context)
            // Uses the same layout class as the pickup marker, switched by changeUi(false) for the
            // drop-off point.
            endMarkerLayout.changeUi(false)
            
            val endLocation = endPoint?.run { this.toLatLng() }
            endPointMarker?.destroy()
            //加上下车点的终点的Marker
            endPointMarker = addMarker(
                    endMarkerLayout, 0, endLocation,
                    2.0f,
                    0f,
                    0f,
                    0f
            )
            endLocationMarker?.destroy()
            //加上下车点的地址Marker
            endLocationMarker =
                    drawLocationTextMarker(endPoint?.locationName, endLocation)
        }
    }
    
    /**
     * 增加地址text填充Marker
     */
    private fun drawLocationTextMarker(name: String?, position: LatLng?): Marker? {
        //增加Marker
        val markerLocation = View.inflate(
                context,
                R.layout.layout_marker_center_location_hint,
                null
        )
        // A null name simply leaves the text view empty.
        markerLocation.findViewById<TextView>(R.id.tv_location_name).text = name
        return aMap.addMarker(
                markerLocation,
                0,
                position,
                2.0f,
                0.0f,
                0.0f,
                0.5f
        )
    }
    
    /**
     * The order is dot, then line, then markers, so the markers are added after the route line.
     */
    internal fun showcolorPolyline() {
        //设置司机当前位置自定义蓝点Marker
        showBlueDot()
        addPolyLine(mPolylineOptionscolor)
        drawPassengerGetOnMarker()
    }
    
    protected fun addPolyLine(options: PolylineOptions?) {
        // If colorWayUpdate returned early, this holds the options built by the previous
        // successful run, or null if there has been none.
        if (options == null) {
            return
        }
        aMap?.addPolyline(options)
    }
    
    /**
     * 用不同颜色纹理更新路线
     *
     * @param tmcSection
     */
    internal fun colorWayUpdate(isPickUp: Boolean, tmcSection: List<TMC>?) {
        if (null == aMap) {
            return
        }
        // With no traffic segments, no new coloured options are built, and the fields keep their
        // last value.
        if (tmcSection.isNullOrEmpty()) {
            return
        }
        // 设置自定义纹理
        mPolylineOptionscolor = null
        mPolylineOptionscolor = PolylineOptions()
        mPolylineOptionscolor?.width(routerWidth)
        val colorList = mutableListOf<Int>()
        //起点
        mPolylineOptionscolor?.add(tmcSection[0].polyline[0].toLatLng())
        colorList.add(getDriveColor(isPickUp))
        //绘制规划路径
        tmcSection.forEach { tmc ->
            
            val customTextureRes = getCustomTextureRes(isPickUp, tmc.status)
            val polyline = tmc.polyline
            // A segment with fewer than two points adds nothing.
            for (j in 1 until polyline.size) {
                mPolylineOptionscolor?.add(polyline[j].toLatLng())
                colorList.add(customTextureRes)
            }
        }
        //终点
        colorList.add(getDriveColor(isPickUp))
        //路面的颜色
        mPolylineOptionscolor?.colorValues(colorList)
    }
    
    /**
     * Free-flowing roads are drawn grey on the pickup leg and normal colour otherwise, as are
     * unknown statuses. The slow, congested and severely congested statuses each get their own
     * colour on both legs.
     */
    private fun getCustomTextureRes(isPickUp: Boolean, status: String = ""): Int {
        return when (status) {
            
            STATUS_LU_CHANG_TONG -> if (isPickUp) roadHui else roadNomal
            
            STATUS_LU_HUAN_XING -> roadHuanXing
            
            STATUS_LU_YONG_DU -> roadYongDu
            
            STATUS_LU_YANZHONG_YONGDU -> roadYanZhongYongDu
            
            STATUS_LU_NOMAL -> roadHui
            
            else -> if (isPickUp) roadHui else roadNomal
        }
        
        
    }
    
    /**
     * 通过一个经纬度点的列表，创建地图缩放区域
     */
    fun zoomToSpan() {
        if (aMap != null) {
            try {
                val bounds = getLatLngBounds()
                // The arguments are left, right, top and bottom padding in pixels. The large
                // bottom padding keeps the route clear of the lower part of the screen.
                aMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(
                                bounds,
                                200, 200,
                                100, 1000
                        ))
            } catch (e: Throwable) {
                // Any failure while building the bounds or moving the camera is printed, and the
                // camera stays where it was.
                e.printStackTrace()
            }
        }
    }
    
    /**
     * 获取起点与途经点（乘客上车点）的边界
     */
    protected fun getLatLngBounds(): LatLngBounds {
        // Only the start point and the through point are included, so the drop-off point may fall
        // outside the view.
        val boundsBuilder = LatLngBounds.builder()
        startPoint?.let {
            boundsBuilder.include(LatLng(it.latitude, it.longitude))
        }
        if (throughPointList.size > 0) {
            for (i in 0..throughPointList.size - 1) {
                boundsBuilder.include(LatLng(throughPointList[i].latitude, throughPointList[i].longitude))
            }
        }
        return boundsBuilder.build()
    }
    
    
    /**
     * Resolves the resource on every call, with no caching, unlike the lazy road colours.
     */
    protected fun getDriveColor(isPickUp: Boolean): Int {
        return ContextCompat.getColor(context,
                if (isPickUp) R.color.driveLine0 else R.color.driveLine1
        )
    }
    
    interface IPickUpTimesAndDistance {
        /**
         * Reports the truncated duration and distance of the first path for the leg named by
         * isPickUp.
         */
        fun caculateSuccess(isPickUp: Boolean, times: Int, distance: Int)
    }
    
    
    /**
     * These are compared as exact strings with the TMC status values in getCustomTextureRes.
     */
    companion object {
        const val STATUS_LU_CHANG_TONG = "畅通"
        const val STATUS_LU_HUAN_XING = "缓行"
        const val STATUS_LU_YONG_DU = "拥堵"
        const val STATUS_LU_YANZHONG_YONGDU = "严重拥堵"
        const val STATUS_LU_NOMAL = "灰"
    }
}
