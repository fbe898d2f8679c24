/*
 * Connects the AMap navigation SDK to the driver's order screens by acting as both the navigation
 * listener and the navigation-view listener, and turning SDK callbacks into LiveData the screen
 * observes. amapRoute must be called first: it stores the navigation instance, registers this
 * object as its listener and configures the view, so no callbacks arrive before it runs. The order
 * operations all share one pattern: they run a repository call through BaseViewModel's launch with
 * a success block and an error block, toggle loadingStatus, and post either the result or a
 * fallback value. getGuideGroup reshapes the current route's guide list and steps into display
 * groups.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLink
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.RouteOverlayOptions
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.ArrivedEndPointBean
import com.talnetra.common.model.bean.CancelOrderBean
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.common.widgets.OrderingTitleView
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuidStep
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuideGroup

class NavigationViewModel : BaseViewModel(), AMapNaviListener, AMapNaviViewListener {
    /**
     * Created on first use, so the repository exists only once an order call or the first direct
     * access needs it.
     */
    internal val navigationRepository: NavigationRepository by lazy {
        NavigationRepository()
    }
    /**
     * Set by amapRoute to the instance the caller passes in.
     */
    private var mAMapNavi: AMapNavi? = null
    val isNightMode = MutableLiveData<Boolean>()
    val initNaviSuccess = MutableLiveData<Boolean>()
    /**
     * Holds the route result on success and is set to null on failure, so observers have to treat
     * null as a failed route calculation.
     */
    val calculateRouteSuccess = MutableLiveData<AMapCalcRouteResult>()
    val backPress = MutableLiveData<Boolean>()
    val isShowingCross = MutableLiveData<Boolean>()
    val mapCross = MutableLiveData<AMapNaviCross>()
    val onNaviInfoUpdate = MutableLiveData<NaviInfo>()
    val naviViewShowMode = MutableLiveData<Int>()

    /**
     * Entry point for the screen: it records the navigation instance and then applies the
     * listeners and view settings, with isNavi choosing between active navigation and a plain map
     * centred on the driver.
     */
    fun amapRoute(
        isNavi: Boolean,
        vNavi: AMapNaviView,
        mAMapNavi: AMapNavi,
        otvNavigation: OrderingTitleView
    ) {
        this.mAMapNavi = mAMapNavi
        changeMapUI(isNavi, vNavi, mAMapNavi, otvNavigation)
    }

    /**
     * Starts at -1 so the first onMapTypeChanged call with any other type always posts to
     * isNightMode.
     */
    private var mapTypeNow = -1
    private fun changeMapUI(
        isNavi: Boolean,
        vNavi: AMapNaviView,
        mAMapNavi: AMapNavi,
        otvNavigation: OrderingTitleView
    ) {
        // 先移除再添加，避免重复注册监听
        mAMapNavi.removeAMapNaviListener(this)
        mAMapNavi.addAMapNaviListener(this)
        //使用内部语音播放器
        mAMapNavi.setUseInnerVoice(true, false)

        val mAMapNaviViewOptions = vNavi.getViewOptions()
        // The block runs only when the view returns non-null options, and the changes take effect
        // only once the object is assigned back to vNavi.viewOptions below.
        mAMapNaviViewOptions?.run {
            isLayoutVisible = false
            //隐藏设置按钮
            setSettingMenuEnabled(false)
            //设置开启自动黑夜模式
            setAutoNaviViewNightMode(true)
            //走过的路线置灰
            isAfterRouteAutoGray = true
            //自动改变缩放等级
            isAutoChangeZoom = true
            //设置黑夜模式
            setNaviNight(SettingsStore.getNightMode())
            //设置指引线颜色
            setLeaderLineEnabled(if (isNavi) Color.parseColor("#FA893E") else -1)
            //设置转向箭头是否显示
            isNaviArrowVisible = isNavi
            //设置是否显示电子眼气泡
            isCameraBubbleShow = isNavi
            //自动显示全览
            isAutoDisplayOverview = true
            //导航中是否自动锁车
            isAutoLockCar = isNavi

            // A fresh RouteOverlayOptions replaces whatever overlay options the view had, with
            // only onRouteCameShow switched off.
            val mCusOp = RouteOverlayOptions()
            mCusOp.onRouteCameShow = false
            routeOverlayOptions = mCusOp
        }
        //设置参数
        vNavi.viewOptions = mAMapNaviViewOptions

        //显示红绿灯
        vNavi.trafficLightsVisible = true

        //显示小车
        vNavi.isCarOverlayVisible = true

        //设置监听
        vNavi.setAMapNaviViewListener(this)

        //全览时切换为锁车状态
        if (vNavi.isRouteOverviewNow) {
            vNavi.setShowMode(1)
        }

        // In non-navigation mode every overlay is cleared from the underlying map after the
        // options are applied, then the camera jumps to LocationHelper.customLocation at zoom 18.
        if (!isNavi) {
            //非导航时清除地图并移到当前位置
            vNavi.getMap().clear()
            vNavi.getMap().moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        LocationHelper.customLocation.latitude,
                        LocationHelper.customLocation.longitude
                    ),
                    18f
                )
            )
        }
    }


    /**
     * 导航初始化失败回调
     */
    override fun onInitNaviFailure() {
        initNaviSuccess.value = false
    }

    /**
     * 导航初始化成功回调
     */
    override fun onInitNaviSuccess() {
        initNaviSuccess.value = true
    }

    /**
     * 到达目的地回调
     */
    override fun onArriveDestination() {
        LogUtils.e("到达目的地到达目的地到达目的地到达目的地 到达目的地")
    }

    override fun onArrivedWayPoint(index: Int) {}

    /**
     * Only the AMapCalcRouteResult overloads post to calculateRouteSuccess; this int-code variant
     * and the IntArray variant below do nothing.
     */
    override fun onCalculateRouteFailure(code: Int) {
    }

    /**
     * 路径规划失败回调
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        // The result may be null, so the safe calls log null rather than throw.
        LogUtils.e("onCalculateRouteFailure", result?.getErrorDetail())
        LogUtils.e("onCalculateRouteFailure", result?.toString())
        calculateRouteSuccess.value = null
    }

    override fun onCalculateRouteSuccess(routeIds: IntArray) {
    }

    override fun onEndEmulatorNavi() {}

    /**
     * 导航信息更新后回调
     * @param navi 导航信息
     */
    override fun onNaviInfoUpdate(navi: NaviInfo?) {
        // Every update is posted, including a null one, before the distance check runs.
        onNaviInfoUpdate.value = navi
        LogUtils.e("可点击吗？1 == 0 ")
        if (navi != null) {
            // 剩余距离不超过1000米时可通知乘客
            canNoticePassenger.value = navi.pathRetainDistance <= 1000
        }
    }

    override fun onGetNavigationText(text: String) {}

    override fun onLocationChange(location: AMapNaviLocation) {
    }

    override fun OnUpdateTrafficFacility(cross: AMapNaviTrafficFacilityInfo?) {}

    override fun OnUpdateTrafficFacility(data: Array<AMapNaviTrafficFacilityInfo>) {}

    /**
     * 显示路口放大图
     * @param naviCross
     */
    override fun showCross(naviCross: AMapNaviCross) {
        // The flag is posted before the image, and setValue notifies active observers immediately,
        // so an isShowingCross observer runs before mapCross changes.
        isShowingCross.value = true
        mapCross.value = naviCross
    }

    /**
     * 隐藏路口放大图
     */
    override fun hideCross() {
        // Only the flag is cleared; mapCross keeps the last image.
        isShowingCross.value = false
    }

    /**
     * 隐藏车道信息
     */
    override fun hideLaneInfo() {
        isLaneInfoShow.value = false
    }

    override fun onNaviCancel() {
    }

    /**
     * 显示车道信息
     * @param cross
     */
    override fun showLaneInfo(cross: AMapLaneInfo) {
        // Here the data is posted before the flag, the reverse of showCross, so an isLaneInfoShow
        // observer can already read the new laneInfo.
        laneInfo.value = cross
        isLaneInfoShow.value = true
    }

    /**
     * 路径规划成功回调
     * @param result
     */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult) {
        calculateRouteSuccess.value = result
    }

    override fun onNaviSetting() {
    }

    override fun onNaviMapMode(mode: Int) {
    }

    override fun onNaviRouteNotify(routeNotifyData: AMapNaviRouteNotifyData) {
    }

    override fun onScanViewButtonClick() {
    }

    override fun hideModeCross() {
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
    }

    override fun showModeCross(cross: AMapModelCross) {
    }

    override fun onServiceAreaUpdate(complete: Array<AMapServiceAreaInfo>) {}

    override fun onLockMap(isLockMap: Boolean) {
    }

    override fun onGpsSignalWeak(isWeak: Boolean) {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onStartNavi(naviType: Int) {
    }

    override fun onPlayRing(type: Int) {
    }

    /**
     * 返回键点击回调
     */
    override fun onNaviBackClick(): Boolean {
        // The click is handed to the screen through backPress, and the method returns true to the
        // SDK.
        backPress.value = true
        return true
    }

    /**
     * 地图类型切换回调，3 为黑夜模式
     * @param mapType
     */
    override fun onMapTypeChanged(mapType: Int) {
        // Repeated callbacks with the same type post nothing. For example, 3 followed by 3 posts
        // true once, and a later 4 posts false.
        if (mapTypeNow != mapType) {
            mapTypeNow = mapType
            isNightMode.value = mapType == 3
        }
    }

    /**
     * 地图的显示模式变化回调
     * @param showMode
     */
    override fun onNaviViewShowMode(showMode: Int) {
        naviViewShowMode.value = showMode
    }

    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {
    }

    override fun onGetNavigationText(p0: Int, p1: String?) {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun updateAimlessModeStatistics(deviation: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(deviation: AimLessModeCongestionInfo?) {
    }

    override fun notifyParallelRoad(p0: Int) {
    }

    //车道信息
    var laneInfo = MutableLiveData<AMapLaneInfo>()
    /**
     * Toggled only by hideLaneInfo and the single-argument showLaneInfo; the three-argument
     * overload below leaves both lane fields untouched.
     */
    var isLaneInfoShow = MutableLiveData<Boolean>()

    override fun showLaneInfo(laneInfo: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
    }

    /**
     * 按诱导信息把导航路线分组，每组包含其下的各个 step
     */
    fun getGuideGroup(mAapNavi: AMapNavi?): List<MyLbsGuideGroup> {
        // A null navigation instance gives an empty list. Any Throwable ends the loop, but groups
        // already added are still returned, so the list may cover only part of the route.
        val list: MutableList<MyLbsGuideGroup> = ArrayList()
        if (mAapNavi != null) {
            try {
                val currentRoute = mAapNavi.naviPath
                // 获取导航诱导信息GuideList；
                val guideList = mAapNavi.naviGuideList
                // 获取导航Steps；
                val steps = currentRoute.steps
                val guideListSize = guideList.size
                // 遍历诱导list
                for ((currentGuideId, guide) in guideList.withIndex()) {
                    val group = MyLbsGuideGroup()
                    group.groupIconType = guide.iconType //导航引导Group的type
                    group.groupLen = guide.length
                    group.groupName = guide.name
                    group.groupToll = guide.toll
                    var groupTrafficLightsCount = 0

                    // The end bound is exclusive. For example, startSegId 4 and segCount 3 visit
                    // steps 4, 5 and 6, and step 6 is the group's last step.
                    val allSegEnd = (guide.segCount + guide.startSegId)
                    for (ind in guide.startSegId until allSegEnd) {
                        // An index past the end of steps throws, and the outer catch stops the
                        // whole grouping at this point.
                        val step = steps[ind]
                        groupTrafficLightsCount += step.trafficLightNumber
                        // The label is chosen in three cases. The last step of the last group gets
                        // the fixed end-point text, and the last step of any other group gets the
                        // next guide's name: with three guides, group 0's last step shows
                        // guideList[1].name. Every other step uses its first link's road name.
                        val stepStr = if (ind == (allSegEnd - 1) && currentGuideId == guideListSize - 1) {
                            "终点"
                        } else if (ind == (allSegEnd - 1) && currentGuideId < guideListSize - 1) {
                            guideList[currentGuideId + 1].name
                        } else {
                            (step.links[0] as AMapNaviLink).roadName //导航step的道路信息String
                        }
                        val stepIconType = step.iconType //导航引导Step的type
                        val stepLen = step.length
                        val stepCoords = step.coords
                        val myLbsGuideStep = MyLbsGuidStep(stepIconType, stepStr, stepLen, stepCoords)
                        group.steps.add(myLbsGuideStep)
                    }
                    // The total is the sum of trafficLightNumber over the group's steps, counted
                    // in the loop above.
                    group.groupTrafficLights = groupTrafficLightsCount
                    list.add(group)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return list
    }

    //到达上车点后的等待时间
    var wattingTime = MutableLiveData<Long>()

    //乘客已经上车
    var pickeduppassenger = MutableLiveData<Boolean>()

    //到达目的地
    var arrivepassenger = MutableLiveData<Boolean>()
    var arrivepassengerNew = MutableLiveData<ArrivedEndPointBean>()

    //修改目的地是否成功
    var modifyDestinationSucc = MutableLiveData<Boolean>()

    //剩余距离是否已近到可以通知乘客
    var canNoticePassenger = MutableLiveData<Boolean>()
    //取消订单
    var cancelOrder = MutableLiveData<CancelOrderBean>()
    var cancelOrderCheckTu = MutableLiveData<CancelOrderBeanTu>()

    //订单详情
    var orderDetails = MutableLiveData<OrderDetailsBean>()
    fun getOrderDetail(orderNo: String?) {
        // A null orderNo does nothing. On failure the error block is empty, so orderDetails keeps
        // its previous value.
        launch({
            if (null != orderNo) {
                orderDetails.value = navigationRepository.getOrderDetail(orderNo)
            }
        }, {
        })
    }

    //客服电话列表
    var servicePhoneList = MutableLiveData<List<ServicePhoneBean>>()
    fun getServicePhone(orderNo: String?) {
        launch({
            if (null != orderNo) {
                servicePhoneList.value = navigationRepository.getServicePhone(orderNo)
            }
        }, {
            // On failure an empty list is posted, so observers get a value in either outcome. A
            // null orderNo still posts nothing.
            servicePhoneList.value = ArrayList()
        })
    }

    //上报订单轨迹
    fun insertOrderPath(orderNo: String, type: Int, data: String) {
        // The call is made only for its side effect; its errors are swallowed and nothing is
        // posted.
        launch({
            navigationRepository.insertOrderPath(orderNo, type, data)
        }, {
        })
    }

    //上报接驾轨迹
    fun insertOrderPickupPath(orderNo: String, type: Int, data: String) {
        // Works like insertOrderPath but calls the pickup-path endpoint; its errors are ignored as
        // well.
        launch({
            navigationRepository.insertOrderPickupPath(orderNo, type, data)
        }, {
        })
    }

    //司机取消订单
    fun driverCancelOrder(orderNo: String) {
        // The flag goes on before the launch and is cleared in both branches, after the result is
        // posted on success.
        loadingStatus.value = true
        launch({
            cancelOrder.value = navigationRepository.driverCancelOrderNew(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
    //司机取消订单
    fun driverCancelOrderCheckTu(orderNo: String) {
        loadingStatus.value = true
        launch({
            // Follows the same pattern as driverCancelOrder but uses the check endpoint and posts
            // to cancelOrderCheckTu; nothing is posted on failure.
            cancelOrderCheckTu.value = navigationRepository.driverCancelOrderCheckTu(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    //获取拨打电话的号码
    val phoneNo = MutableLiveData<PhoneNoBean>()
    fun generate(orderNo: String) {
        loadingStatus.value = true
        launch({
            phoneNo.value = navigationRepository.generate(orderNo)
            loadingStatus.value = false
        }, {
            // On failure an empty PhoneNoBean is posted instead of leaving the old number, so
            // observers always get a value.
            phoneNo.value = PhoneNoBean()
            loadingStatus.value = false
        })
    }

    //到达上车点
    fun arrivedStartPoint(orderNo: String) {
        loadingStatus.value = true
        launch({
            wattingTime.value = navigationRepository.arrivedStartPoint(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
            // -1 marks failure, which lets observers tell it apart from a real waiting time.
            wattingTime.value = -1
        })
    }

    //乘客上车
    fun pickUpPassenger(orderNo: String, isPass : String) {
        loadingStatus.value = true
        launch({
            pickeduppassenger.value = navigationRepository.pickUpPassenger(orderNo ,isPass)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
            // false covers both a failed request and a false answer from the server.
            pickeduppassenger.value = false
        })
    }

    //到达目的地
    fun arrivedEndPoint(orderNo: String) {
        loadingStatus.value = true
        launch({
            arrivepassenger.value = navigationRepository.arrivedEndPoint(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
            // Matches pickUpPassenger: false is posted when the request fails.
            arrivepassenger.value = false
        })
    }

    //到达目的地
    fun arrivedEndPointNew(orderNo: String) {
        loadingStatus.value = true
        launch({
            arrivepassengerNew.value = navigationRepository.arrivedEndPointNew(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
            // null is posted on failure, so observers must handle a missing ArrivedEndPointBean.
            arrivepassengerNew.value = null
        })
    }

    /**
     * The nullable arguments are passed straight to the repository. Success is reported whenever
     * the call returns without throwing, and whatever it returns is ignored.
     */
    fun modifyDestination( orderNo:String?, endPointName: String?, endPointAddress: String?, endPointLat: String?, endPointLng: String? ){
        loadingStatus.value = true
        launch({
            navigationRepository.modifyDestination( orderNo,endPointName, endPointAddress,endPointLat,endPointLng)
            loadingStatus.value = false
            modifyDestinationSucc.value = true
        }, {
            loadingStatus.value = false
            modifyDestinationSucc.value = false
        })
    }

    /**
     * One flag is shared by every order call that shows progress, so when calls overlap the first
     * to finish sets it to false.
     */
    val loadingStatus = MutableLiveData<Boolean>()
}
