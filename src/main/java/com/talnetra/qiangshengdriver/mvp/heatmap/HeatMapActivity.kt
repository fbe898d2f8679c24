/*
 * Shows a heat map around a spot the user picks by dragging the map, and the route distance from
 * the user's own position to that spot. When the map loads it checks location permission, locates
 * the device and animates the camera there. Every camera stop reverse-geocodes the new center, and
 * the result becomes currentDragLocation. The first result also requests heat data, and each
 * result places the center markers. Heat data comes back through the ViewModel's LiveData and is
 * drawn by drawHartMap. The one-shot flags isDragToMyLocation and isDragToDefaultLocation tell the
 * next geocode result to hide the destination panel instead of starting a distance search.
 */
package com.talnetra.qiangshengdriver.mvp.heatmap

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Gradient
import com.amap.api.maps.model.HeatMapLayer
import com.amap.api.maps.model.HeatMapLayerOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.WeightedLatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.gyf.immersionbar.ImmersionBar
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.ext.compareList
import com.talnetra.common.ext.gone
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.show
import com.talnetra.common.ext.visible
import com.talnetra.common.model.bean.HeatMapListDataBean
import com.talnetra.common.utils.NumberUtils
import com.talnetra.lib_map.extensions.addMarker
import com.talnetra.lib_map.extensions.getRegeocodeResultShowAddress
import com.talnetra.lib_map.extensions.toLatLonPoint
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.lib_permission.PermissionManager
import com.talnetra.lib_permission.annotation.IPermission
import com.talnetra.lib_permission.dialog.AppSettingDialog
import com.talnetra.lib_permission.listener.PermissionCallback
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.extensions.toDouble2
import com.talnetra.qiangshengdriver.mvp.heatmap.bean.HeatMapLocationBean
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own permission, geocode and distance-search listener, so results of the
 * asynchronous searches come back into the overrides below.
 */
