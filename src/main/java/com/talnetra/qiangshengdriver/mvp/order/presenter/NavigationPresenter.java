/*
 * Drives turn-by-turn navigation for an order and reports order state changes to the server. A
 * caller first fills the start and end lists with setStartEndList. When the AMap navigation engine
 * reports a successful init, onInitNaviSuccess asks it to calculate a driving route over those
 * lists, and onCalculateRouteSuccess then starts GPS navigation and, on the passenger-delivery
 * leg, uploads guide groups built by getGuideGroup. While navigating, onNaviInfoUpdate and the
 * cross and lane callbacks write distances, road names and images into views the contract exposes.
 * The mAsNaving flag, changed only in synchronized start and stop methods, keeps navigation from
 * being started or stopped twice.
 */
package com.talnetra.qiangshengdriver.mvp.order.presenter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.app.utils.TimeFormatUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.lib_map.utils.NaviUtil;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuidStep;
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuideGroup;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.NavigationContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as presenter for the view and as listener for both navigation events and navigation view
 * events, so the callbacks below fire only for an engine that has this instance registered as its
 * listener.
 */
public class NavigationPresenter extends BasePresenter<NavigationContract.View> implements NavigationContract.Presenter, AMapNaviListener, AMapNaviViewListener {


    /**
     * Holds one origin per successful setStartEndList call, taken from
     * LocationHelper.customLocation; onInitNaviSuccess reads the first element, so it must be
     * non-empty by then.
     */
    private List<NaviLatLng> startList = new ArrayList<>();
    /**
     * Destinations are added in step with startList, so both lists always have equal length.
     */
    private List<NaviLatLng> endList = new ArrayList<>();
    /**
     * Passed unchanged as the waypoint list to calculateDriveRoute; nothing in this class assigns
     * it.
     */
    protected List<NaviLatLng> mWayPointList;
    /**
     * True from a startNavi that launched navigation until the next stopNavi; read and written
     * only inside those synchronized methods.
     */
    private boolean mAsNaving = false;

    public NavigationPresenter(NavigationContract.View viewModel) {
        super(viewModel);
    }


    /**
     * Delegates to stopNavi, so a call while navigation is not running does nothing.
     */
    @Override
    public void stopAndFinishNavi() {
        stopNavi();
    }

