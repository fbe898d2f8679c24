/*
 * Runs the in-trip screen a driver sees while carrying a passenger. It asks the presenter for
 * order details, builds start and end points from them, and sends a driving route search whose
 * first path is drawn on the map with its distance and time. The destination can change in two
 * ways: the driver picks a new address in a dialog and the presenter sends it, or a socket push
 * reports that the passenger changed it. Either way mEndPoint is set, the route is searched again,
 * and the new end point is copied into the order manager's bean. Sliding the bottom bar reports
 * arrival and, once that is accepted, opens the collection screen; the activity observes the
 * socket from initViews until onDestroy and forwards lifecycle calls to the MapView.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.wigets.slideview.MySlideLisener;
import com.talnetra.lib_common.wigets.slideview.MyTouchListener;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.lib_map.AmapManager;
import com.talnetra.lib_map.DrivingRouteOverlay;
import com.talnetra.lib_map.interfaces.CustomLoacionListener;
import com.talnetra.lib_map.model.CustomLocation;
import com.talnetra.lib_map.utils.AMapUtil;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.lib_permission.PermissionManager;
import com.talnetra.lib_permission.annotation.IPermission;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.MyDriveRouteResult;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.DeliveryPassengerContract;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.DeliveryPassagerPresenter;
import com.talnetra.qiangshengdriver.mvp.order.ui.view.SearchAddressDialog;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, the route search listener and the socket observer; of the route
 * callbacks only the driving one does any work.
 */
public class DeliveryPassagerActivity extends BaseActivity<DeliveryPassagerPresenter> implements DeliveryPassengerContract.View, RouteSearch.OnRouteSearchListener, OrderSocketObserve {
    @BindView(R.id.mv_deliverypass)
    MapView mvDeliverypass;
    @BindView(R.id.iv_deliverypass_location)
    ImageView ivDeliverypassLocation;
    @BindView(R.id.iv_deliverypass_icon)
    ImageView ivDeliverypassIcon;
    @BindView(R.id.tv_deliverypass_time)
    TextView tvDeliverypassTime;
    @BindView(R.id.tv_deliverypass_time_disc)
    TextView tvDeliverypassTimeDisc;
    @BindView(R.id.iv_deliverypass_phone)
    ImageView ivDeliverypassPhone;
    @BindView(R.id.iv_deliverypass_message)
    ImageView ivDeliverypassMessage;
    @BindView(R.id.cl_delivery_passager)
    ConstraintLayout clDeliveryPassager;
    @BindView(R.id.tv_deliverypass_add)
    TextView tvDeliverypassAdd;
    @BindView(R.id.tv_deliverypass_choise_address)
    TextView tvDeliverypassChoiseAddress;
    @BindView(R.id.ll_deliverypass_change)
    LinearLayout llDeliverypassChange;
    @BindView(R.id.ll_deliverypass_navigation)
    LinearLayout llDeliverypassNavigation;
    @BindView(R.id.cl_delivery_passager_nomoal)
    ConstraintLayout clDeliveryPassagerNomoal;
    @BindView(R.id.cl_slide)
    RelativeLayout clSlide;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;
    @BindView(R.id.layout_phone)
    ConstraintLayout layoutPhone;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;
    @BindView(R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;

    /**
     * Pending destination, filled by the address dialog, the passenger push or the cached location
     * on arrival, and later copied into the order manager's bean.
     */
    private double newEndLat, newEndLon;
    private String newAddress;

    private String newAddressName;
    /**
     * 当前地图对象
     */
    private AMap aMap;
    /**
     * 地图定位点
     */
    private LatLonPoint mStartPoint, mEndPoint;
    /**
     * Route type code for searchRouteResult; only this value starts a query, and every caller
     * pairs it with drive mode 2.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private SearchAddressDialog searchAddressDialog;

    /**
     * Last driving result that had at least one path; its first path is the one drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    private RouteSearch routeSearch;
    /**
     * Set by the orderDetails callback and null until then, so request maps send order_id 0 if
     * they are built earlier.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Created only when non-null order details arrive and released in onDestroy; most click
     * handlers check it for null before using it.
     */
    private OrderManager orderManager;
    private final int LOCATION_CODE = 110;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registering here lets handler820TypeIsPassengerChangeEndLocation receive pushes;
        // onDestroy unregisters to balance it.
        NettyClient.getInstance().registerDecoderObserve(this);
        // MapView must get onCreate with the saved state before the map is used; resume, pause,
        // save and destroy are forwarded further down.
        mvDeliverypass.onCreate(savedInstanceState);
        tvBasetitle.setText("行程中");
        tvBasetitleRight.setVisibility(View.VISIBLE);
        tvBasetitleRight.setText("订单详情");
        // The cast assumes the layout gives ivAnimation an AnimationDrawable background; any other
        // drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimation.getBackground();
        animationDrawable.start();

        // A completed slide gesture reports arrival at the end point.
        clSlide.setOnTouchListener(new MyTouchListener(true, new MySlideLisener() {
            @Override
            public void slideCallback() {
                araveingStartPoint();

            }
        }));

    }

