/*
 * Runs the driver's pickup stage of an order. initData asks the presenter for order details, and
 * orderDetails then stores the bean, builds an OrderManager, sets the route's end point from the
 * pickup coordinates, updates the UI for the current status and starts an asynchronous
 * driving-route search whose result is drawn in onDriveRouteSearched. When the server confirms
 * arrival, aravedStartPoint swaps the slide controls and starts a one-second wait timer that
 * TimerNext renders. Passenger positions pushed through the socket observer are animated with a
 * smooth-move marker. onDestroy unregisters the observer and releases the timer, the order manager
 * and the map in turn.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxTimerUtils;
import com.talnetra.lib_common.app.utils.ScreenUtils;
import com.talnetra.lib_common.app.utils.TimeFormatUtils;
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
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.PickUpPassengerContract;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.PickUpPassagerPresenter;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接乘客页面
 */
public class PickupPassengerActivity extends BaseActivity<PickUpPassagerPresenter> implements PickUpPassengerContract.View, RouteSearch.OnRouteSearchListener, OrderSocketObserve {
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.iv_pickuppass_icon)
    ImageView ivPickuppassIcon;
    @BindView(R.id.tv_pickuppass_add)
    TextView tvPickuppassAdd;
    @BindView(R.id.tv_pickuppass_time)
    TextView tvPickuppassTime;
    @BindView(R.id.tv_pickuppass_time_disc)
    TextView tvPickuppassTimeDisc;
    @BindView(R.id.btn_pickuppass_cancelorder)
    Button btnPickuppassCancelorder;
    @BindView(R.id.tv_pickuppass_cancelorder)
    TextView tvPickuppassCancelorder;
    @BindView(R.id.ll_pickuppass_cancelorder)
    LinearLayout llPickuppassCancelorder;
    @BindView(R.id.tv_pickuppass_waittimes)
    TextView tvPickuppassWaittimes;
    @BindView(R.id.ll_pickuppass_navigation)
    LinearLayout llPickuppassNavigation;
    @BindView(R.id.cl_popup)
    ConstraintLayout clPopup;
    @BindView(R.id.mv_pickuppass)
    MapView mvPickuppass;
    @BindView(R.id.iv_pickuppass_message)
    ImageView ivPickuppassMessage;
    @BindView(R.id.iv_pickuppass_location)
    ImageView ivPickuppassLocation;
    @BindView(R.id.cl_pickuppass_slide)
    LinearLayout clPickuppassSlide;
    @BindView(R.id.rl_slide_left)
    RelativeLayout rlSlideLeft;
    @BindView(R.id.tv_pickuppass_left)
    TextView tvPickuppassLeft;
    @BindView(R.id.iv_animation1)
    ImageView ivAnimation1;
    @BindView(R.id.cl_slide_right)
    RelativeLayout clSlideRight;
    @BindView(R.id.iv_pickuppass_phone)
    ImageView ivPickuppassPhone;
    @BindView(R.id.iv_animation2)
    ImageView ivAnimation2;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;

    /**
     * Created in initMapView with this activity as its listener, so every drive result arrives in
     * onDriveRouteSearched.
     */
    private RouteSearch routeSearch;//规划路线对象
    private String timeCount;//需要显示的时间
    private DriveRouteResult mDriveRouteResult;//存储路径规划上来的结果
    private AMap aMap;
    private OrderDetailsBean orderDetailsBean;//服务器返回的订单详细信息
    private String orderStatus;//订单状态
    /**
     * Holds the only running wait timer; updateTimeCount cancels it before replacing it, and
     * onDestroy cancels and clears it.
     */
    private RxTimerUtils rxTimerUtils;
    private MarkerOptions passagerLocationMark;
    /**
     * Latest passenger position, parsed from the socket strings in smoothMovepassager.
     */
    private LatLng passagerLocationLatLng;
    /**
     * searchRouteResult issues a query only when the route type equals this value; any other type
     * does nothing.
     */
    private final int ROUTE_TYPE_DRIVE = 2;//驾车路径规划
    /**
     * onActivityResult acts only when this request code comes back together with result code 102.
     */
    public static final int REQUESTCODE_NAVITION = 101;//去往导航页面的请求码
    /**
     * Stays null until orderDetails receives a non-null bean, which is why the click handlers
     * check it first.
     */
    private OrderManager orderManager;//订单管理器
    private AnimationDrawable animationDrawable1;
    private AnimationDrawable animationDrawable2;
    private LatLonPoint mStartPoint;//开始地址位置经纬度
    private LatLonPoint mEndPoint;//终点位置经纬度
    /**
     * Only the left slide sets this, so the notice dialog in aravedStartPoint appears only for a
     * driver-confirmed arrival. Arrivals re-sent from changeUi or onActivityResult leave it false,
     * and it is reset after the dialog is shown.
     */
    private boolean isArriveStartPoint = false;//是否由司机滑动通知服务器已经到达上车点
    private static final int LOCATION_CODE = 102;//定位权限请求码

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pickup_passenger;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with the unregister at the start of onDestroy; while registered, passenger
        // positions reach handlerPassengerLocation.
        NettyClient.getInstance().registerDecoderObserve(this);//监听服务器发来的请求
        // MapView needs its host's lifecycle forwarded; the onResume, onPause, onSaveInstanceState
        // and onDestroy overrides pass along the rest.
        mvPickuppass.onCreate(savedInstanceState);//创建地图
        tvBasetitle.setText("接乘客");
        tvBasetitleRight.setVisibility(View.VISIBLE);
        tvBasetitleRight.setText("订单详情");
        // The casts require both image backgrounds to be animation drawables; changeUi starts them
        // and onDestroy stops them.
        animationDrawable1 = (AnimationDrawable) ivAnimation1.getBackground();
        animationDrawable2 = (AnimationDrawable) ivAnimation2.getBackground();

        //左边/右边滑动
        rlSlideLeft.setOnTouchListener(new MyTouchListener(true, () -> {//向右边滑动，到了上车点
            // The left slide reports arrival and the right slide (below) reports that the
            // passenger boarded; changeUi and showAravedStartpoint decide which of the two is
            // visible.
            araveingStartPoint();
        }));
        clSlideRight.setOnTouchListener(new MyTouchListener(true, () -> {
            passengerInCar();//向右边滑动,乘客已上车
        }));
        // Placeholder text until the first timer tick replaces it.
        tvPickuppassWaittimes.setText(String.format("已等%1$s", "计算中..."));
    }

    @Override
    public void handlerPassengerLocation(String lat, String lng) {
        // Both strings go through Double.parseDouble, so a null or non-numeric value throws
        // instead of moving the marker.
        smoothMovepassager(lat, lng);
    }

    /**
     * Clearing the field makes the next smoothMovepassager call build a fresh SmoothMoveMarker.
     */
    private void removePassagerPointMark() {
        if (smoothMarker != null) {
            smoothMarker.removeMarker();
            smoothMarker = null;
        }
    }

    /**
     * 平滑移动点
     */
    private SmoothMoveMarker smoothMarker;
    //存储模拟轨迹点
    List<LatLng> moveToPoints = new ArrayList<LatLng>();

    /**
     * Keeps a window of at most two points, the previous position and the new one: [A], then
     * [A,B], then A is dropped to give [B,C]. The marker then slides along that window for two
     * seconds.
     */
    private void smoothMovepassager(String lat, String lng) {
        // Positions are dropped until initMapView has set aMap, that is, until order details have
        // arrived.
        if (aMap == null) {
            return;
        }
        if (moveToPoints.size() == 2) {
            moveToPoints.remove(0);
        }
        passagerLocationLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        moveToPoints.add(passagerLocationLatLng);
        // The counter is read before it is incremented, so the camera reframes on the 1st, 6th,
        // 11th call and so on (counter values 0, 5, 10), with 50 px of padding.
        if (needCameraBunds % 5 == 0) {
            LatLngBounds bounds = new LatLngBounds.Builder().include(moveToPoints.get(0)).include(moveToPoints.get(moveToPoints.size() - 1)).build();//括住该两点
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//根据bounds设置合适的视角（以两点的中心点和合适的地图级别）
        }
        if (smoothMarker == null) {
            smoothMarker = new SmoothMoveMarker(aMap);
        }
        // 设置滑动的图标
        smoothMarker.setRotate(0);
        // The marker view is inflated again on every update.
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromView(View.inflate(mContext, R.layout.view_passager_location, null)));
        LatLng drivePoint = moveToPoints.get(0);//轨迹起点
        // The trajectory handed to the marker starts at the index returned for the window's first
        // point, and that slot is overwritten with the point itself.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(moveToPoints, drivePoint);
        moveToPoints.set(pair.first, drivePoint);
        List<LatLng> subList = moveToPoints.subList(pair.first,
                moveToPoints.size());
        smoothMarker.setPoints(subList);//设置平滑移动的轨迹
        smoothMarker.setTotalDuration(2);//总耗时2s
        smoothMarker.startSmoothMove();//开始
        needCameraBunds++;
    }

    /**
     * 乘客上车，确认订单行程
     */
    private void passengerInCar() {
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to order id 0 when details have not loaded yet; the request is still sent.
        params.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
        mPresenter.pickUpPassenger(params);
    }

    /**
     * 到达出发地，通知服务器，是否要开始等待计时
     */
    private void araveingStartPoint() {
        // Set before the request so that aravedStartPoint can tell this arrival came from the
        // slide.
        isArriveStartPoint = true;//到达后弹框提示
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(params);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is created after the base setup, and initData uses it.
        mPresenter = new PickUpPassagerPresenter(this);
    }

    /**
     * Counts smoothMovepassager calls and controls how often the camera is reframed on the
     * passenger.
     */
    private int needCameraBunds = 0;

    /**
     * 移动点
     */
    private void moveCenter() {
        // Moves the map's center point above the bottom popup. measure(0,0) yields wrap-content
        // heights. For example, a 2000 px screen with a 150 px title and a 600 px popup gives h =
        // (2000 - 1250) / 2 = 375, and w is half the screen width.
        int widthPixels = ScreenUtils.getScreenWidth(this);
        int heightPixels = ScreenUtils.getScreenHeight(this);
        clBasetitle.measure(0, 0);
        clPopup.measure(0, 0);
        int h = (heightPixels - (clBasetitle.getMeasuredHeight() + clPopup.getMeasuredHeight() + 500)) / 2;
        int w = widthPixels / 2;
        aMap.setPointToCenter(w, h);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // The order id comes from the stored in-progress order, so that order must be set before
        // this screen opens.
        params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(params);//根据订单id查询订单的详细信息
    }

    /**
     * 根据订单状态，修改UI界面
     */
    private void changeUi() {
        LogUtils.e("TAG", " 根据订单状态，修改UI界面 changeUi: " + new Gson().toJson(orderDetailsBean));
        // Called only from orderDetails with a non-null bean; the bean's order_status object must
        // also be non-null.
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        // The right-slide animation always starts, while the left one starts only in the pickup
        // states below.
        animationDrawable2.start();
        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                case "000":
                case "007":
                case "100":
                    //显示接乘客
                    animationDrawable1.start();
                    rlSlideLeft.setVisibility(View.VISIBLE);
                    clSlideRight.setVisibility(View.GONE);
                    break;

                // "110" is the status aravedStartPoint records after arrival. Sending arrival
                // again makes the server return the elapsed wait, so aravedStartPoint can restore
                // the waiting UI and timer. Any other status leaves the layout's default
                // visibility.
                case "110":
                    HashMap<String, Object> cancelParams = new HashMap<>();
                    cancelParams.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(cancelParams);
                    break;
            }
        }
    }

    //初始化地图
    private void initMapView() {
        // Runs once from orderDetails after mStartPoint and mEndPoint are assigned, because
        // searchRouteResult reads them.
        aMap = AmapManager.getInstance().initAmap(mvPickuppass);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // The value 2 is passed straight through as the drive mode of DriveRouteQuery.
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // With no cached driver location, no route is requested and only a toast appears.
        if (mStartPoint == null) {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(this, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // The query runs asynchronously, and its result comes back in onDriveRouteSearched.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_pickuppass_phone, R.id.iv_pickuppass_message, R.id.iv_pickuppass_location, R.id.ll_pickuppass_navigation, R.id.btn_pickuppass_cancelorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left://返回
                finish();
                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                }
                break;
            case R.id.iv_pickuppass_phone:
                // orderManager is created together with orderDetailsBean, so a non-null manager
                // means the bean can be read.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                } else {
                    Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_pickuppass_message:
                // Chat needs both the passenger communication id and the passenger app key; if
                // either is empty, a toast appears instead.
                if (orderManager == null || (TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id())) || TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                } else {
                    orderManager.goChat();
                }
                break;
            case R.id.iv_pickuppass_location:
                goMoveCamera();//定位当前位置
                break;
            case R.id.ll_pickuppass_navigation:
                if (orderManager != null) {
                    // The two numeric codes are handed to OrderManager unchanged.
                    orderManager.goNavigation(202, 301);
                } else {
                    Toast.makeText(this, "此单不支持导航", Toast.LENGTH_SHORT).show();
                }
                // This screen stays open while navigating.
                break;
            case R.id.btn_pickuppass_cancelorder:
                // This button becomes visible only once the wait reaches 300 s, a state set by
                // showAravedStartpoint or TimerNext.
                orderManager.cancelOrder(102);
                break;
        }
    }

    /**
     * Annotated with the same request code that is passed to requestPermissions below.
     */
    @IPermission(LOCATION_CODE)
    private void goMoveCamera() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (aMap == null) {
            return;
        }
        if (PermissionManager.hasPermissions(this, permissions)) {
            Location location = aMap.getMyLocation();
            // A latitude or longitude of zero or below counts as no fix, and a one-shot location
            // request is used instead.
            if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                LatLng userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 19));//设置地图中心位置
            } else {
                getCurrentLocation();
            }
        } else {
            PermissionManager.requestPermissions(this, LOCATION_CODE, permissions);
        }
    }

    /**
     * 定位当前位置
     */
    private void getCurrentLocation() {
        // Makes a one-shot location request. Success moves the camera to the fix without
        // animation, and an error moves it to a fixed coordinate at the same zoom level of 19.
        LocationHelper locationHelper = new LocationHelper(new CustomLoacionListener() {
            @Override
            public void handleLocation(CustomLocation customLocation) {
                LatLng userLatLng = new LatLng(customLocation.getLatitude(), customLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 19));//设置中心位置
            }

            @Override
            public void handleErr(String desc) {
                LatLng userLatLng = new LatLng(31.2303, 121.4736);//上海
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 19));
            }
        });
        locationHelper.doLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // orderStatus is set in orderDetails, which must have run before this. If the returned
        // status is "110" and differs from the current one, arrival is sent again so that
        // aravedStartPoint switches the UI to the waiting state.
        if (requestCode == REQUESTCODE_NAVITION && resultCode == 102) {//接送乘客页面
            if (data == null) return;
            String destStatus = data.getStringExtra("orderStatus");
            if (destStatus != null && destStatus.equals("110") && !orderStatus.equals(destStatus)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
                mPresenter.arrivedStartPoint(params);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the MapView, as the pause and save handlers below also do.
        mvPickuppass.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvPickuppass.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvPickuppass.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops socket callbacks from reaching the map while it is torn down.
        // Cancelling the timer stops TimerNext from writing to views, and the MapView is destroyed
        // last, just before super.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        animationDrawable1.stop();
        animationDrawable2.stop();
        AmapManager.getInstance().release();
        if (aMap != null) aMap = null;
        if (routeSearch != null) routeSearch = null;
        if (mvPickuppass != null) {
            mvPickuppass.onDestroy();
            mvPickuppass = null;
        }
        LogUtils.e("TAG", "pickpassager >> onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void orderDetails(OrderDetailsBean bean) {
        // Presenter callback for the details request; a null bean leaves the screen without a
        // manager, route or status.
        this.orderDetailsBean = bean;
        //订单详细信息请求成功
        if (orderDetailsBean != null) {
            orderManager = new OrderManager(this, orderDetailsBean);//创建并初始化订单管理器
            orderManager.showPhoneNo(tvPickuppassTimeDisc);
            orderManager.isShowChatIcon(ivPickuppassMessage);
            orderStatus = orderDetailsBean.getOrder_status().getStatus();//更新当前订单状态

            tvPickuppassAdd.setText(orderDetailsBean.getStart_point_name());//上车点
            tvPickuppassAdd.setSelected(true);//开启跑马灯
            // The map is always set up; the route is searched only when a last location exists.
            // The start is the driver's location and the end is the order's pickup point.
            mEndPoint = new LatLonPoint(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
            // Reads a static last-known fix from LocationHelper; if it is absent,
            // searchRouteResult stops at its start-point check.
            if (LocationHelper.customLocation != null) {
                mStartPoint = new LatLonPoint(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            }
            // changeUi may send arrival for status "110" before the map exists. initMapView comes
            // after the points are set because it starts the route search at once.
            changeUi();
            initMapView();
        }
    }

    @Override
    public void aravedStartPoint(long times) {
        if (isArriveStartPoint) {
            isArriveStartPoint = false;
            new CommonDialog.Builder(this).setTitle("提示").setContent("已到达上车点，若等待乘客超过5分钟，司机可无责取消。")
                    .setPositiveButton("知道了", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
        showAravedStartpoint(times);
        //等待乘客上车
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
    }

    /**
     * 显示已到达
     */
    private void showAravedStartpoint(long serverTime) {
        // Both branches hide the arrive slide, show the boarding slide and restart the timer. They
        // differ only in the cancel button, the hint text and the color: 120 s hides the button,
        // while 300 s or more shows it.
        llPickuppassCancelorder.setVisibility(View.VISIBLE);
        if (serverTime >= 300L) {//等待乘客超过5分钟
            btnPickuppassCancelorder.setVisibility(View.VISIBLE);
            tvPickuppassCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvPickuppassWaittimes.setTextColor(mContext.getResources().getColor(R.color.color2C364E));
            rlSlideLeft.setVisibility(View.GONE);
            clSlideRight.setVisibility(View.VISIBLE);
            updateTimeCount(serverTime);
        } else {
            btnPickuppassCancelorder.setVisibility(View.GONE);
            tvPickuppassWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            tvPickuppassCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            rlSlideLeft.setVisibility(View.GONE);
            clSlideRight.setVisibility(View.VISIBLE);
            updateTimeCount(serverTime);
        }
    }

    /**
     * 更新接乘客本地显示
     */
    private void updateTimeCount(long serverTime) {
        // Cancelling first keeps repeated arrival responses from stacking several one-second
        // timers.
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
        }
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(this, serverTime));
    }

    /**
     * 计时
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        private PickupPassengerActivity mActivity;
        private WeakReference<PickupPassengerActivity> weakReference;
        private long time;

        public TimerNext(PickupPassengerActivity activity, long serverTime) {
            weakReference = new WeakReference<PickupPassengerActivity>(activity);
            this.time = serverTime;
            // The activity is read from the weak reference once, at construction, and doNext uses
            // that stored reference.
            if (mActivity == null) mActivity = weakReference.get();
        }

        @Override
        public void doNext(long number) {
            // Both branches refresh the text in the same way; crossing 300 s only shows the cancel
            // button and switches the hint string and color resource.
            if ((time + number) >= 300L) {//等待乘客超过5分钟
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat((time + number));
                mActivity.tvPickuppassWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnPickuppassCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvPickuppassCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvPickuppassWaittimes.setTextColor(mActivity.getResources().getColor(R.color.color2C364E));
            } else {
                // timeCount is refreshed before the text is set, so the shown value is the current
                // tick's.
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvPickuppassWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnPickuppassCancelorder.setVisibility(View.GONE);
                mActivity.tvPickuppassWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
                mActivity.tvPickuppassCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
            }
        }
    }

    /**
     * 处理修改订单终点地址
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hart) {
        // The end point changes only when the address, longitude and latitude are all non-empty;
        // the name is copied without its own check. pickUpPassenger later reads these fields to
        // choose the next screen.
        if (orderDetailsBean != null && !TextUtils.isEmpty(hart.getEnd_point_address()) && !(TextUtils.isEmpty(hart.getEnd_point_ln())) && !(TextUtils.isEmpty(hart.getEnd_point_lat()))) {
            orderDetailsBean.setEnd_point_lng(hart.getEnd_point_ln());
            orderDetailsBean.setEnd_point_lat(hart.getEnd_point_lat());
            orderDetailsBean.setEnd_point_address(hart.getEnd_point_address());
            orderDetailsBean.setEnd_point_name(hart.getEnd_point_name());
        }
    }

    /**
     * 乘客已上车
     */
    @Override
    public void pickUpPassenger() {
        //如果开启自动导航且有订单终点地址，则跳转到导航页面，否则跳转到送乘客页面
        if (SettingsStore.INSTANCE.getAutoNavi()
                && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat())
                && !orderDetailsBean.getEnd_point_lat().equals("0")
                && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng())
                && !orderDetailsBean.getEnd_point_lng().equals("0")) {
            // The end point checked above may have been replaced by
            // handler820TypeIsPassengerChangeEndLocation. The two numeric extras go unchanged to
            // NavigationActivity1.
            Bundle bundle = new Bundle();
            bundle.putSerializable("navigationFrom", 203);
            bundle.putSerializable("navigationType", 302);
            readyGoThenKill(NavigationActivity1.class, bundle);
        } else {
            readyGoThenKill(DeliveryPassagerActivity.class);
        }
    }

    /**
     * searchRouteResult issues only drive queries, so this callback and the ride and walk
     * callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // aMap is nulled in onDestroy, so a result that arrives late is ignored.
        if (aMap == null) {
            return;
        }
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the route search service's success code; any other code is shown raw in a toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // The map's center point is shifted above the popup before the overlay zooms
                    // to fit the route.
                    moveCenter();
                    mDriveRouteResult = result;
                    // Only the first returned path is drawn and measured.
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, aMap, drivePath, mDriveRouteResult.getStartPos(), mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // Removing before adding keeps a re-run from drawing the route twice.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                    // Cast to int for the formatting helpers, which turn the two values into the
                    // distance and time text.
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = String.format("全程%1$s，约%2$s", AMapUtil.getFriendlyLength(dis), AMapUtil.getFriendlyTime(dur));
                    tvPickuppassTime.setText(des);
                } else if (result != null && result.getPaths() == null) {
                    Toast.makeText(this, "路线规划失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "路线规划失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }
}
