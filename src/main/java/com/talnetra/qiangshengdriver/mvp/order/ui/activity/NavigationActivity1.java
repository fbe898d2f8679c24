/*
 * Runs turn-by-turn AMap navigation for a driver's current order, either toward the pickup point
 * (navigationType 301) or toward the destination (302), and moves the order forward as the driver
 * acts. initViews builds the navigation view with the presenter as its listener and registers with
 * NettyClient for socket pushes. initData asks the presenter for order details, which come back
 * through orderDetails; updateUI then picks the target point and calculates the route. Touch
 * gestures call the presenter for arrival, pickup and drop-off, and the presenter answers through
 * aravedStartPoint, pickUpPassenger and aravedEndPoint, which update the UI or open the next
 * screen.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.google.gson.Gson;
import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxTimerUtils;
import com.talnetra.lib_common.app.utils.StatusBarUtils;
import com.talnetra.lib_common.app.utils.TimeFormatUtils;
import com.talnetra.lib_common.wigets.slideview.MyTouchListener;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.NavigationContract;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.NavigationPresenter;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 接乘客、行程中页面导航
 */

public class NavigationActivity1 extends BaseActivity<NavigationPresenter> implements NavigationContract.View, OrderSocketObserve {

    /**
     * Result code that quitNavigation sets when this screen was opened with navigationFrom 202,
     * together with the current order status string.
     */
    public static final int RESULTCODE_NAVIGATION = 0x66;
    @BindView(R.id.iv_navigation_icon)
    ImageView ivNavigationIcon;
    @BindView(R.id.iv_take_user_icon)
    TextView ivTakeUserIcon;
    //电话
    @BindView(R.id.iv_navigation_phone)
    ImageView ivNavigationPhone;
    //聊天
    @BindView(R.id.iv_navigation_message)
    ImageView ivNavigationMessage;
    //取消订单按钮
    @BindView(R.id.btn_navigation_cancelorder)
    Button btnNavigationCancelorder;
    @BindView(R.id.tv_navigation_cancelorder)
    TextView tvNavigationCancelorder;
    @BindView(R.id.tv_navigation_waittimes)
    TextView tvNavigationWaittimes;
    /**
     * 高德导航地图
     */
    @BindView(R.id.navi_map_view)
    AMapNaviView naviMapView;
    @BindView(R.id.my_zoomInIntersectionView)
    ZoomInIntersectionView myZoomInIntersectionView;
    @BindView(R.id.text_next_road_distance_dw)
    TextView textNextRoadDistanceDw;
    @BindView(R.id.text_next_road_distance)
    TextView textNextRoadDistance;
    @BindView(R.id.next_turn_tip_view)
    NextTurnTipView nextTurnTipView;
    @BindView(R.id.text_next_road_name)
    TextView textNextRoadName;
    @BindView(R.id.rl_slide_right)
    RelativeLayout rlSlideRight;
    @BindView(R.id.ll_slide_left)
    LinearLayout llSlideLeft;
    @BindView(R.id.ll_navigation_cancelorder)
    LinearLayout llNavigationCancelorder;
    @BindView(R.id.cl_pickuppass_slide)
    LinearLayout clPickuppassSlide;
    @BindView(R.id.cl_map_tips_top)
    ConstraintLayout clMapTipsTop;
    @BindView(R.id.tv_pickuppass_left)
    TextView tvPickuppassLeft;
    @BindView(R.id.tv_expected_minutes)
    TextView tvExpectedMinutes;
    @BindView(R.id.tv_surplus_distance)
    TextView tvSurplusDistance;
    @BindView(R.id.myDriveWayView)
    DriveWayView myDriveWayView;
    /**
     * Kept so that onDestroy can drop it after the navigation view has been torn down.
     */
    private AMapNaviViewOptions aMapNaviViewOptions;
    /**
     * Wait timer running after arrival at the pickup point; updateTimeCount replaces it and
     * onDestroy cancels it.
     */
    private RxTimerUtils rxTimerUtils;
    /**
     * Last formatted waiting time, written by TimerNext on every tick and shown in
     * tvNavigationWaittimes.
     */
    private String timeCount;
    /**
     * Route target set in updateUI: the order's pickup coordinates for type 301, the destination
     * coordinates for type 302.
     */
    private NaviLatLng endLatlng;
    private AMapNavi mAMapNavi;
    /**
     * Built in updateUI once order details arrive, so it stays null until then; click handlers
     * check it before use.
     */
    private OrderManager orderManager;
    private OrderDetailsBean orderDetailsBean;