    @Override
    public void getOrderDetails(Map<String, Object> parms) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(parms))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean orderDetailsBean) {
                        myView().orderDetails(orderDetailsBean);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void pickUpPassenger(Map<String, Object> parms) {
        // On success the view's pickUpPassenger is called without data; the reply payload is
        // unused.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().pickUpPassenger(parms)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object getScore) {
                myView().pickUpPassenger();
            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void arrivedStartPoint(Map<String, Object> parms) {
        // Unlike the other calls, this reply is parsed as a Long and handed to the view's
        // aravedStartPoint.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedStartPoint(parms)).subscribe(new RxNetObservable<Long>(myView()) {
            @Override
            public void handleData(Long getScore) {
                myView().aravedStartPoint(getScore);
            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> parms) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedEndPoint(parms)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object getScore) {
                myView().aravedEndPoint();
            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void insertOrderPath(Map<String, Object> parms) {
        // Success does nothing, and only a failure becomes visible, as a toast; this is where
        // onCalculateRouteSuccess sends the route data.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().insertOrderPath(parms)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object getScore) {

            }

            @Override
            public void handleErr(String errCode, String msg) {
                Toast.makeText(myView().selfActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setStartEndList(NaviLatLng end) {
        // Without a current custom location nothing is added, not even the end point, which keeps
        // the lists aligned but can leave them empty; repeated calls append rather than replace.
        if (LocationHelper.customLocation != null) {
            NaviLatLng naviLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            startList.add(naviLatLng);
            endList.add(end);
        }
    }
    /**
     * 启动导航，用 mAsNaving 避免回调中重复启动
     */
    private synchronized void startNavi() {
        if (!mAsNaving) {
            mAsNaving = true;
            // 1：GPS 实时导航
            myView().getAmapNavi().startNavi(1);
        }
    }

    /**
     * 停止导航，用 mAsNaving 避免回调中重复停止
     */
    private synchronized void stopNavi() {
        // Clearing the flag before stopping lets a later startNavi launch navigation again.
        if (mAsNaving) {
            mAsNaving = false;
            myView().getAmapNavi().stopNavi();
        }
    }

    /**
     * 导航初始化失败的回调函数。
     */
    @Override
    public void onInitNaviFailure() {
        LogUtils.e("TAG","onInitNaviFailure: ");
    }

    /**
     * 组件准备完成
     */
    @Override
    public void onInitNaviSuccess() {
        LogUtils.e("TAG","onInitNaviSuccess: >>  222 ");
        // Fallback strategy kept if strategyConvert throws.
        int strategy=2;
        try {
            strategy = myView().getAmapNavi().strategyConvert(false, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Throws IndexOutOfBoundsException if setStartEndList never added a pair; the coordinates
        // read here feed only the logs.
        NaviLatLng naviLatLng = startList.get(0);
        double latitude = naviLatLng.getLatitude();
        double longitude = naviLatLng.getLongitude();
        LogUtils.e("TAG","naviLatLng =   "+naviLatLng);
        LogUtils.e("TAG","latitude =   "+latitude);
        LogUtils.e("TAG","longitude =   "+longitude);
        // The result arrives later through onCalculateRouteSuccess or onCalculateRouteFailure.
        myView().getAmapNavi().calculateDriveRoute(startList, endList, mWayPointList, strategy);
    }

    /**
     * 导航播报文字的回调。
     */
    @Override
    public void onGetNavigationText(int type, String s) {
        LogUtils.e("onGetNavigationText = " + type);
        LogUtils.e("onGetNavigationText = " + s);
    }

    /**
     * 导航播报文字的回调。
     */
    @Override
    public void onGetNavigationText(String s) {
        LogUtils.e(" onGetNavigationText text = " + s);
    }

    /**
     * 路线计算失败的回调函数。
     */
    @Override
    public void onCalculateRouteFailure(int ErrorInfo) {
        LogUtils.e("dm", "--------------------------------------------");
        // ErrorInfo.getError maps the numeric code to a message for the log only; the user sees
        // nothing and navigation is not started.
        Log.i("dm", "路线计算失败：错误码=" + ErrorInfo + ",Error Message= " + com.talnetra.lib_map.utils.ErrorInfo.getError(ErrorInfo));
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtils.e("dm", "--------------------------------------------");
    }

    /**
     * 刷新View界面，用于导航过程中的诱导信息展示
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Each update rewrites the turn icon and all five text views from the same NaviInfo; views
        // 1 and 5 show the same step distance in two formats.
        myView().getAmapNavi().getTrafficStatuses(0,0);//获取前方路况
        myView().getNextTurnTipView().setIconType(naviInfo.getIconType());
        myView().getTextView(1).setText(NaviUtil.formatKMM(naviInfo.getCurStepRetainDistance()));//转向剩余距离
        myView().getTextView(5).setText(NaviUtil.formatKMS(naviInfo.getCurStepRetainDistance())+"后");//转向剩余距离
        myView().getTextView(2).setText(naviInfo.getNextRoadName());//下一个是什么路
        // Remaining route distance and time are passed as format arguments into the string
        // resources navigation2 and navigation3.
        myView().getTextView(3).setText(myView().selfActivity().getString(R.string.navigation2, NaviUtil.formatKM(naviInfo.getPathRetainDistance())));
        LogUtils.e("地图返回显示预计时间秒 ===11 "+naviInfo.getPathRetainTime());
        myView().getTextView(4).setText(myView().selfActivity().getString(R.string.navigation3, TimeFormatUtils.getRetainTime(naviInfo.getPathRetainTime())));
    }

    /**
     * 更新交通设施信息
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    /**
     * 更新交通设施信息
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        // The bitmap is set before the view becomes visible, so an older intersection is not shown
        // first; hideCross only hides the view.
        myView().getZoomInIntersectionView().setIntersectionBitMap(aMapNaviCross);
        myView().getZoomInIntersectionView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCross() {
        myView().getZoomInIntersectionView().setVisibility(View.GONE);
    }

    /**
     * 显示车道信息
     */
    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
        // Made visible before the lane bitmap loads; the array overload below ignores lane data
        // entirely.
        myView().getDriveWayView().setVisibility(View.VISIBLE);
        myView().getDriveWayView().loadDriveWayBitmap(laneInfo);
    }

    /**
     * 显示车道信息
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    /**
     * 隐藏车道信息
     */
    @Override
    public void hideLaneInfo() {
        myView().getDriveWayView().setVisibility(View.GONE);
    }

    /**
     * 路线计算成功
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Navigation starts on every successful calculation, including later ones, and the
        // mAsNaving guard turns the repeats into no-ops.
        startNavi();
        // The route upload happens only on the passenger-delivery leg, but the guide groups are
        // built and logged for every route type.
        if (myView().isDeliveryPassenger()) {
            int calcRouteType = aMapCalcRouteResult.getCalcRouteType();
            List<MyLbsGuideGroup> guideGroupList = getGuideGroup(myView().getAmapNavi());
            LogUtils.eLong("",new Gson().toJson(guideGroupList));
            // For route types 0 and 1 the serialized guide groups are sent; any other type sends
            // the same order_id and type with an empty data string.
            if (calcRouteType == 0 || calcRouteType == 1) {
                HashMap<String, Object> parms = new HashMap<>();
                parms.put("order_id", myView().getOrderId());
                parms.put("type", calcRouteType);
                parms.put("data", new Gson().toJson(guideGroupList));
                insertOrderPath(parms);
            } else {
                HashMap<String, Object> parms = new HashMap<>();
                parms.put("order_id", myView().getOrderId());
                parms.put("type", calcRouteType);
                parms.put("data", "");
                insertOrderPath(parms);
            }
        }
    }

    /**
     * Converts the engine's current path into groups of steps for upload. Each guide covers
     * getSegCount consecutive steps starting at getStartSegId; its group keeps the guide's icon,
     * length, name and toll, collects one MyLbsGuidStep per step and sums the steps' traffic light
     * counts.
     */
    private List<MyLbsGuideGroup> getGuideGroup(AMapNavi mAmapNavi) {
        List<MyLbsGuideGroup> myLBSGuideGroupList = new ArrayList<>();
        try {
            AMapNaviPath path = mAmapNavi.getNaviPath();
            List<AMapNaviGuide> mAMapNaviGuides = mAmapNavi.getNaviGuideList();
            path.getNaviGuideList();
            List<AMapNaviStep> aMapNaviSteps = path.getSteps();
            for (int i = 0; i < mAMapNaviGuides.size(); i++) {
                AMapNaviGuide aMapNaviGuide = mAMapNaviGuides.get(i);
                MyLbsGuideGroup myLBSGuideGroup = new MyLbsGuideGroup();
                myLBSGuideGroup.setGroupIconType(aMapNaviGuide.getIconType());
                myLBSGuideGroup.setGroupLen(aMapNaviGuide.getLength());
                myLBSGuideGroup.setGroupName(aMapNaviGuide.getName());
                myLBSGuideGroup.setGroupToll(aMapNaviGuide.getToll());
                int lenght = aMapNaviGuide.getSegCount();
                int trafficLight = 0;
                int startIndex = aMapNaviGuide.getStartSegId();
                // Example with three guides: the last step of guide 0 is named after guide 1; the
                // last step of guide 1 takes its own first link's road name, because guide 2 is
                // the final one; the last step of guide 2 gets the fixed end label. Every other
                // step uses its first link's road name.
                for (int j = startIndex; j < startIndex + lenght; j++) {
                    String stepName;
                    AMapNaviStep step = aMapNaviSteps.get(j);
                    //获取每段的信号灯个数
                    trafficLight += step.getTrafficLightNumber();
                    if (j == startIndex + lenght - 1) {
                        //当前导航包最后一段
                        if (i == mAMapNaviGuides.size() - 1) {
                            stepName = "终点";
                        } else {
                            if (i + 1 < mAMapNaviGuides.size() - 1) {
                                stepName = mAMapNaviGuides.get(i + 1).getName();
                            } else {
                                stepName = step.getLinks().get(0).getRoadName();
                            }
                        }
                    } else {
                        stepName = step.getLinks().get(0).getRoadName();
                    }
                    MyLbsGuidStep mMyLBSGuidStep = new MyLbsGuidStep(step.getIconType(), stepName, step.getLength(), step.getCoords());
                    myLBSGuideGroup.getSteps().add(mMyLBSGuidStep);
                }
                myLBSGuideGroup.setGroupTrafficLights(trafficLight);
                myLBSGuideGroupList.add(myLBSGuideGroup);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return myLBSGuideGroupList;
    }



    /**
     * 算路成功回调
     *
     * @param i 算路的返回id,
     */
    @Override
    public void onCalculateRouteSuccess(int[] i) {

    }

    /**
     * 路线计算失败
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        aMapCalcRouteResult.getCalcRouteType();
        aMapCalcRouteResult.getRouteid();
    }

    /**
     * 到达目的地的回调
     */
    @Override
    public void onArriveDestination() {

    }

    /**
     * 到达途经点的回调
     */
    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 去目的地顺路功能切换时候回调
     */
    @Override
    public void notifyParallelRoad(int i) {

    }

    /**
     * 更新巡航模式的统计信息
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    /**
     * 更新巡航模式的拥堵信息
     */
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * 启动导航的回调
     */
    @Override
    public void onStartNavi(int i) {

    }

    /**
     * 播放提示音的回调
     */
    @Override
    public void onPlayRing(int i) {

    }


    /**
     * 取消导航时停止导航
     */
    @Override
    public void onNaviCancel() {
        // Goes through the guarded method, so a cancel after navigation has already stopped does
        // not stop the engine again.
        stopNavi();
    }

    /**
     * 偏航时重新计算路径
     */
    @Override
    public void onReCalculateRouteForYaw() {

    }

    /**
     * 拥堵时重新计算路径
     */
    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    /**
     * 更新交通信息
     */
    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * 更新摄像头信息
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    /**
     * 服务区信息更新回调
     */
    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    /**
     * 当需要显示模式交叉口信息时的回调
     */
    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    /**
     * 当需要隐藏模式交叉口信息时的回调
     */
    @Override
    public void hideModeCross() {

    }

    @Override
    public void driverArrive(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * Engine location updates are not used; the route origin comes from
     * LocationHelper.customLocation instead.
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviSetting() {

    }

    /**
     * Always returns false; this and the other view-listener callbacks below take no action.
     */
    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }
}