class HeatMapActivity : BaseVmActivity<HeatMapViewModel>(), PermissionCallback,
    GeocodeSearch.OnGeocodeSearchListener,
    DistanceSearch.OnDistanceSearchListener {
    companion object {
        private const val LOCATION_PERMISSION_CODE = 101
        private val locationPermissionPerms =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        /**
         * Gradient pairs these five colors by index with the five START_POINTS_LEVEL values, so
         * the two arrays must keep the same length.
         */
        private val HEAT_LEVEL_COLORS = intArrayOf(
            Color.parseColor("#1AF35D5D"), Color.parseColor("#4DF35D5D"),
            Color.parseColor("#80F35D5D"), Color.parseColor("#B3F35D5D"),
            Color.parseColor("#E6F35D5D")
        )
        /**
         * Start points must stay ascending; a weight at 0.8 of the range or above gets the last
         * color.
         */
        private val START_POINTS_LEVEL = floatArrayOf(0.0f, 0.1f, 0.3f, 0.5f, 0.8f)
    }

    /**
     * Assigned in initMapView, which saveData calls first; any handler reaching aMap earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap
    private var geoCoderSearch: GeocodeSearch? = null
    private var distanceSearch: DistanceSearch? = null
    /**
     * Set only by the map's my-location listener and null until the first fix; it is the origin
     * for distance searches and the fallback for refresh.
     */
    private var myLocation: Location? = null
    /**
     * Created once and then only repositioned, unlike fixedCenterLocationMarker, which is
     * destroyed on every camera move and rebuilt after each geocode.
     */
    private var fixedCenterMarker: Marker? = null
    var fixedCenterLocationMarker: Marker? = null
    /**
     * The last reverse-geocoded map center; refresh, navigation and the distance search all read
     * it.
     */
    var currentDragLocation: HeatMapLocationBean? = null
    private var lastHeatMapList: List<HeatMapListDataBean>? = null
    private var heatMapLayer: HeatMapLayer? = null
    /**
     * Turns true on the first non-empty draw; after that, geocode results stop fetching heat data
     * by themselves and only the refresh button does.
     */
    var isLoadedHearMapData = false
    /**
     * One-shot flags set before a programmatic camera move and cleared by the next
     * addFixedCenterLocationMarker call.
     */
    private var isDragToMyLocation = false
    private var isDragToDefaultLocation = false


    override fun viewModelClass(): Class<HeatMapViewModel> {
        return HeatMapViewModel::class.java
    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(statusBarDarkFont(), 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .autoDarkModeEnable(true)
        immersionBar.init()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_heat_map
    }

    override fun saveData(savedInstanceState: Bundle?) {
        initMapView()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Refresh prefers the dragged center and falls back to the last fix with an empty name; if
        // both are null the tap does nothing.
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            if (currentDragLocation != null) {
                mViewModel.getHeatMapDataList(currentDragLocation!!)
            } else {
                myLocation?.let {
                    mViewModel.getHeatMapDataList(HeatMapLocationBean(it.latitude, it.longitude, ""))
                }
            }
        }
        findViewById<TextView>(R.id.tv_road_info).setOnClickListener {
            // The view's activated state is the only record of the traffic toggle; it starts
            // false, so the first tap turns traffic on.
            var cuRoadState = !findViewById<TextView>(R.id.tv_road_info).isActivated
            aMap.setTrafficEnabled(cuRoadState)
            findViewById<TextView>(R.id.tv_road_info).isActivated = cuRoadState
        }
        findViewById<ImageView>(R.id.iv_my_location).setOnClickListener {
            mapCurrentPositionPermission()
        }
        findViewById<TextView>(R.id.tv_navigation).setOnClickListener {
            // Navigation starts only once a center has been geocoded; before that the tap does
            // nothing.
            currentDragLocation?.let {
                NavigationActivity.start(
                    NaviHelper.NaviParams(
                        NaviHelper.NaviType.NAVI_ONLY,
                        endPointLat = it.latitude.toString(),
                        endPointLon = it.longitude.toString(),
                    )
                )
            }
        }
    }

    /**
     * 初始化地图相关操作和监听
     */
    private fun initMapView() {
        // Uses the framework fragmentManager, so R.id.map must be a com.amap MapFragment or the
        // cast throws.
        aMap = (fragmentManager.findFragmentById(R.id.map) as MapFragment).map
        aMap.setTrafficEnabled(false)
        val myLocationStyle = MyLocationStyle()
        // Interval in milliseconds between my-location updates.
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(5)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.lib_icon_taxi_car))
        // Zero alpha on stroke and fill keeps the accuracy circle around the car icon from being
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setMyLocationEnabled(true)
        aMap.uiSettings.isZoomControlsEnabled = false
        // This sets isDragToDefaultLocation before the map loads, so the first geocode result
        // hides the destination panel.
        moveToDefaultLocation()
        aMap.setOnMapLoadedListener {
            // Marks the locate-and-move that follows so its geocode result also hides the panel
            // and skips the distance search.
            isDragToMyLocation = true
            mapCurrentPositionPermission()
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                // Any camera movement removes the name bubble; a new one is made when the geocode
                // of the final center returns.
                fixedCenterLocationMarker?.destroy()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                Log.d(TAG, "onCameraChangeFinish = $cameraPosition")
                // Each camera stop reverse-geocodes the new center, which starts the chain through
                // onRegeocodeSearched.
                cameraPosition?.target?.let {
                    onCameraChangeFinish(it)
                }

            }
        })
        aMap.setOnMyLocationChangeListener {
            myLocation = it
        }
        aMap.setOnMapClickListener {
            if (heatMapLayer != null && it != null) {
                // A tap moves the camera only when it lands on a heat item; taps elsewhere are
                // ignored.
                if (heatMapLayer!!.getHeatMapItem(it) != null) {
                    moveToLocation(it)
                }
            }
        }
        geoCoderSearch = GeocodeSearch(this)
        geoCoderSearch?.setOnGeocodeSearchListener(this)
        distanceSearch = DistanceSearch(this)
        distanceSearch?.setDistanceSearchListener(this)
    }


    override fun observe() {
        super.observe()
        // Each emission redraws; drawHartMap itself skips lists equal to the last drawn one.
        mViewModel.heatMapDataList.observe(this) {
            // Drawing is launched on Dispatchers.Main, once for each emission.
            lifecycleScope.launch(Dispatchers.Main) {
                drawHartMap(it)
            }
        }
    }

    /**
     * 画热力（如果与上次加载不一样才去更新，避免重复加载）
     */
    fun drawHartMap(listData: List<HeatMapListDataBean>) {
        // An empty or null list removes the drawn layer, clears lastHeatMapList and stops.
        if (!hasContent(listData)) {
            // Clearing lastHeatMapList makes the next non-empty list draw even if it matches the
            // one drawn before.
            heatMapLayer?.destroy()
            heatMapLayer = null
            lastHeatMapList = null
            return
        }
        // If compareList reports the new list matches the last drawn one, the existing layer is
        // kept.
        if (lastHeatMapList.compareList(listData)) {
            return
        }
        isLoadedHearMapData = true
        lastHeatMapList = listData
        val dataList = mutableListOf<WeightedLatLng>()
        listData.forEach {
            // Points with a zero coefficient are dropped; three items with one 0.0 give two
            // weighted points.
            if (it.coefficient != 0.0) {
                dataList.add(
                    WeightedLatLng(
                        LatLng(it.lat.toDouble2(), it.lng.toDouble2()),
                        it.coefficient
                    )
                )
            }
        }
        val builder = HeatMapLayerOptions()
        builder.weightedData(dataList)
        builder.gradient(
            Gradient(
                HEAT_LEVEL_COLORS,
                START_POINTS_LEVEL
            )
        )
        builder.size(2000f)
        builder.gap(5f)
        // The layer is shown only between zoom 5 and 18.
        builder.minZoom(5f)
        builder.maxZoom(18f)
        builder.type(2)
        builder.zIndex(1f)
        // The new layer is added before the old one is destroyed, so a layer stays visible while
        // it is replaced.
        val heatMap = aMap.addHeatMapLayer(builder)
        heatMapLayer?.destroy()
        heatMapLayer = heatMap
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    /**
     * 位置解析回调
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // Any code other than 1000 drops the result, leaving currentDragLocation and the markers
        // as they were.
        if (rCode != 1000) return
        lifecycleScope.launch(Dispatchers.Main) {
            // If the query point is missing, the coordinates default to 0.0.
            val longitude = regeocodeResult?.regeocodeQuery?.point?.longitude ?: 0.0
            val latitude = regeocodeResult?.regeocodeQuery?.point?.latitude ?: 0.0
            regeocodeResult?.regeocodeAddress?.let {
                currentDragLocation = HeatMapLocationBean(
                    latitude,
                    longitude,
                    it.getRegeocodeResultShowAddress()
                )
                if (!isLoadedHearMapData) {
                    mViewModel.getHeatMapDataList(data = currentDragLocation!!)
                }
                // addFixedCenterMarker suspends, so it runs inside the launched coroutine.
                addFixedCenterMarker(currentDragLocation?.locationName ?: "")
            }
        }
    }


    /**
     * 添加中心点覆盖物和距离文本，如果是移动到我的位置或默认位置，则不显示距离
     */
    private suspend fun addFixedCenterMarker(location: String) {
        val target =
            aMap.cameraPosition.target
        // The camera target projected to screen pixels, i.e. where the map center sits on screen.
        val currentP = aMap.projection.toScreenLocation(target)
        if (fixedCenterMarker == null) {
            fixedCenterMarker = aMap.addMarker(
                resId = R.drawable.img_heat_map_center_maker,
                zIndex = 10f
            )
        }
        // Pinning the map center and the marker to the same pixel keeps the marker fixed on screen
        // while the map slides under it.
        aMap.setPointToCenter(currentP.x, currentP.y)
        fixedCenterMarker?.setPositionByPixels(currentP.x, currentP.y)
        addFixedCenterLocationMarker(location)
    }

    /**
     * 添加中心点位置覆盖物
     */
    private suspend fun addFixedCenterLocationMarker(location: String) {
        val target =
            aMap.cameraPosition.target
        val currentP = aMap.projection.toScreenLocation(target)
        withContext(Dispatchers.Main) {
            // The previous bubble is destroyed so only one name bubble exists at a time.
            fixedCenterLocationMarker?.destroy()
            fixedCenterLocationMarker = aMap.addMarker(
                view = View.inflate(
                    this@HeatMapActivity, R.layout.layout_marker_center_location_hint, null
                ).apply {
                    findViewById<TextView>(R.id.tv_location_name).text = location
                },
                zIndex = 10f,
                anchorU = 0f,
                anchorV = 0.7f
            )
            fixedCenterLocationMarker?.setPositionByPixels(currentP.x, currentP.y)
        }

        // A move to my location clears both flags, so a pending default-location flag can't hide
        // the panel a second time.
        if (isDragToMyLocation) {
            isDragToMyLocation = false
            isDragToDefaultLocation = false
            withContext(Dispatchers.Main) {
                findViewById<ConstraintLayout>(R.id.cl_bourn).show(false)
            }
            return
        }
        // A move to the default location hides the panel and skips the distance search, just as a
        // move to my location does.
        if (isDragToDefaultLocation) {
            isDragToDefaultLocation = false
            withContext(Dispatchers.Main) {
                findViewById<ConstraintLayout>(R.id.cl_bourn).show(false)
            }
            return
        }
        // Only a user drag reaches this point: the panel shows the place name and a distance
        // search may start.
        withContext(Dispatchers.Main) {
            findViewById<ConstraintLayout>(R.id.cl_bourn).show(true)
            findViewById<TextView>(R.id.tv_location_name).text = location
        }

        if (myLocation != null && currentDragLocation != null) {
            val distanceQuery = DistanceSearch.DistanceQuery().apply {
                setOrigins(mutableListOf(myLocation!!.toLatLonPoint()))
                setDestination(
                    LatLonPoint(
                        currentDragLocation!!.latitude, currentDragLocation!!
                            .longitude
                    )
                )
                type = 1
            }
            // The result arrives asynchronously in onDistanceSearched, which fills tv_carry_info.
            distanceSearch?.calculateRouteDistanceAsyn(distanceQuery)
        } else {
            withContext(Dispatchers.Main) {
                // With no fix or no center there is no origin or destination, so the distance text
                // is hidden.
                findViewById<TextView>(R.id.tv_carry_info).gone()
            }
        }
    }

    /**
     * Carries the same request code as the request below, tying this method to
     * LOCATION_PERMISSION_CODE in the permission library.
     */
    @IPermission(LOCATION_PERMISSION_CODE)
    private fun mapCurrentPositionPermission() {
        if (PermissionManager.hasPermissions(this, *locationPermissionPerms)) {
            moveToMyCurrentLocation()
        } else {
            PermissionManager.requestPermissions(this, LOCATION_PERMISSION_CODE, *locationPermissionPerms)
        }
    }

    /**
     * 我的当前位置
     */
    private fun moveToMyCurrentLocation() {
        // A new LocationHelper is made on each call; a null location or an error both fall back to
        // the default location.
        val mLocation = LocationHelper(object : CustomLoacionListener {
            override fun handleLocation(customLocation: CustomLocation?) {
                customLocation?.let {
                    moveToLocation(LatLng(it.latitude, it.longitude))
                } ?: kotlin.run {
                    moveToDefaultLocation()
                }
            }

            override fun handleErr(err: String?) {
                moveToDefaultLocation()
            }
        })
        mLocation.doLocation()
    }

    /**
     * 移动到指定位置
     */
    fun moveToLocation(latLong: LatLng) {
        // Always zooms to level 6; when the animation ends, onCameraChangeFinish geocodes the new
        // center.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLong, 6f))
    }

    /**
     * 回到上海
     */
    fun moveToDefaultLocation() {
        // The flag is set before the move so the geocode result it triggers hides the destination
        // panel.
        isDragToDefaultLocation = true
        moveToLocation(LatLng(31.230527, 121.473781))
    }

    /**
     * 根据地图中心点发起逆地理编码
     */
    fun onCameraChangeFinish(latlong: LatLng) {
        // Searches within 200 metres of the center; extensions "base" asks for basic address data
        // only.
        val query = RegeocodeQuery(latlong.toLatLonPoint(), 200f, "autonavi")
        query.extensions = "base"
        geoCoderSearch?.getFromLocationAsyn(query)
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionManager routes the result to onPermissionGranted or onPermissionDenied on this
        // activity.
        PermissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 权限回调success
     */
    override fun onPermissionGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            // After a grant, locating runs directly without another permission check.
            LOCATION_PERMISSION_CODE -> moveToMyCurrentLocation()
        }
    }


    override fun onPermissionDenied(requestCode: Int, perms: List<String>) {
        // 是否有不再提示的权限
        if (PermissionManager.somePermissionPermanentlyDenied(this, perms)) {
            // 自定义对话框
            AppSettingDialog.Builder(this)
                .setListener(DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .build()
                .show()
        }
    }

    override fun onDistanceSearched(distanceSearchResult: DistanceResult?, code: Int) {
        // Proceeds only for code 1000 with at least one result; only the first result is used.
        if (code == 1000 && hasContent(distanceSearchResult?.distanceResults)) {
            lifecycleScope.launch {
                try {
                    findViewById<TextView>(R.id.tv_carry_info).visible()
                    val data = distanceSearchResult?.distanceResults?.get(0)
                    if (data == null) {
                        findViewById<TextView>(R.id.tv_carry_info).gone()
                        return@launch
                    }
                    // Metres become kilometres, e.g. 12345 becomes 12.345 before NumberUtils
                    // formats it; seconds become whole minutes, e.g. 1530 gives 25.
                    val distance = async {
                        NumberUtils.formatNumber(data.distance / 1000.0)
                    }
                    val time =
                        async { (data.duration / 60).toInt() }
                    findViewById<TextView>(R.id.tv_carry_info).text =
                        "全程${distance.await()}公里,约${time.await()}分钟"
                } catch (e: Exception) {
                    // Any failure while building the text hides the distance line instead of
                    // leaving stale text.
                    e.printStackTrace()
                    findViewById<TextView>(R.id.tv_carry_info).gone()
                }
            }
        } else {
            // A failed or empty search hides the distance line.
            findViewById<TextView>(R.id.tv_carry_info).gone()
        }
    }

}