    private int navigationFrom;//跳转过来的页面
    private int navigationType;//导航目标是起点还是终点
    /**
     * Set only by the driver's own arrival gesture, so aravedStartPoint shows the five-minute
     * notice once for that action and not when changeUi requests the waiting time again.
     */
    private boolean isArriveStartPoint = false;//是否已到到达上车点。
    //适配终点到达动画
    @BindView(R.id.ll_arrive)
    LinearLayout llArrive;
    @BindView(R.id.iv_animation_arrive)
    ImageView ivAnimationArrive;
    //适配接到乘客，运输中动画
    @BindView(R.id.iv_animation1)
    ImageView ivAnimation1;
    @BindView(R.id.iv_animation2)
    ImageView ivAnimation2;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    //动画
    private AnimationDrawable animationDrawable1;
    private AnimationDrawable animationDrawable2;
    private AnimationDrawable animationDrawable4;
    /**
     * Status string taken from the order details in changeUi and used to choose which controls are
     * shown.
     */
    private String orderStatus;//订单状态
    //开始算路
    List<NaviLatLng> sList = new ArrayList<>();
    List<NaviLatLng> eList = new ArrayList<>();
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // initNaviMap must run before naviMapView.onCreate so the view options and listeners are
        // already in place. It also registers mPresenter, so the presenter has to exist before
        // this point.
        initNaviMap();
        StatusBarUtils.transparencyBar(this, false);
        naviMapView.onCreate(savedInstanceState);
        // Registers this activity for socket pushes such as destination changes; onDestroy removes
        // it again.
        NettyClient.getInstance().registerDecoderObserve(this);
        // The casts need each ImageView background to be an AnimationDrawable, or a
        // ClassCastException is thrown here.
        animationDrawable1 = (AnimationDrawable) ivAnimation1.getBackground();
        animationDrawable2 = (AnimationDrawable) ivAnimation2.getBackground();
        animationDrawable4 = (AnimationDrawable) ivAnimationArrive.getBackground();

        // Gesture on llArrive reports drop-off, llSlideLeft reports arrival at pickup, and
        // rlSlideRight reports that the passenger is on board.
        llArrive.setOnTouchListener(new MyTouchListener(true, this::araveingEndPoint));

        llSlideLeft.setOnTouchListener(new MyTouchListener(true, this::araveingStartPoint));

        rlSlideRight.setOnTouchListener(new MyTouchListener(true, this::passengerInCar));

