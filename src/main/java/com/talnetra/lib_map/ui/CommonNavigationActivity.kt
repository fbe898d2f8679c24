/*
 * Shows a driving navigation screen using the AMap navigation SDK, routed between two fixed
 * points. saveData gives saved state to the navigation view, and initData runs initMap. initMap
 * styles the view, gets the shared AMapNavi engine, registers this activity as a listener and
 * queues the points. The SDK then calls onInitNaviSuccess, which requests a route, and
 * onCalculateRouteSuccess, which starts guidance. The lifecycle overrides forward to the view, and
 * onDestroy also stops and releases the engine.
 */
package com.talnetra.lib_map.ui

import android.graphics.Color
import android.os.Bundle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.AMapNaviViewOptions
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.RouteOverlayOptions
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.lib_map.R
import com.talnetra.lib_map.interfaces.INaviHandle

/**
 * Serves as its own listener for navigation events, view events and parallel-road status. It also
 * implements INaviHandle for driver actions.
 */
class CommonNavigationActivity : BaseVmActivity<CommonNavigationViewModel>(),
    AMapNaviListener, AMapNaviViewListener, ParallelRoadListener, INaviHandle {

    /**
     * Every later use goes through ?., so a null engine silently skips route calculation, start
     * and stop.
     */
    private var mAMapNavi: AMapNavi? = null
    /**
     * Destination and origin of every route; they are only read in initMap, where each is added to
     * its list.
     */
    private var mEndLatlng: NaviLatLng = NaviLatLng(40.084894, 116.603039)
    private var mStartLatlng: NaviLatLng = NaviLatLng(39.825934, 116.342972)

    /**
     * Origin and destination lists passed to calculateDriveRoute. They stay empty if getInstance
     * throws, because the adds come after it in the same try.
     */
    private val sList: MutableList<NaviLatLng> = mutableListOf()
    private val eList: MutableList<NaviLatLng> = mutableListOf()


    override fun layoutRes() = R.layout.activity_common_navigation

    override fun viewModelClass() = CommonNavigationViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
        // The navigation view takes the saved state in its own onCreate. findViewById returns this
        // same view in every lifecycle override.
        findViewById<AMapNaviView>(R.id.vNavi).onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        findViewById<AMapNaviView>(R.id.vNavi).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<AMapNaviView>(R.id.vNavi).onPause()
    }

    override fun onDestroy() {
        // Stops any running guidance before AMapNavi.destroy releases the shared engine.
        super.onDestroy()
        findViewById<AMapNaviView>(R.id.vNavi).onDestroy()
        mAMapNavi?.stopNavi()
        AMapNavi.destroy()
    }

    private fun initMap() {
        // This may be null. When present it is edited in place and then set back on the view
        // through setViewOptions below.
        val viewOptions: AMapNaviViewOptions? = findViewById<AMapNaviView>(R.id.vNavi).viewOptions
        viewOptions?.let {
            it.isLayoutVisible = true
            it.isSettingMenuEnabled = true
            it.isAutoNaviViewNightMode = true
            it.isAfterRouteAutoGray = true
            it.isAutoChangeZoom = true
            // Night styling starts from the app's stored setting.
            it.isNaviNight = SettingsStore.nightMode
            it.setLeaderLineEnabled(Color.parseColor("#FA893E"))
            it.isNaviArrowVisible = true
            it.isCameraBubbleShow = true
            it.isAutoDisplayOverview = false // 路线全览
            it.isAutoLockCar = true

            // A fresh RouteOverlayOptions replaces the overlay settings, with on-route camera
            // markers hidden.
            val options: RouteOverlayOptions = RouteOverlayOptions()
            options.isOnRouteCameShow = false
            it.routeOverlayOptions = options
        }

        findViewById<AMapNaviView>(R.id.vNavi).let {
            it.setViewOptions(viewOptions)
            it.setTrafficLightsVisible(true)
            it.setCarOverlayVisible(true)
        }

        try {
            // If getInstance throws, the catch only logs it, leaving mAMapNavi null and no
            // listener registered.
            mAMapNavi = AMapNavi.getInstance(applicationContext)?.apply {
                this.addAMapNaviListener(this@CommonNavigationActivity)
                this.addParallelRoadListener(this@CommonNavigationActivity)
                // Turns on the SDK's built-in voice for spoken guidance.
                this.setUseInnerVoice(true, true)
                // This speed applies only when guidance runs in emulator mode.
                this.setEmulatorNaviSpeed(75)
            }

            sList.add(mStartLatlng)
            eList.add(mEndLatlng)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Route calculation waits until the SDK reports the engine is ready, then uses both point
     * lists and no waypoints.
     */
    override fun onInitNaviSuccess() {
        mAMapNavi?.apply {
            // This fallback code is kept when strategyConvert throws. Otherwise the SDK converts
            // the flag set, with only the first flag on, into a code.
            var strategy = 2
            try {
                strategy = this.strategyConvert(true, false, false, false, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.calculateDriveRoute(sList, eList, null, strategy)
        }
    }

    /**
     * This and most callbacks below have empty bodies, so those SDK events are ignored.
     */
    override fun onInitNaviFailure() {}

    override fun onStartNavi(type: Int) {}

    override fun onTrafficStatusUpdate() {}

    override fun onLocationChange(naviLocation: AMapNaviLocation?) {}

    override fun onGetNavigationText(text: String?) {}

    override fun onGetNavigationText(type: Int, text: String?) {}

    override fun onEndEmulatorNavi() {}

    override fun onArriveDestination() {}

    /**
     * Starts guidance with type 1 on a successful result. Only this overload does so; the IntArray
     * overload below does nothing.
     */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        mAMapNavi?.apply {
            this.startNavi(1)
        }
    }

    override fun onCalculateRouteSuccess(routeIds: IntArray?) {}

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {}

    override fun onCalculateRouteFailure(errorCode: Int) {}

    override fun onReCalculateRouteForYaw() {}

    override fun onReCalculateRouteForTrafficJam() {}

    override fun showCross(cross: AMapNaviCross?) {}

    override fun hideCross() {}

    override fun showModeCross(cross: AMapModelCross?) {}

    override fun hideModeCross() {}

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {}

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {}

    override fun hideLaneInfo() {}

    override fun notifyParallelRoad(parallelRoadStatus: Int) {}

    override fun OnUpdateTrafficFacility(trafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}

    override fun OnUpdateTrafficFacility(trafficFacilityInfo: Array<out AMapNaviTrafficFacilityInfo>?) {}

    override fun updateCameraInfo(cameraInfos: Array<out AMapNaviCameraInfo>?) {}

    override fun updateIntervalCameraInfo(cameraInfo0: AMapNaviCameraInfo?, cameraInfo1: AMapNaviCameraInfo?, first: Int) {}

    override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<out AMapServiceAreaInfo>?) {}

    override fun onGpsOpenStatus(enabled: Boolean) {}

    override fun onNaviSetting() {}

    override fun onNaviCancel() {}

    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviMapMode(isLock: Int) {}

    override fun onNaviTurnClick() {}

    override fun onNextRoadClick() {}

    override fun onScanViewButtonClick() {}

    override fun onLockMap(isLock: Boolean) {}

    override fun onNaviViewLoaded() {}

    override fun onMapTypeChanged(mapType: Int) {}

    override fun onNaviViewShowMode(naviMode: Int) {}

    override fun onNaviInfoUpdate(naviinfo: NaviInfo?) {}

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {}

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {}

    override fun onPlayRing(type: Int) {}

    override fun notifyParallelRoad(status: AMapNaviParallelRoadStatus?) {}

    override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {}

    override fun onGpsSignalWeak(isWeakSaw: Boolean) {}

    override fun onArrivedWayPoint(waypointId: Int) {}

    override fun callPhone() {

    }

    override fun chat() {

    }

    override fun orderDaily() {

    }

    override fun customerService() {

    }

    override fun reachStartPoint() {

    }

    override fun reachEndPoint() {

    }

    override fun cancelOrder() {

    }

    override fun pickedUpPassenger() {

    }
}
