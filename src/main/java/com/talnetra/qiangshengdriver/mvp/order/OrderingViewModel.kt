/*
 * Loads the current order's details for the ordering screen and also serves as a listener for AMap
 * navigation, its navigation view and parallel-road updates. orderDetails() raises loadingStatus,
 * asks OrderingRepository for the order, posts the result to the orderDetails LiveData and then
 * lowers the flag. Every navigation callback has an empty body, so registering this object as a
 * listener has no effect except that onNaviBackClick reports true.
 */
package com.talnetra.qiangshengdriver.mvp.order

import androidx.lifecycle.MutableLiveData
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviViewListener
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
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.store.OrderingOrderStore

class OrderingViewModel :
    BaseViewModel(),
    AMapNaviListener,
    AMapNaviViewListener,
    ParallelRoadListener {
    /**
     * Built on the first orderDetails() call and kept for the life of this view model.
     */
    private val orderingRepository: OrderingRepository by lazy { OrderingRepository() }

    /**
     * Set to true before each request and to false by whichever block passed to launch runs.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val orderDetails = MutableLiveData<OrderDetailsBean>()

    /**
     * The order number passed to the repository is taken from OrderingOrderStore.status. When that
     * value is null, no request is sent and orderDetails is set to null, which observers receive
     * as a new value.
     */
    fun orderDetails() {
        loadingStatus.value = true
        launch({
            orderDetails.value = OrderingOrderStore.status?.let { orderingRepository.orderDetail(it) }
            // Lowered only after orderDetails is set, so observers see the data before the loading
            // flag drops.
            loadingStatus.value = false
        }, {
            // The second block given to launch also lowers the flag and leaves orderDetails
            // unchanged on that path.
            loadingStatus.value = false
        })
    }



    /**
     * Both notifyParallelRoad overloads, this one and the status-typed one, ignore their input.
     */
    override fun notifyParallelRoad(p0: Int) {
    }

    override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {
    }

    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
    }

    override fun onLockMap(p0: Boolean) {
    }

    override fun onNaviViewShowMode(p0: Int) {
    }

    override fun onNaviCancel() {
    }

    override fun onScanViewButtonClick() {
    }

    /**
     * Route failures are ignored in both overloads, so nothing here passes a failed route on to
     * the screen.
     */
    override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onArrivedWayPoint(p0: Int) {
    }

    override fun onGetNavigationText(p0: Int, p1: String?) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onCalculateRouteFailure(p0: Int) {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onStartNavi(p0: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onLocationChange(p0: AMapNaviLocation?) {
    }

    override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {
    }

    override fun notifyParallelRoad(p0: AMapNaviParallelRoadStatus?) {
    }

    override fun hideLaneInfo() {
    }

    override fun hideModeCross() {
    }

    override fun hideCross() {
    }

    /**
     * Route success is ignored in both overloads as well, and nothing in this class starts
     * navigation.
     */
    override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteSuccess(p0: IntArray?) {
    }

    override fun onInitNaviFailure() {
    }

    override fun onNaviInfoUpdate(p0: NaviInfo?) {
    }

    override fun onNaviMapMode(p0: Int) {
    }

    override fun onNextRoadClick() {
    }

    override fun onArriveDestination() {
    }

    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {
    }

    override fun showCross(p0: AMapNaviCross?) {
    }

    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {
    }

    override fun onGpsSignalWeak(p0: Boolean) {
    }

    override fun onMapTypeChanged(p0: Int) {
    }

    override fun onGetNavigationText(p0: String?) {
    }

    override fun onNaviViewLoaded() {
    }

    override fun showModeCross(p0: AMapModelCross?) {
    }

    override fun showLaneInfo(p0: AMapLaneInfo?) {
    }

    override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {
    }

    override fun onPlayRing(p0: Int) {
    }

    override fun onNaviTurnClick() {
    }

    override fun onGpsOpenStatus(p0: Boolean) {
    }

    override fun onNaviSetting() {
    }

    /**
     * The only callback that returns a value; it returns true on each back click and does nothing
     * else.
     */
    override fun onNaviBackClick(): Boolean {
        return true
    }

}