        // Placeholder text until the first timer tick writes a real waiting time.
        tvNavigationWaittimes.setText(String.format("已等%1$s", "计算中..."));
    }

    /**
     * 乘客下车 、到达终点
     */
    private void araveingEndPoint() {
        // Sends order_id 0 when details have not loaded. The end-point address, coordinates and
        // name are added only when LocationHelper has a current location, and the coordinates are
        // sent as strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        if (LocationHelper.customLocation != null) {
            map.put("end_point_address", LocationHelper.customLocation.getAddress());
            map.put("end_point_lat", String.valueOf(LocationHelper.customLocation.getLatitude()));
            map.put("end_point_lng", String.valueOf(LocationHelper.customLocation.getLongitude()));
            map.put("end_point_name", LocationHelper.customLocation.getAddressName());
        }
        mPresenter.arrivedEndPoint(map);
    }

    /**
     * 接到乘客
     */
    private void passengerInCar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        // The presenter answers through pickUpPassenger(), which leaves this screen.
        mPresenter.pickUpPassenger(map);
    }

    /**
     * 到达上车点
     */
    private void araveingStartPoint() {
        // Flag must be set before the request so aravedStartPoint knows to show the notice dialog.
        isArriveStartPoint = true;
        LogUtils.e("TAG", " 到达上车点:    ");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(map);
    }

    @Override
    protected void initData() {
        // Details are requested only when a current order with a nonzero id exists; otherwise
        // orderDetails is never called and no route is calculated.
        if (OrderingOrderStore.INSTANCE.getOrderingOrder() != null && OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id() != 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
            mPresenter.getOrderDetails(map);
        }
    }

    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        // Copies the passenger's new destination from the socket message into the loaded details.
        // It does not recalculate the route.
        if (orderDetailsBean != null) {
            orderDetailsBean.setEnd_point_address(hartBackBean.getEnd_point_address());
            orderDetailsBean.setEnd_point_name(hartBackBean.getEnd_point_name());
            orderDetailsBean.setEnd_point_lat(hartBackBean.getEnd_point_lat());
            orderDetailsBean.setEnd_point_lng(hartBackBean.getEnd_point_ln());
        }
        // Closes this screen when the stored current order has status "200"; this reads
        // OrderingOrderStore, not the local details.
        if (OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_status().getStatus().equals("200"))
            finish();

    }

    @Override
    public boolean isDeliveryPassenger() {
        // True only when this screen is navigating to the destination (type 302).
        return navigationType == 302;
    }

    /**
     * Called only from the pickup branch of updateUI, after orderDetailsBean has been set, so the
     * details are not null here.
     */
    private void changeUi() {
        Gson gson = new Gson();
        gson.toJson(orderDetailsBean);
        // Requires getOrder_status() to be non-null or this line throws.
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        LogUtils.e("TAG", " 根据订单状态，修改UI界面  orderStatus : " + orderStatus);
        // The second animation always starts; the first starts only for the statuses matched
        // below.
        animationDrawable2.start();//动画
        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                // For these statuses the driver has not yet arrived, so the arrival gesture is
                // shown and the cancel row that updateUI just showed is hidden again.
                case "000":
                case "007":
                case "100":
                    animationDrawable1.start();
                    llSlideLeft.setVisibility(View.VISIBLE);
                    llNavigationCancelorder.setVisibility(View.GONE);

                    break;
                // "110" is the status aravedStartPoint writes after arrival. The arrival request
                // is sent again to get the waiting time already spent; isArriveStartPoint is false
                // here, so no dialog appears.
                case "110":
                    animationDrawable1.start();
                    llNavigationCancelorder.setVisibility(View.VISIBLE);
                    //获取已等待时长
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(map);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化高德地图
     */
    private void initNaviMap() {
        // Options are set on the view first; the view and the AMapNavi singleton then both report
        // to mPresenter, which handles route and guidance callbacks.
        LogUtils.e("navigation11111");
        aMapNaviViewOptions = new AMapNaviViewOptions();
        aMapNaviViewOptions.setLayoutVisible(false);                                  //导航界面是否显示全部控件
        aMapNaviViewOptions.setTrafficBarEnabled(true);         //生成交通流量条
        aMapNaviViewOptions.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lib_map_ic_taxi_car));  //导航界面汽车图标
        aMapNaviViewOptions.setCompassEnabled(false);                               //生成指南针
        aMapNaviViewOptions.setAutoNaviViewNightMode(true);//是否自动切换夜间导航
        aMapNaviViewOptions.setScreenAlwaysBright(true);                            //是否在导航过程中是否保持屏幕常亮
        aMapNaviViewOptions.setRouteListButtonShow(false);           //是否显示路线全览按钮
        aMapNaviViewOptions.setModeCrossDisplayShow(true);
        aMapNaviViewOptions.setRealCrossDisplayShow(true);
        aMapNaviViewOptions.setAutoLockCar(true);                                   //启用自动锁车
        aMapNaviViewOptions.setAutoChangeZoom(true);    //地图是否自动显示缩放
        aMapNaviViewOptions.setCameraBubbleShow(true); //是否显示摄像头的距离和名称
        aMapNaviViewOptions.setCameraInfoUpdateEnabled(true);        //是否自动更新摄像头信息
        aMapNaviViewOptions.setTrafficInfoUpdateEnabled(true);       //是否自动更新路况信息
        aMapNaviViewOptions.setTrafficLine(true);
        LogUtils.e("navigation222");
        naviMapView.setViewOptions(aMapNaviViewOptions);
        naviMapView.setAMapNaviViewListener(mPresenter);
        LogUtils.e("navigation3333");
        // Singleton navigator that updateUI uses to calculate routes and that onDestroy stops and
        // destroys.
        mAMapNavi = AMapNavi.getInstance(NavigationActivity1.this);
        mAMapNavi.addAMapNaviListener(mPresenter);
        mAMapNavi.setUseInnerVoice(true);           //TTS播放开关
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Presenter is created here and used as the navigation listener in initNaviMap.
        mPresenter = new NavigationPresenter(this);
    }

    //开发时刻需要调用地图的项目生命周期
    @Override
    protected void onResume() {
        super.onResume();
        // AMapNaviView needs the activity's resume and pause forwarded to it.
        naviMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Navigation and GPS stop before the view is destroyed. The socket observer is removed so
        // later pushes do not reach this activity, and the timer is cancelled so ticks stop
        // writing to views. After that the animations stop, the order manager is released and the
        // intersection view's resources are recycled, all before super.onDestroy.
        mAMapNavi.stopGPS();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
        if (aMapNaviViewOptions != null)
            aMapNaviViewOptions = null;
        LogUtils.e("navigation onDestroy6666");
        if (naviMapView != null) {
            LogUtils.e(" navigation onDestroy7777");
            naviMapView.onDestroy();
            naviMapView = null;
        }
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        // These drawables were set in initViews, so they are non-null once initViews has run.
        animationDrawable1.stop();
        animationDrawable2.stop();
        animationDrawable4.stop();
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        if (myZoomInIntersectionView != null) {
            myZoomInIntersectionView.recycleResource();
        }
        super.onDestroy();
    }

    @Override
    public void orderDetails(OrderDetailsBean orderDetails) {
        // Presenter callback with loaded details; updateUI then rebuilds the order manager and
        // recalculates the route.
        orderDetailsBean = orderDetails;
        updateUI();
    }

    private void updateUI() {
        LogUtils.e("TAG", "navigation initdata  orderDetailsBean  >>   " + new Gson().toJson(orderDetailsBean));
        if (orderDetailsBean != null) {
            // A new OrderManager is created on every details callback; it shows the passenger's
            // phone info and decides whether the chat icon appears.
            orderManager = new OrderManager(NavigationActivity1.this, orderDetailsBean);
            orderManager.showPhoneNo(ivTakeUserIcon);
            orderManager.isShowChatIcon(ivNavigationMessage);
            // Both extras default to 0 when missing. With type 0, neither branch sets endLatlng.
            navigationFrom = getIntent().getIntExtra("navigationFrom", 0);
            navigationType = getIntent().getIntExtra("navigationType", 0);
            if (navigationType == 301) {
                //设置终点为上车点
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("接乘客");
                llArrive.setVisibility(View.GONE);
                rlSlideRight.setVisibility(View.GONE);
                llSlideLeft.setVisibility(View.VISIBLE);
                llNavigationCancelorder.setVisibility(View.VISIBLE);
                // Pickup mode: shows the arrival gesture and the cancel row, then changeUi adjusts
                // both for the order's status.
                changeUi();
            } else if (navigationType == 302) {
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()), Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("行程中");
                llArrive.setVisibility(View.VISIBLE);
                llSlideLeft.setVisibility(View.GONE);
                rlSlideRight.setVisibility(View.GONE);
                llNavigationCancelorder.setVisibility(View.GONE);
                // Destination mode shows only the drop-off gesture, with its arrival animation.
                animationDrawable4.start();
            }
        }
        // Routing runs only when LocationHelper has a current location. Any running navigation is
        // stopped first, then a new drive route is calculated; the presenter receives the result
        // as the navi listener.
        if (LocationHelper.customLocation != null) {
            NaviLatLng startLatlng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            sList.clear();
            eList.clear();
            sList.add(startLatlng);
            eList.add(endLatlng);
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                //计算路线
                mAMapNavi.calculateDriveRoute(eList, null, 2);
            }
        }
    }

    @Override
    public AMapNavi getAmapNavi() {
        return mAMapNavi;
    }

    @Override
    public long getOrderId() {
        return orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id();
    }

    @Override
    public NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView;
    }

    @Override
    public AMapNaviView getAMapNaviView() {
        return naviMapView;
    }

    @Override
    public TextView getTextView(int index) {
        if (index == 1) {
            return textNextRoadDistance;
        } else if (index == 2) {
            return textNextRoadName;
        } else if (index == 3) {
            return tvSurplusDistance;
        } else if (index == 4) {
            return tvExpectedMinutes;
        } else if (index == 5) {
            return textNextRoadDistanceDw;
        }
        return null;
    }

    @Override
    public ZoomInIntersectionView getZoomInIntersectionView() {
        return myZoomInIntersectionView;
    }

    @Override
    public DriveWayView getDriveWayView() {
        return myDriveWayView;
    }

    @Override
    public void insertOrderPathSucc() {
    }

    /**
     * Presenter callback after arrival, with timeout as seconds already waited. It shows the
     * pickup gesture and cancel row, writes status "110" into the details, pushes them to the
     * order manager and starts the wait display. It dereferences orderDetailsBean and
     * orderManager, so details must have loaded.
     */
    @Override
    public void aravedStartPoint(long timeout) {
        // Clearing the flag first makes the dialog appear once per gesture.
        if (isArriveStartPoint) {
            isArriveStartPoint = false;
            new CommonDialog.Builder(this).setTitle("提示")
                    .setContent("已到达上车点，若等待乘客超过5分钟，司机可无责取消。")
                    .setPositiveButton("知道了", IDialog::dismiss).show();
        }
        rlSlideRight.setVisibility(View.VISIBLE);
        llNavigationCancelorder.setVisibility(View.VISIBLE);
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
        showAravedStartpoint(timeout);
    }

    @Override
    public void pickUpPassenger() {
        //接到乘客后，若开启自动导航且终点有效，直接跳转到终点的导航
        if (!SettingsStore.INSTANCE.getAutoNavi() || TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) || orderDetailsBean.getEnd_point_lat().equals("0") || TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) || orderDetailsBean.getEnd_point_lng().equals("0")) {
            readyGoThenKill(DeliveryPassagerActivity.class);
        } else {
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                mAMapNavi.destroy();
            }
            final Bundle bundle = new Bundle();
            bundle.putSerializable("navigationFrom", 203);
            bundle.putSerializable("navigationType", 302);
            readyGoThenKill(NavigationActivity2.class, bundle);
        }
        // Closes this screen after whichever screen was opened.
        finish();

    }

    @Override
    public void aravedEndPoint() {
        final Bundle bundle = new Bundle();
        // Passes the order details under the key "order_detials" to the collection screen. The
        // bundle is built before the other activities are closed and the screen is opened.
        bundle.putSerializable("order_detials", orderDetailsBean);
        ActivityUtils.getInstance().killAllActivityExceptMain();
        readyGoThenKill(InitiateCollectionActivity.class, bundle);
        finish();
    }

    /**
     * 已到达上车点等待时长显示
     *
     * @param timeout 已等待的秒数
     */
    private void showAravedStartpoint(long timeout) {
        // The threshold is 300 seconds, five minutes. For example, timeout 300 shows the cancel
        // button and white text, while 299 hides it and uses orange. Both branches hide the
        // arrival gesture and start the per-second timer from that value.
        if (timeout >= 300) {
            btnNavigationCancelorder.setVisibility(View.VISIBLE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            llSlideLeft.setVisibility(View.GONE);
            updateTimeCount(timeout);
        } else {
            btnNavigationCancelorder.setVisibility(View.GONE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            llSlideLeft.setVisibility(View.GONE);
            updateTimeCount(timeout);
        }
    }

    /**
     * 更新计时器
     */
    private void updateTimeCount(long timeout) {
        // Cancels any running timer first, so repeated arrival callbacks never leave two timers
        // updating the same views.
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
        }
        rxTimerUtils = new RxTimerUtils();
        TimerNext mNext = new TimerNext(this, timeout);
        // Ticks every 1000 ms; TimerNext adds each tick value to the starting seconds.
        rxTimerUtils.interval(1000, mNext);
    }

    @OnClick({R.id.tv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_navigation_phone, R.id.iv_navigation_message, R.id.btn_navigation_cancelorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetitle_left:
                quitNavigation();
                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    Toast.makeText(NavigationActivity1.this, "查询失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_navigation_cancelorder:
                // The cancel button is visible only after the wait reaches 300 seconds.
                // orderManager is not checked here and is set once details load.
                orderManager.cancelOrder(102);
                break;
            case R.id.iv_navigation_phone:
                // Calls only when the order manager exists and a mobile number is present;
                // otherwise shows a toast.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                } else {
                    Toast.makeText(NavigationActivity1.this, "暂无电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_navigation_message:
                // Chat needs both the passenger communication id and app key; if either is empty,
                // a toast is shown instead.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) && !TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    orderManager.goChat();
                } else {
                    Toast.makeText(NavigationActivity1.this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // quitNavigation finishes the activity, and the back key still passes to super
            // afterwards.
            quitNavigation();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void quitNavigation() {
        // Navigation is stopped before leaving. With origin 201 the order manager routes to the
        // screen for the stored status. With origin 202 the caller receives RESULTCODE_NAVIGATION
        // and the current status. Any other origin, or no order manager, just finishes.
        mPresenter.stopAndFinishNavi();
        if (orderManager != null && navigationFrom == 201) {
            orderManager.orderJumpTo(OrderingOrderStore.INSTANCE.getStatus(), null);
            finish();
            return;
        }
        if (orderManager != null && navigationFrom == 202) {
            Intent intent = new Intent();
            // Reads the status from the loaded details, which aravedStartPoint may have changed to
            // "110".
            intent.putExtra("orderStatus", orderDetailsBean.getOrder_status().getStatus());
            setResult(RESULTCODE_NAVIGATION, intent);
        }
        finish();
    }

    /**
     * Timer callback that updates the wait views each tick. It is static and gets the activity
     * through a WeakReference captured once in the constructor.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {

        /**
         * Seconds already waited when the timer started.
         */
        private long time;
        private WeakReference<NavigationActivity1> weakReference;
        private NavigationActivity1 mActivity;

        public TimerNext(NavigationActivity1 activity, long time) {
            this.weakReference = new WeakReference<>(activity);
            this.time = time;

            if (mActivity == null) {
                mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {
            // Total wait is time + number. For example, time 250 and number 50 give 300, which
            // switches to the white text and shows the cancel button; number 49 gives 299 and
            // stays orange. Both branches reformat and display the waiting time, showing the
            // placeholder if formatting gives an empty string.
            if (time + number >= 300) {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
            } else {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder.setVisibility(View.GONE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
            }
        }
    }
}
