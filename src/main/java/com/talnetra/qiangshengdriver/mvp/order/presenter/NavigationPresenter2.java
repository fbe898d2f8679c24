/*
 * Presenter for the navigation screen, serving both as the AMap navigation listener and as the
 * navigation-view listener. It sends order actions (details, pickup, arrival at start or end,
 * route upload) to the network API, hands successful results to the view and shows failures as
 * toasts. Each successful route calculation calls startNavi, which starts GPS navigation only
 * while mAsNaving is false. On the delivery leg it also flattens the navigator's guide list into
 * MyLbsGuideGroup and MyLbsGuidStep objects, serializes them with Gson and uploads them through
 * insertOrderPath. Navigation info updates fill the view's turn icon and text views, and the cross
 * and lane callbacks show or hide the matching view widgets.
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
import com.talnetra.lib_map.utils.ErrorInfo;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.lib_map.utils.NaviUtil;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuidStep;
import com.talnetra.qiangshengdriver.mvp.order.bean.MyLbsGuideGroup;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.NavigationContract2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationPresenter2 extends BasePresenter<NavigationContract2.View> implements NavigationContract2.Presenter, AMapNaviListener, AMapNaviViewListener {

    protected List<NaviLatLng> mWayPointList;
    /**
     * Filled together with endList by setStartEndList, so index i in both lists forms one
     * start/end pair.
     */
    private List<NaviLatLng> startList = new ArrayList<>();//起点集合
    private List<NaviLatLng> endList = new ArrayList<>();//终点结合

    /**
     * Navigation state shared by startNavi and stopNavi; both methods are synchronized, so
     * checking and flipping this flag happens as one step and the navigator is told to start or
     * stop only when the state actually changes.
     */
    private boolean mAsNaving = false;

    public NavigationPresenter2(NavigationContract2.View view) {
        super(view);
    }

    /**
     * Only stops navigation through the guarded stopNavi, so calling it when navigation is not
     * running does nothing.
     */
    @Override
    public void stopAndFinishNavi() {
        stopNavi();
    }

    /**
     * Result goes straight to the view; on failure only the server message is toasted and the
     * error code is ignored.
     */
    @Override
    public void getOrderDetails(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getOrderDetails(params))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean data) {
                        myView().orderDetails(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The response payload is not used; success only tells the view that pickup went through.
     */
    @Override
    public void pickUpPassenger(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().pickUpPassenger(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        myView().pickUpPassenger();
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The Long returned by the server is passed to the view unchanged.
     */
    @Override
    public void arrivedStartPoint(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().arrivedStartPoint(params))
                .subscribe(new RxNetObservable<Long>(myView()) {
                    @Override
                    public void handleData(Long data) {
                        myView().aravedStartPoint(data);
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().arrivedEndPoint(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        myView().aravedEndPoint();
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Used by onCalculateRouteSuccess to upload the route; the success result is discarded, so
     * only failures are visible, as a toast.
     */
    @Override
    public void insertOrderPath(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().insertOrderPath(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                    }

                    @Override
                    public void handleErr(String code, String message) {
                        Toast.makeText(myView().selfActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void setStartEndList(NaviLatLng naviLatLng) {
        if (LocationHelper.customLocation != null) {
            NaviLatLng start = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            startList.add(start);
            endList.add(naviLatLng);
        }
    }

    /**
     * 开始导航
     */
    private synchronized void startNavi() {
        // Later calls, such as repeated onCalculateRouteSuccess callbacks, do not restart
        // navigation until stopNavi has cleared the flag.
        if (!mAsNaving) {
            mAsNaving = true;
            myView().getAmapNavi().startNavi(com.amap.api.navi.enums.NaviType.GPS);
        }
    }

    /**
     * 停止导航
     */
    private synchronized void stopNavi() {
        // A stop without a prior start does not reach the navigator.
        if (mAsNaving) {
            mAsNaving = false;
            myView().getAmapNavi().stopNavi();
        }
    }

    /**
     * Failure is only logged; nothing is shown to the user here.
     */
    @Override
    public void onInitNaviFailure() {
        LogUtils.e("TAG", "onInitNaviFailure: ");
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtils.e("TAG", "onInitNaviSuccess: >>  222 ");
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    /**
     * Logs the broadcast type and its text; no speech or UI output happens in this presenter.
     */
    @Override
    public void onGetNavigationText(int i, String s) {
        LogUtils.e("onGetNavigationText = " + i);
        LogUtils.e("onGetNavigationText = " + s);
    }

    @Override
    public void onGetNavigationText(String s) {
        LogUtils.e(" onGetNavigationText text = " + s);
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    /**
     * A failed route calculation is only logged with the code and ErrorInfo's description;
     * navigation is not started and nothing is uploaded.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        LogUtils.e("dm", "--------------------------------------------");
        Log.i("dm", "路线计算失败：错误码=" + i + ",Error Message= " + ErrorInfo.getError(i));
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtils.e("dm", "--------------------------------------------");
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    /**
     * Runs on every navigation info tick, writing the values into the view's text views by index;
     * the view decides which widget each index is.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        myView().getAmapNavi().getTrafficStatuses(0, 0);

        myView().getNextTurnTipView().setIconType(naviInfo.getIconType());
        // The remaining distance of the current step is shown twice, formatted by formatKMM here
        // and by formatKMS with a "后" suffix on the next line.
        myView().getTextView(1).setText(NaviUtil.formatKMM(naviInfo.getCurStepRetainDistance()));
        myView().getTextView(5).setText(NaviUtil.formatKMS(naviInfo.getCurStepRetainDistance()) + "后");
        myView().getTextView(2).setText(naviInfo.getNextRoadName());
        // Total remaining route distance and remaining time are inserted into the navigation2 and
        // navigation3 string resources.
        myView().getTextView(3).setText(myView().selfActivity().getString(R.string.navigation2, NaviUtil.formatKM(naviInfo.getPathRetainDistance())));
        myView().getTextView(4).setText(myView().selfActivity().getString(R.string.navigation3, TimeFormatUtils.getRetainTime(naviInfo.getPathRetainTime())));
    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onPlayRing(int i) {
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
    public void onLockMap(boolean arg0) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int arg0) {
    }

    @Override
    public void onNaviSetting() {
    }

    /**
     * Cancelling from the navigation view stops guidance through the same guarded stopNavi.
     */
    @Override
    public void onNaviCancel() {
        stopNavi();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviViewShowMode(int arg0) {
    }

    @Override
    public void hideCross() {
        myView().getZoomInIntersectionView().setVisibility(View.GONE);
    }

    @Override
    public void hideLaneInfo() {
        myView().getDriveWayView().setVisibility(View.GONE);
    }

    @Override
    public void notifyParallelRoad(int arg0) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {

    }

    /**
     * The junction bitmap is loaded before the view is made visible, so it never appears with
     * stale content; hideCross reverses this.
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        myView().getZoomInIntersectionView().setIntersectionBitMap(aMapNaviCross);
        myView().getZoomInIntersectionView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        // The lane view is made visible and then given its bitmap; hideLaneInfo sets it back to
        // GONE.
        myView().getDriveWayView().setVisibility(View.VISIBLE);
        myView().getDriveWayView().loadDriveWayBitmap(aMapLaneInfo);
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.e("onCalculateRouteSuccess ");
        startNavi();
        //出车
        if (myView().isDeliveryPassenger()) {
            // Route types 0 and 1 upload the serialized guide groups; any other type uploads the
            // same order id and type with an empty data string, for example type 2 gives data "".
            int calcRouteType = aMapCalcRouteResult.getCalcRouteType();
            //导航路线
            List<MyLbsGuideGroup> navGuide = getGuideGroup(myView().getAmapNavi());
            LogUtils.eLong("", new Gson().toJson(navGuide));

            if (calcRouteType == 0 || calcRouteType == 1) {
                //正常路线
                Map<String, Object> params = new HashMap<>();
                params.put("order_id", myView().getOrderId());
                params.put("type", calcRouteType);
                params.put("data", new Gson().toJson(navGuide));
                insertOrderPath(params);
            } else {
                //请求计算路线
                Map<String, Object> params = new HashMap<>();
                params.put("order_id", myView().getOrderId());
                params.put("type", calcRouteType);
                params.put("data", "");
                insertOrderPath(params);
            }
        }
    }

    /**
     * Converts the navigator's guide list into groups. Each guide gives a group with icon, length,
     * name and toll, plus one step per path step from startSegId to startSegId + segCount - 1,
     * with traffic lights summed over those steps. Any exception, such as a null path or an index
     * outside steps4, is caught and the groups built so far are returned, so the result may be
     * partial or empty.
     */
    private List<MyLbsGuideGroup> getGuideGroup(AMapNavi amapNavi) {
        List<MyLbsGuideGroup> lbsGuideGroups = new ArrayList<>();
        try {
            AMapNaviPath naviPath = amapNavi.getNaviPath();
            // Guides come from the navigator while steps come from the path; each guide's segment
            // ids index into steps4.
            List<AMapNaviGuide> naviGuideList0 = amapNavi.getNaviGuideList();
            naviPath.getNaviGuideList();
            List<AMapNaviStep> steps4 = naviPath.getSteps();
            for (int i = 0; i < naviGuideList0.size(); i++) {
                AMapNaviGuide aMapNaviGuide = naviGuideList0.get(i);
                MyLbsGuideGroup groupN = new MyLbsGuideGroup();
                groupN.setGroupIconType(aMapNaviGuide.getIconType());
                groupN.setGroupLen(aMapNaviGuide.getLength());
                groupN.setGroupName(aMapNaviGuide.getName());
                groupN.setGroupToll(aMapNaviGuide.getToll());

                int startSegId = aMapNaviGuide.getStartSegId();

                int segCount = aMapNaviGuide.getSegCount();
                // Traffic light total for this group only; it is reset for each guide.
                int tmpTL = 0;
                for (int j = startSegId; j < (startSegId + segCount); j++) {
                    AMapNaviStep aMapNaviStep = steps4.get(j);
                    tmpTL += aMapNaviStep.getTrafficLightNumber();
                    String name;
                    // Naming of a step: the last step of the last guide is "终点"; the last step of
                    // another guide takes the next guide's name only while i + 1 < size - 1,
                    // otherwise the road name of its first link; every other step uses its first
                    // link's road name. With 3 guides, guide 0 ends with guide 1's name, guide 1
                    // ends with its own first link road name, and guide 2 ends with "终点".
                    if (j == (startSegId + segCount - 1) && i == naviGuideList0.size() - 1) {
                        name = "终点";
                    } else if (j == (startSegId + segCount - 1)) {
                        if ((i + 1) < naviGuideList0.size() - 1) {
                            name = naviGuideList0.get(i + 1).getName();
                        } else {
                            name = aMapNaviStep.getLinks().get(0).getRoadName();
                        }
                    } else {
                        name = aMapNaviStep.getLinks().get(0).getRoadName();
                    }
                    // Each step keeps its icon type, chosen name, length and coordinates in path
                    // order.
                    MyLbsGuidStep myLBSGuidStep = new MyLbsGuidStep(aMapNaviStep.getIconType(), name, aMapNaviStep.getLength(), aMapNaviStep.getCoords());
                    groupN.getSteps().add(myLBSGuidStep);
                }
                groupN.setGroupTrafficLights(tmpTL);
                lbsGuideGroups.add(groupN);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return lbsGuideGroups;
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        aMapCalcRouteResult.getCalcRouteType();
        aMapCalcRouteResult.getRouteid();
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    /*-----------------------------------无用的回调--------------------*/
    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void driverArrive(String s) {

    }
}
