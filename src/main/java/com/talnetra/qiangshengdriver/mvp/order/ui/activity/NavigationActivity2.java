/*
 * Runs the in-app turn-by-turn navigation screen for the driver's current order, either to the
 * pickup point (type 301) or to the destination (type 302), as chosen by intent extras. initViews
 * sets up the AMap navigation view, registers the presenter as navigation listener and this
 * activity as a socket observer, and wires three slide gestures. initData asks the presenter for
 * the details of the order held in OrderingOrderStore; the reply in orderDetails picks the route
 * target, panels and route calculation. Slides send arrival and boarding requests through the
 * presenter, whose callbacks swap panels, start a wait timer or open the next screen.
 * naviHandedOver decides whether onDestroy only detaches the presenter from AMapNavi or stops and
 * destroys it.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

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
import com.talnetra.qiangshengdriver.mvp.order.contract.NavigationContract2;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.NavigationPresenter2;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地图导航页面 2
 */
public class NavigationActivity2 extends BaseActivity<NavigationPresenter2> implements NavigationContract2.View, OrderSocketObserve {

    @BindView(R.id.iv_navigation_icon2)
    ImageView ivNavigationIcon2;
    @BindView(R.id.iv_take_user_icon2)
    TextView ivTakeUserIcon2;
    @BindView(R.id.iv_navigation_message2)
    ImageView ivNavigationMessage2;
    @BindView(R.id.tv_expected_minutes2)
    TextView tvExpectedMinutes2;
    @BindView(R.id.iv_navigation_phone2)
    ImageView ivNavigationPhone2;
    @BindView(R.id.btn_navigation_cancelorder2)
    Button btnNavigationCancelorder2;
    @BindView(R.id.tv_navigation_waittimes2)
    TextView tvNavigationWaittimes2;
    @BindView(R.id.tv_navigation_cancelorder2)
    TextView tvNavigationCancelorder2;
    @BindView(R.id.ll_navigation_cancelorder2)
    LinearLayout llNavigationCancelorder2;
    @BindView(R.id.navi_map_view2)
    AMapNaviView naviMapView2;
    @BindView(R.id.tv_arrive_up2)
    TextView tvArriveUp2;
    @BindView(R.id.tv_pickuppass_left2)
    TextView tvPickuppassLeft2;
    @BindView(R.id.iv_animation22)
    ImageView ivAnimation22;
    @BindView(R.id.cl_pickuppass_slide2)
    LinearLayout clPickuppassSlide2;
    @BindView(R.id.ll_slide_left2)
    LinearLayout llSlideLeft2;
    @BindView(R.id.rl_slide_right2)
    RelativeLayout rlSlideRight2;
    @BindView(R.id.iv_animation21)
    ImageView ivAnimation21;
    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.next_turn_tip_view2)
    NextTurnTipView nextTurnTipView2;
    @BindView(R.id.ll_arrive2)
    LinearLayout llArrive2;
    @BindView(R.id.iv_animation_arrive2)
    ImageView ivAnimationArrive2;
    @BindView(R.id.my_zoomInIntersectionView2)
    ZoomInIntersectionView myZoomInIntersectionView2;
    @BindView(R.id.myDriveWayView2)
    DriveWayView myDriveWayView2;
    @BindView(R.id.text_next_road_distance2)
    TextView textNextRoadDistance2;
    @BindView(R.id.text_next_road_name2)
    TextView textNextRoadName2;
    @BindView(R.id.tv_surplus_distance2)
    TextView tvSurplusDistance2;
    @BindView(R.id.text_next_road_distance_dw2)
    TextView textNextRoadDistanceDw2;
    @BindView(R.id.cl_map_tips_top2)
    ConstraintLayout clMapTipsTop2;

    /**
     * Navigation engine taken from AMapNavi.getInstance in initNaviMap; the presenter reads it
     * back through getAmapNavi.
     */
    private AMapNavi mAMapNavi2;
    /**
     * Copied from the "navigationFrom" intent extra in updateUI, defaulting to 0.
     */
    private int navigationFrom;
    /**
     * 301 means driving to the pickup point, 302 means carrying the passenger; it stays 0 until
     * order details arrive, and for any other value updateUI sets no route target.
     */
    private int navigationType;
    private OrderDetailsBean orderDetailsBean;
    /**
     * Route target: pickup coordinates for type 301, destination coordinates for type 302.
     */
    private NaviLatLng endLatlng;
    /**
     * Created in updateUI once order details arrive and null before that, which is why the click
     * handlers test it.
     */
    private OrderManager orderManager;
    private String orderStatus;
    /**
     * Request code handed to orderManager.cancelOrder when the driver cancels from this screen.
     */
    public static final int RESULTCODE_NAVIGATION = 102;


    private AnimationDrawable animationDrawable1;
    private AnimationDrawable animationDrawable2;
    /**
     * Set only by the driver's slide in araveingStartPoint, so the tip dialog in aravedStartPoint
     * appears for a manual arrival but not when changeUi re-sends the arrival for an order already
     * at status 110.
     */
    private boolean isArriveStartPoint = false;
    /**
     * Ticks once per second while waiting at the pickup point; updateTimeCount replaces it and
     * onDestroy cancels it.
     */
    private RxTimerUtils rxTimerUtils;
    /**
     * Last formatted wait time written by TimerNext and shown in tvNavigationWaittimes2.
     */
    private String timeCount;
    private AnimationDrawable animationDrawable4;
    /**
     * Set in pickUpPassenger just before this screen is reopened as type 302, so onDestroy leaves
     * the AMapNavi instance running for the new screen instead of destroying it.
     */
    private boolean naviHandedOver = false;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation2;
    }

    /**
     * initNaviMap runs first so the view options and listeners are set on naviMapView2 before its
     * onCreate is forwarded.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.e("navigation8888");
        initNaviMap();
        //view初始化
        StatusBarUtils.transparencyBar(this, false);
        naviMapView2.onCreate(savedInstanceState);//此方法必须重写
        // Registers for socket pushes such as handler820TypeIsPassengerChangeEndLocation;
        // onDestroy removes the registration.
        NettyClient.getInstance().registerDecoderObserve(this);
        //抢单
        animationDrawable1 = (AnimationDrawable) ivAnimation21.getBackground();
        //滑动
        animationDrawable2 = (AnimationDrawable) ivAnimation22.getBackground();
        // 到达终点
        animationDrawable4 = (AnimationDrawable) ivAnimationArrive2.getBackground();
        /**
         * 滑动监听
         */
        //到达终点
        llArrive2.setOnTouchListener(new MyTouchListener(true, () -> araveingEndPoint()));
        // 到达上车点
        llSlideLeft2.setOnTouchListener(new MyTouchListener(true, () -> araveingStartPoint()));
        // 乘客上车
        rlSlideRight2.setOnTouchListener(new MyTouchListener(true, () -> passengerInCar()));


        // Placeholder text shown until the first TimerNext tick writes a real wait time.
        tvNavigationWaittimes2.setText(String.format("已等%1$s", "计算中..."));
    }

    /**
     * 到达终点
     */
    private void araveingEndPoint() {
        // order_id falls back to 0 when details have not loaded; the address and coordinates of
        // the current location are added only when LocationHelper.customLocation is known, with
        // latitude and longitude sent as strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());//订单id
        if (LocationHelper.customLocation != null) {
            map.put("end_point_address", LocationHelper.customLocation.getAddress());//终点地址
            map.put("end_point_lat", String.valueOf(LocationHelper.customLocation.getLatitude()));
            map.put("end_point_lng", String.valueOf(LocationHelper.customLocation.getLongitude()));
            map.put("end_point_name", LocationHelper.customLocation.getAddressName());
        }
        // The presenter's success reply comes back through aravedEndPoint.
        mPresenter.arrivedEndPoint(map);

    }

    /**
     * 乘客上车
     */
    private void passengerInCar() {
        // The presenter's reply comes back through pickUpPassenger().
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        mPresenter.pickUpPassenger(map);
    }

    /**
     * 到达上车点
     */
    private void araveingStartPoint() {
        // Set before the request so the reply in aravedStartPoint shows the waiting tip dialog.
        isArriveStartPoint = true;
        LogUtils.e("TAG", " 到达上车点:    ");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(map);
    }


    @Override
    protected void initData() {
        // Details are requested only when the store holds an order with a nonzero id; otherwise
        // orderDetails is never called and the screen keeps its layout defaults.
        if (OrderingOrderStore.INSTANCE.getOrderingOrder() != null && OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id() != 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());

            mPresenter.getOrderDetails(map);
        }

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new NavigationPresenter2(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // AMapNaviView needs the activity lifecycle forwarded to it, here and in onPause and
        // onDestroy.
        naviMapView2.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviMapView2.onPause();
    }

    @Override
    protected void onDestroy() {

        LogUtils.e("navigationbbbb");
        // The map view is destroyed once and then nulled so later code can test for it.
        if (naviMapView2 != null) {
            LogUtils.e("navigationcccc");
            //此方法必须重写
            naviMapView2.onDestroy();
            naviMapView2 = null;
            LogUtils.e("navigationddd");
        }

        // Unregistering stops socket pushes from calling into a finished activity.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }

        //释放
        animationDrawable1.stop();
        animationDrawable2.stop();
        animationDrawable4.stop();
        // After a hand-over the next screen uses the same AMapNavi instance, so only this screen's
        // presenter listener is removed; otherwise GPS and navigation are stopped and the engine
        // destroyed.
        if (naviHandedOver) {
            mAMapNavi2.removeAMapNaviListener(mPresenter);
        } else {
            mAMapNavi2.stopGPS();
            mAMapNavi2.stopNavi();
            mAMapNavi2.destroy();
        }

        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        if (myZoomInIntersectionView2!=null)
        {
            myZoomInIntersectionView2.recycleResource();
        }

        super.onDestroy();
    }


    /**
     * Copies the passenger's new destination name, address and coordinates into the local bean;
     * the route is not recalculated here. The screen closes when the stored order status is "200".
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hardBackBean) {
        //更新终点名称和地址
        if (this.orderDetailsBean != null) {
            this.orderDetailsBean.setEnd_point_address(hardBackBean.getEnd_point_address());
            this.orderDetailsBean.setEnd_point_name(hardBackBean.getEnd_point_name());
            this.orderDetailsBean.setEnd_point_lat(hardBackBean.getEnd_point_lat());
            this.orderDetailsBean.setEnd_point_lng(hardBackBean.getEnd_point_ln());
        }

        if (OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_status().getStatus().equals("200")) {
            finish();
        }
    }

    /**
     * Only type 302 counts as carrying the passenger.
     */
    @Override
    public boolean isDeliveryPassenger() {
        // 302：送乘客
        return navigationType == 302;
    }

    /**
     * 根据不同订单状态对UI进行不同的修改
     */
    private void changeUi() {
        // Always starts the slide animation. Status "000", "007" or "100" shows the
        // arrive-at-pickup slide and hides the cancel area; "110" (already arrived) re-sends
        // arrivedStartPoint so the presenter's reply restores the wait timer, with no dialog
        // because isArriveStartPoint is still false. An empty status or any other code leaves the
        // panels as updateUI set them.
        new Gson().toJson(this.orderDetailsBean);
        orderStatus = this.orderDetailsBean.getOrder_status().getStatus();
        LogUtils.e("TAG", " 根据订单状态，修改UI界面  orderStatus : " + orderStatus);
        animationDrawable2.start();
        if (!TextUtils.isEmpty(orderStatus)) {
            if (
                //000 未找到司机(订单完成)、007下单支付失败退款成功
                    orderStatus.equals("000")
                            ||
                            orderStatus.equals("007")
                            //      100等待应答
                            ||
                            orderStatus.equals("100")) {
                animationDrawable1.start();

                llSlideLeft2.setVisibility(View.VISIBLE);
                llNavigationCancelorder2.setVisibility(View.GONE);
            } else if (
                //      110到达上车点
                    orderStatus.equals("110")) {

                animationDrawable1.start();
                llNavigationCancelorder2.setVisibility(View.VISIBLE);
                HashMap<String, Object> map = new HashMap<>();
                map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
                mPresenter.arrivedStartPoint(map);


            }
        }

    }


    /**
     * 根据订单信息更新 toolbar和底部布局部分
     *
     * @param orderDetails 订单详情
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetails) {

        // Stores the fresh details before updateUI, which reads them for every panel and the route
        // target.
        this.orderDetailsBean = orderDetails;
        updateUI();

    }


    /**
     * Builds a new OrderManager for the loaded order, sets the panels for the navigation type,
     * then starts route calculation when a current location is known.
     */
    private void updateUI() {
        LogUtils.e("TAG", "navigation initdata  orderDetailsBean  >>   " + new Gson().toJson(orderDetailsBean));

        if (orderDetailsBean != null) {
            orderManager = new OrderManager(this, orderDetailsBean);

            orderManager.showPhoneNo(ivTakeUserIcon2);

            orderManager.isShowChatIcon(ivNavigationMessage2);

            navigationFrom = getIntent().getIntExtra("navigationFrom", 0);
            navigationType = getIntent().getIntExtra("navigationType", 0);
            // 301：接乘客，302：送乘客
            if (navigationType == 301) {
                // Start coordinates are stored as strings and must parse as numbers;
                // Double.parseDouble throws on empty or non-numeric text.
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
                // The presenter gets the same target the route is calculated towards.
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("接乘客");
                llArrive2.setVisibility(View.GONE);
                rlSlideRight2.setVisibility(View.GONE);
                llSlideLeft2.setVisibility(View.VISIBLE);
                llNavigationCancelorder2.setVisibility(View.VISIBLE);
                // Only the pickup leg adjusts panels by order status; the delivery leg shows the
                // arrive-at-destination slide directly.
                changeUi();
            } else if (navigationType == 302) {
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()), Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("行程中");
                llArrive2.setVisibility(View.VISIBLE);
                llSlideLeft2.setVisibility(View.GONE);
                rlSlideRight2.setVisibility(View.GONE);
                llNavigationCancelorder2.setVisibility(View.GONE);
                animationDrawable4.start();

            }

        }
        if (LocationHelper.customLocation != null) {
            NaviLatLng naviLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            // Both lists are cleared so each call holds exactly one start and one end point.
            sList.clear();
            eList.clear();
            sList.add(naviLatLng);
            eList.add(endLatlng);
            LogUtils.e("navigationbbb" + mAMapNavi2);
            if (mAMapNavi2 != null) {
                LogUtils.e("navigationcccc");
                LogUtils.e("navigation" + eList.get(0).getLatitude() + " -- " + eList.get(0).getLongitude());
                // The route is calculated only when the engine exists, using the single end point,
                // no waypoints and a strategy code of 2.
                mAMapNavi2.calculateDriveRoute(
                                            eList,
                        null,
                        2);
                LogUtils.e("navigationddd");
            }
            LogUtils.e("navigationeee");

        }
    }

    /**
     * One-element start and end lists refilled by updateUI for each route calculation.
     */
    List<NaviLatLng> sList = new ArrayList<>();
    List<NaviLatLng> eList = new ArrayList<>();

    /**
     * Hides AMap's own bottom bar and route-list button, turns on traffic, crossing, camera and
     * auto-zoom display, and registers the presenter both as view listener and as navigation
     * listener so it receives every guidance event.
     */
    private void initNaviMap() {
        LogUtils.e("navigation9999");
        //初始化导航界面配置项

        AMapNaviViewOptions options = new AMapNaviViewOptions();
        //设置导航内界面是否显示底部功能栏。默认不显示。
        options.setLayoutVisible(false);
        //设置导航界面拥堵路况显示开关
        options.setTrafficBarEnabled(true);
        // Replaces the default car marker with the taxi icon.
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lib_map_ic_taxi_car));
        //设置显示的指南针是否显示。默认不显示
        options.setCompassEnabled(false);
        //导航界面地图是否显示夜间模式。默认：false：导航界面不显示夜间模式，true:导航界面显示夜间模式（自动适配夜间模式）。
        options.setAutoNaviViewNightMode(true);
        //设置导航界面是否常亮开启。默认关闭
        options.setScreenAlwaysBright(true);
        //设置路线全览是否显示路线列表按钮。默认显示
        options.setRouteListButtonShow(false);

        options.setModeCrossDisplayShow(true);
        options.setRealCrossDisplayShow(true);
        options.setAutoLockCar(true);
        options.setAutoChangeZoom(true);
        options.setCameraBubbleShow(true);
        options.setCameraInfoUpdateEnabled(true);
        options.setTrafficInfoUpdateEnabled(true);
        options.setTrafficLine(true);

        LogUtils.e("navigation101010101");
        naviMapView2.setViewOptions(options);

        naviMapView2.setAMapNaviViewListener(mPresenter);

        LogUtils.e("navigationaaaaa");
        mAMapNavi2 = AMapNavi.getInstance(this);
        mAMapNavi2.addAMapNaviListener(mPresenter);
        // Guidance is spoken by the engine's built-in voice.
        mAMapNavi2.setUseInnerVoice(true);
    }


    @Override
    public void insertOrderPathSucc() {


    }

    @Override
    public AMapNavi getAmapNavi() {
        return mAMapNavi2;
    }

    @Override
    public long getOrderId() {
        return orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id();
    }

    @Override
    public NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView2;
    }

    @Override
    public AMapNaviView getAMapNaviView() {
        return naviMapView2;
    }

    /**
     * Index 1 next-road distance, 2 next-road name, 3 remaining distance, 4 expected minutes, 5
     * next-road distance unit; any other index returns null.
     */
    @Override
    public TextView getTextView(int index) {

        if (index == 1) return textNextRoadDistance2;

        if (index == 2) return textNextRoadName2;

        if (index == 3) return tvSurplusDistance2;

        if (index == 4)return tvExpectedMinutes2;

        if (index == 5)return textNextRoadDistanceDw2;

        return null;
    }

    @Override
    public ZoomInIntersectionView getZoomInIntersectionView() {
        return myZoomInIntersectionView2;
    }

    @Override
    public DriveWayView getDriveWayView() {

        return myDriveWayView2;
    }

    /**
     * time is treated as seconds already waited: TimerNext adds one per 1000 ms tick and 300
     * matches the five-minute rule in the dialog. Marks the bean as status "110", passes it to
     * OrderManager and shows the board-passenger slide and cancel area.
     */
    @Override
    public void aravedStartPoint(long time) {
        //温馨提示弹窗
        if (isArriveStartPoint) {
            isArriveStartPoint = false;
            new CommonDialog.Builder(NavigationActivity2.this)
                    .setTitle("提示")
                    .setContent("已到达上车点，若等待乘客超过5分钟，司机可无责取消。")
                    .setPositiveButton("知道了", IDialog::dismiss)
                    .show();
        }

        rlSlideRight2.setVisibility(View.VISIBLE);
        llNavigationCancelorder2.setVisibility(View.VISIBLE);
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
        //修改等待时间 和button状态
        showAravedStartpoint(time);
    }


    /**
     * When auto-navigation is enabled and both destination coordinates are non-empty and not "0",
     * this screen is reopened as type 302 and naviHandedOver keeps the engine alive; otherwise
     * DeliveryPassagerActivity opens.
     */
    @Override
    public void pickUpPassenger() {

        if (SettingsStore.INSTANCE.getAutoNavi() && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) && !orderDetailsBean.getEnd_point_lat().equals("0") && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) && !orderDetailsBean.getEnd_point_lng().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("navigationFrom", 0xcb);
            bundle.putSerializable("navigationType", 302);
            naviHandedOver = true;
            readyGoThenKill(NavigationActivity2.class, bundle);
        } else {
            readyGoThenKill(DeliveryPassagerActivity.class);
        }
        finish();
    }




    /**
     * Clears every activity except the main one, then opens the collection screen with the order
     * bean under "order_detials".
     */
    @Override
    public void aravedEndPoint() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", orderDetailsBean);
        ActivityUtils.getInstance().killAllActivityExceptMain();
        readyGoThenKill(InitiateCollectionActivity.class, bundle);
        finish();
    }

    /**
     * Both branches hide the pickup slide and start the timer from time; at 300 or more the cancel
     * button shows with white text. Example: time 280 shows orange text and hides the button, and
     * 20 ticks later TimerNext switches to white and shows the button.
     */
    private void showAravedStartpoint(long time) {
        if (time >= 300) {
            btnNavigationCancelorder2.setVisibility(View.VISIBLE);
            tvNavigationCancelorder2.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvNavigationWaittimes2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            llSlideLeft2.setVisibility(View.GONE);
            updateTimeCount(time);
        } else {
            btnNavigationCancelorder2.setVisibility(View.GONE);
            tvNavigationCancelorder2.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvNavigationWaittimes2.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            llSlideLeft2.setVisibility(View.GONE);
            updateTimeCount(time);
        }
    }

    /**
     * Adds the tick count to the starting wait time on every tick and redraws the wait text,
     * cancel button and colour. Example: started at 120 and on tick 5 the total is 125, below 300,
     * so the button stays hidden.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {

        private long time;
        private WeakReference<NavigationActivity2> weakReference;
        private NavigationActivity2 mActivity;

        public TimerNext(NavigationActivity2 activity, long time) {
            weakReference = new WeakReference<>(activity);
            this.time = time;
            if (mActivity == null) {
                mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {

            // The same 300-second threshold as showAravedStartpoint, so the display can change
            // while waiting.
            if (time + number >= 300) {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes2.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder2.setVisibility(View.VISIBLE);
                mActivity.tvNavigationCancelorder2.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvNavigationWaittimes2.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
            } else {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes2.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder2.setVisibility(View.GONE);
                mActivity.tvNavigationCancelorder2.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
                mActivity.tvNavigationWaittimes2.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));

            }
        }

    }

    /**
     * The previous timer is cancelled first so only one timer writes to the views; each call
     * restarts counting from the given time.
     */
    private void updateTimeCount(long time) {
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
        }
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(this, time));
    }


    @OnClick({R.id.btn_navigation_cancelorder2, R.id.iv_navigation_message2, R.id.iv_navigation_phone2, R.id.tv_basetitle_left, R.id.tv_basetitle_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_navigation_cancelorder2:
                // The cancel button is shown only after the 300-second wait.
                orderManager.cancelOrder(RESULTCODE_NAVIGATION);
                break;
            case R.id.iv_navigation_message2:
                //打开聊天，传入passenger_communication_id ,passenger_side_app_key
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) && !TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    orderManager.goChat();
                } else {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_navigation_phone2:

                //打开system拨打电话
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                } else {
                    Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_basetitle_left:

                quitNavigation();

                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Back stops navigation and finishes the screen, then still passes the key to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键

            quitNavigation();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void quitNavigation() {
        // Navigation is stopped through the presenter before the screen finishes.
        mPresenter.stopAndFinishNavi();
        finish();
    }
}