    /**
     * 到达终点
     */
    private void araveingStartPoint() {
        // Builds the arrival request; if no location is cached, only order_id is sent and the
        // newEnd fields keep their earlier values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
        // LocationHelper.customLocation is a static last fix; when it exists, its address and
        // coordinates become the actual end point and are also stored in the newEnd fields so
        // aravedEndPoint can write them into the order bean.
        if (LocationHelper.customLocation != null) {
            newAddress = LocationHelper.customLocation.getAddress();
            newAddressName = LocationHelper.customLocation.getAddressName();
            newEndLat = LocationHelper.customLocation.getLatitude();
            newEndLon = LocationHelper.customLocation.getLongitude();
            map.put("end_point_address", newAddress);
            // Coordinates go in as Double here, while changeEndPoint sends them as strings.
            map.put("end_point_lat", newEndLat);
            map.put("end_point_lng", newEndLon);
            map.put("end_point_name", newAddressName);
        }
        mPresenter.arrivedEndPoint(map);
    }

    /**
     * 更改终点
     *
     * @param lat_end
     * @param lng_end
     */
    private void changeEndPoint(String address, String newAddressName, double lat_end, double lng_end) {
        // Sends the driver's chosen destination; nothing on screen changes until
        // modifyDestinationSuccess runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
        map.put("end_point_address", address);
        map.put("end_point_lat", String.valueOf(lat_end));
        map.put("end_point_lng", String.valueOf(lng_end));
        map.put("end_point_name", newAddressName);
        // modifyDestinationSuccess reads the newEnd fields set by the dialog callback, not this
        // map, so those fields must be set before this call.
        mPresenter.modifyDestination(map);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is built with this activity as its view; its callbacks arrive through the
        // contract methods below.
        mPresenter = new DeliveryPassagerPresenter(this);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> maps = new HashMap<>();
        // The order id comes from the shared in-progress order store; the details arrive later in
        // orderDetails, which is what starts the map.
        maps.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(maps);
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        // Runs only from orderDetails, so the map and route search exist only after details have
        // arrived.
        aMap = AmapManager.getInstance().initAmap(mvDeliverypass);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // With both points a route is drawn; with only a start point the camera centres on the
        // driver; with no start point a "locating" toast is shown.
        if (mStartPoint != null && mEndPoint != null) {
            searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        } else if (mStartPoint != null && mEndPoint == null) {
            goMoveCamera();
        } else {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理820 更改乘客终点推送过来的信息
     *
     * @param hartBackBean
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        // The notice dialog appears first, even when the push is incomplete and the rest of the
        // method returns early.
        changeAddress();
        // An empty end address, latitude or longitude leaves the current destination unchanged.
        if (TextUtils.isEmpty(hartBackBean.getEnd_point_address()) || TextUtils.isEmpty(hartBackBean.getEnd_point_ln()) || TextUtils.isEmpty(hartBackBean.getEnd_point_lat()))
            return;
        // The strings are known to be non-empty here, but text that is not a number would make
        // parseDouble throw NumberFormatException.
        newEndLat = Double.parseDouble(hartBackBean.getEnd_point_lat());
        newEndLon = Double.parseDouble(hartBackBean.getEnd_point_ln());
        newAddress = hartBackBean.getEnd_point_address();
        newAddressName = hartBackBean.getEnd_point_name();
        // Shows the normal trip panel and hides the choose-address panel, since an end point now
        // exists.
        clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
        clDeliveryPassager.setVisibility(View.GONE);
        mEndPoint = new LatLonPoint(newEndLat, newEndLon);
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        // Shows the place name, or the full address when the name is empty.
        tvDeliverypassAdd.setText(TextUtils.isEmpty(newAddressName) ? newAddress : newAddressName);
        // If details have not loaded yet, only the screen is updated and no bean receives the new
        // end point.
        if (orderManager != null) {
            orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
            orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
            orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
            orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
        }
    }

    private void changeAddress() {
        // Informs the driver that the passenger changed the drop-off point; the single button only
        // dismisses the dialog.
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("乘客已修改下车点，请知悉！")
                .setCirclePressbar(true)
                .setPositiveButton("知道了", IDialog::dismiss)
                .show();
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Without a start point no query is sent.
        if (mStartPoint == null) {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing end point only triggers a toast; execution continues and the query is still
        // built.
        if (mEndPoint == null) {
            Toast.makeText(this, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        // The mode argument is passed unchanged to DriveRouteQuery as its drive mode.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            // The result comes back asynchronously in onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    @OnClick({R.id.tv_basetitle_right, R.id.iv_deliverypass_location, R.id.iv_deliverypass_message, R.id.iv_deliverypass_phone, R.id.ll_deliverypass_change, R.id.tv_deliverypass_choise_address, R.id.ll_deliverypass_navigation, R.id.iv_basetitle_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            //订单详情
            case R.id.tv_basetitle_right:
                // A null orderManager means the details have not arrived or were null.
                if (orderManager == null) {
                    Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                orderManager.goOrderDetails();
                break;
            //定位
            case R.id.iv_deliverypass_location:
                goMoveCamera();
                break;
            //聊天
            case R.id.iv_deliverypass_message:
                // Chat needs both the passenger's communication id and the side app key.
                if (orderManager == null || TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) || TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                    return;
                }
                orderManager.goChat();
                break;
            //拨打电话
            case R.id.iv_deliverypass_phone:
                if (orderManager == null || TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                orderManager.phoneCall(orderDetailsBean.getMobile());
                break;
            case R.id.ll_deliverypass_change:
            case R.id.tv_deliverypass_choise_address:
                // A new dialog is made on each tap and kept in the field so
                // modifyDestinationSuccess can dismiss it.
                searchAddressDialog = new SearchAddressDialog();
                // Picking a place only records it in the newEnd fields and sends the change
                // request; mEndPoint and the route are updated only after modifyDestinationSuccess
                // runs.
                searchAddressDialog.setOnItemClick((lat_end, lng_end, addressName, address) -> {
                    newEndLat = lat_end;
                    newEndLon = lng_end;
                    newAddressName = addressName;
                    newAddress = address;
                    changeEndPoint(newAddress, newAddressName, lat_end, lng_end);

                });
                searchAddressDialog.show(getSupportFragmentManager(), SearchAddressDialog.class.getSimpleName());
                break;
            case R.id.ll_deliverypass_navigation:
                if (orderManager != null) {
                    // The two codes are passed unchanged to OrderManager; the return skips the "no
                    // navigation" toast.
                    orderManager.goNavigation(203, 302);
                    return;
                }
                Toast.makeText(this, "此单不支持导航", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The annotation value matches LOCATION_CODE, which ties this method to the permission request
     * made below.
     */
    @IPermission(110)
    private void goMoveCamera() {
        final String[] mPermissionList = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        // aMap exists only after initMapView, so a location tap before the details arrive does
        // nothing.
        if (aMap == null) {
            return;
        }
        if (PermissionManager.hasPermissions(this, mPermissionList)) {
            Location location = aMap.getMyLocation();
            // A fix is used only when both latitude and longitude are above zero; a missing fix or
            // one at 0,0 falls through to a fresh location request.
            if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // 19 is the zoom level used both here and in getCurrentLocation.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 19);
                // animateCamera glides to the point, while getCurrentLocation jumps there with
                // moveCamera.
                aMap.animateCamera(cameraUpdate);
            } else {
                getCurrentLocation();
            }
        } else {
            // Requests the permission with LOCATION_CODE when it is missing; nothing moves the
            // camera in this call.
            PermissionManager.requestPermissions(this, LOCATION_CODE, mPermissionList);
        }
    }

    private void getCurrentLocation() {
        // Performs a one-shot location request; either callback moves the camera.
        new LocationHelper(new CustomLoacionListener() {
            @Override
            public void handleLocation(CustomLocation customLocation) {
                LatLng latLng = new LatLng(customLocation.getLatitude(), customLocation.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 19);
                DeliveryPassagerActivity.this.aMap.moveCamera(cameraUpdate);
            }

            @Override
            public void handleErr(String errMsg) {
                // If locating fails, the camera is moved to a fixed coordinate instead.
                LatLng latLng = new LatLng(31.230300, 121.473600);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 19);
                DeliveryPassagerActivity.this.aMap.moveCamera(cameraUpdate);
            }
        }).doLocation();
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    /**
     * Together with the method above, turns on the screen transition and selects the RIGHT mode.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs its own resume and pause calls to start and stop rendering along with
        // the activity.
        mvDeliverypass.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvDeliverypass.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvDeliverypass.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("TAG", "onDestroy: ");
        // Unregisters first so that no push reaches the activity while it is being torn down.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        // After aMap is set to null, a late onDriveRouteSearched returns before drawing anything.
        if (aMap != null) {
            aMap = null;
            AmapManager.getInstance().release();
        }
        routeSearch = null;
        if (mvDeliverypass != null) {
            // The MapView is destroyed and its field set to null before the base class finishes
            // onDestroy.
            mvDeliverypass.onDestroy();
            mvDeliverypass = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_delivery_passager;
    }

    /**
     * Required by the listener interface; only driving queries are ever sent, so this and the ride
     * and walk callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult,
                                     int errorCode) {

        // Copies the result into MyDriveRouteResult and logs it as JSON; this block only logs and
        // has no effect on what is drawn.
        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
            MyDriveRouteResult myDriveRouteResult = new MyDriveRouteResult();
            myDriveRouteResult.setTaxiCost(driveRouteResult.getTaxiCost());
            myDriveRouteResult.setStartPos(new MyDriveRouteResult.MyLatLonPoint(driveRouteResult.getStartPos().getLatitude(), driveRouteResult.getStartPos().getLongitude()));
            myDriveRouteResult.setTargetPos(new MyDriveRouteResult.MyLatLonPoint(driveRouteResult.getTargetPos().getLatitude(), driveRouteResult.getTargetPos().getLongitude()));

            List<MyDriveRouteResult.MyDrivePath> myDrivePaths = myDriveRouteResult.getPath();
            List<MyDriveRouteResult.MyLatLonPoint> myLatLonPoints = new ArrayList<>();

            List<MyDriveRouteResult.MyDrivePath.MyDriveStep> driveSteps = new ArrayList<>();
            List<MyDriveRouteResult.MyLatLonPoint> myLatLonPoints1 = new ArrayList<>();

            // For each path, its polyline points and then each step with its own polyline are
            // copied.
            for (int i = 0; i < driveRouteResult.getPaths().size(); i++) {
                myLatLonPoints.clear();
                for (LatLonPoint latLonPoint : driveRouteResult.getPaths().get(i).getPolyline()) {
                    MyDriveRouteResult.MyLatLonPoint myLatLonPoint = new MyDriveRouteResult.MyLatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    myLatLonPoints.add(myLatLonPoint);
                }

                driveSteps.clear();
                for (int index = 0; index < driveRouteResult.getPaths().get(i).getSteps().size(); index++) {
                    DriveStep driveStep = driveRouteResult.getPaths().get(i).getSteps().get(index);
                    myLatLonPoints1.clear();
                    for (LatLonPoint point : driveStep.getPolyline()) {
                        MyDriveRouteResult.MyLatLonPoint myLatLonPoint = new MyDriveRouteResult.MyLatLonPoint(point.getLatitude(), point.getLongitude());
                        myLatLonPoints1.add(myLatLonPoint);
                    }
                    MyDriveRouteResult.MyDrivePath.MyDriveStep driveStep1 =
                            new MyDriveRouteResult.MyDrivePath.MyDriveStep(
                                    driveStep.getAction(), driveStep.getAssistantAction(), driveStep.getDistance(),
                                    driveStep.getDuration(), driveStep.getInstruction(), driveStep.getOrientation(),
                                    myLatLonPoints1, driveStep.getRoad(), driveStep.getTollDistance(),
                                    driveStep.getTollRoad(), driveStep.getTolls()
                            );

                    driveSteps.add(driveStep1);
                }
                DrivePath drivePath = driveRouteResult.getPaths().get(i);
                MyDriveRouteResult.MyDrivePath myDrivePath =
                        new MyDriveRouteResult.MyDrivePath(
                                drivePath.getRestriction(), driveSteps, drivePath.getStrategy(), drivePath.getTollDistance(),
                                drivePath.getTolls(), drivePath.getTotalTrafficlights(), drivePath.getDistance(),
                                drivePath.getDuration(), myLatLonPoints
                        );
                myDrivePaths.add(myDrivePath);
            }
            Gson gson = new Gson();
            LogUtils.e("-------------", gson.toJson(myDriveRouteResult));
        }


        // A callback that arrives after onDestroy stops here.
        if (aMap == null) {
            return;
        }
        // Removes the previous route overlay so that a re-search after a destination change does
        // not leave the old line on the map.
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the success code; any other code is passed to showMsg as it is.
        if (errorCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    // Only the first path is drawn; an empty path list draws nothing and shows no
                    // message.
                    DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }


                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this,
                            aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // zoomToSpan fits the camera to the route that was just added.
                    drivingRouteOverlay.zoomToSpan();
                    // Distance and duration are cast to int and turned by AMapUtil into the
                    // one-line summary shown in tvDeliverypassTime.
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = String.format("全程%1$s，约%2$s", AMapUtil.getFriendlyLength(dis), AMapUtil.getFriendlyTime(dur));

                    tvDeliverypassTime.setText(des);

                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    showMsg("路线规划失败");
                }
            } else {
                showMsg("路线规划失败");
            }
        } else {
            showMsg(errorCode);
        }

    }

    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        // The field is assigned even when the value is null; the rest of the method then does
        // nothing.
        this.orderDetailsBean = orderDetailsBean;
        if (orderDetailsBean != null) {
            // orderManager gets the same bean, and the click handlers rely on it once it exists.
            orderManager = new OrderManager(this, orderDetailsBean);
            orderManager.showPhoneNo(tvDeliverypassTimeDisc);
            orderManager.isShowChatIcon(ivDeliverypassMessage);
            tvDeliverypassAdd.setText(TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_name()) ? this.orderDetailsBean.getEnd_point_address() : this.orderDetailsBean.getEnd_point_name());
            tvDeliverypassAdd.setSelected(true);
            // The start point is the order's pickup coordinates, not the device location; if
            // either is empty, mStartPoint is null and initMapView only shows a toast.
            if (TextUtils.isEmpty(this.orderDetailsBean.getStart_point_lng()) || TextUtils.isEmpty(this.orderDetailsBean.getStart_point_lat())) {
                mStartPoint = null;
            } else {
                mStartPoint = new LatLonPoint(Double.parseDouble(this.orderDetailsBean.getStart_point_lat()), Double.parseDouble(this.orderDetailsBean.getStart_point_lng()));
            }
            // The end point counts as unset if either coordinate is empty or parses to zero; for
            // example, end_point_lat "0.0" shows the choose-address panel and clears mEndPoint.
            if (TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_lat()) || TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_lng()) || Float.parseFloat(this.orderDetailsBean.getEnd_point_lat()) == 0 || Float.parseFloat(this.orderDetailsBean.getEnd_point_lng()) == 0) {
                clDeliveryPassagerNomoal.setVisibility(View.GONE);
                clDeliveryPassager.setVisibility(View.VISIBLE);
                mEndPoint = null;
            } else {
                mEndPoint = new LatLonPoint(Double.parseDouble(this.orderDetailsBean.getEnd_point_lat()), Double.parseDouble(this.orderDetailsBean.getEnd_point_lng()));
                clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
                clDeliveryPassager.setVisibility(View.GONE);
            }
            // The map starts only now, when both points are known, so initMapView sees the correct
            // start and end.
            initMapView();
        }

    }

    @Override
    public void aravedEndPoint() {

        // Closes every activity except the main one before switching to the collection screen.
        ActivityUtils.getInstance().killAllActivityExceptMain();
        // Writes the arrival end point into the manager's bean; if no location was cached, these
        // are the earlier newEnd values.
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", orderDetailsBean);
        ActivityUtils.getInstance().killAllActivityExceptMain();
        // Opens InitiateCollectionActivity with orderDetailsBean under the key "order_detials".
        readyGoThenKill(InitiateCollectionActivity.class, bundle);
    }

    @Override
    public void modifyDestinationSuccess() {
        // The destination is now set, so the normal panel replaces the choose-address panel.
        clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
        clDeliveryPassager.setVisibility(View.GONE);
        // The picked place becomes the real end point only now, after the change has been
        // accepted, and the route is searched again.
        mEndPoint = new LatLonPoint(newEndLat, newEndLon);
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        // Only the place name is shown here, while the passenger push handler falls back to the
        // address when the name is empty.
        tvDeliverypassAdd.setText(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
        // Closes the address picker that started this change.
        if (searchAddressDialog != null) {
            searchAddressDialog.dismiss();
        }
    }

    /**
     * Left empty; this screen never sends a ride query.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

}
