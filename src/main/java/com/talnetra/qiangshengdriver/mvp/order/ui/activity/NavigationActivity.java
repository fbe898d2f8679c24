/*
 * Runs the driver's trip-navigation screen for one order taken from the intent. The navigation
 * type picks the destination: 301 goes to the pick-up point, 302 goes to the drop-off point. It
 * also picks which slide controls are shown. Each slide sends an order_id/service_no request
 * through the presenter. The presenter then calls back aravedStartPoint, pickUpPassenger or
 * aravedEndPoint, which update the order status held by OrderManager and move on to the next
 * screen. The presenter also listens to the AMap navigation view and engine, and it reaches the
 * guidance widgets and text fields through this class's getters. After arrival at the pick-up
 * point, a repeating timer shows the waiting time and reveals the cancel button once 300 is
 * reached.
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
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxTimerUtils;
import com.talnetra.lib_common.app.utils.StatusBarUtils;
import com.talnetra.lib_common.app.utils.TimeFormatUtils;
import com.talnetra.lib_common.app.utils.UserInfoManager;
import com.talnetra.lib_common.wigets.slideview.MyTouchListener;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.NavigationContract;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.NavigationPresenter;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.InitiateCollectionActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行程导航
 */
public class NavigationActivity extends BaseActivity<NavigationPresenter> implements NavigationContract.View {
    @BindView(R.id.iv_navigation_message)
    ImageView ivNavigationMessage;
    @BindView(R.id.iv_navigation_phone)
    ImageView ivNavigationPhone;

    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.text_next_road_name)
    TextView textNextRoadName;
    @BindView(R.id.tv_surplus_distance)
    TextView tvSurplusDistance;
    @BindView(R.id.tv_expected_minutes)
    TextView tvExpectedMinutes;
    @BindView(R.id.navi_map_view)
    AMapNaviView naviMapView;
    @BindView(R.id.text_next_road_distance)
    TextView textNextRoadDistance;
    @BindView(R.id.text_next_road_distance_dw)
    TextView textNextRoadDistanceDw;
    /**
     * Filled in by OrderManager.showPhoneNo in initData.
     */
    @BindView(R.id.iv_take_user_icon)
    TextView ivTakeUserIcon;
    @BindView(R.id.cl_map_tips_top)
    ConstraintLayout clMapTipsTop;
    @BindView(R.id.btn_navigation_cancelorder)
    Button btnNavigationCancelorder;
    @BindView(R.id.tv_navigation_waittimes)
    TextView tvNavigationWaittimes;
    @BindView(R.id.iv_navigation_icon)
    ImageView ivNavigationIcon;
    @BindView(R.id.tv_navigation_cancelorder)
    TextView tvNavigationCancelorder;
    @BindView(R.id.ll_navigation_cancelorder)
    LinearLayout llNavigationCancelorder;
    @BindView(R.id.next_turn_tip_view)
    NextTurnTipView nextTurnTipView;
    @BindView(R.id.my_zoomInIntersectionView)
    ZoomInIntersectionView myZoomInIntersectionView;
    @BindView(R.id.myDriveWayView)
    DriveWayView myDriveWayView;
    @BindView(R.id.iv_animation1)
    ImageView ivAnimation1;
    @BindView(R.id.iv_animation2)
    ImageView ivAnimation2;
    @BindView(R.id.ll_slide_left)
    LinearLayout llSlideLeft;
    @BindView(R.id.tv_pickuppass_left)
    TextView tvPickuppassLeft;
    @BindView(R.id.rl_slide_right)
    RelativeLayout rlSlideRight;
    @BindView(R.id.iv_animation_arrive)
    ImageView ivAnimationArrive;
    @BindView(R.id.ll_arrive)
    LinearLayout llArrive;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;
    @BindView(R.id.cl_pickuppass_slide)
    LinearLayout clPickuppassSlide;
    /**
     * Shared AMapNavi instance obtained in initNaviMap, with the presenter registered as its
     * listener. It is handed out through getAmapNavi and torn down in onDestroy.
     */
    private AMapNavi mAMapNavi;

    /**
     * Used both as the result code set in quitNavigation and as the code passed to
     * OrderManager.cancelOrder.
     */
    public static final int RESULTCODE_NAVIGATION = 102;
    private OrderDetailsBean orderDetailsBean;

    /**
     * Last waiting-time text formatted by TimerNext; when it is empty the label falls back to
     * 计算中....
     */
    private String timeCount;
    /**
     * Destination of the route: the order's start point for type 301 and its end point for type
     * 302. For any other type it stays null.
     */
    private NaviLatLng endLatlng;

    /**
     * 301 means picking up and 302 means dropping off; isDeliveryPassenger reports the 302 case to
     * the presenter.
     */
    private int navigationType;
    /**
     * The three animations come from the backgrounds of their image views; animationDrawable4
     * belongs to the drop-off arrive slider.
     */
    private AnimationDrawable animationDrawable1;
    private AnimationDrawable animationDrawable2;
    private AnimationDrawable animationDrawable4;
    /**
     * At most one waiting timer runs at a time: updateTimeCount replaces it and onDestroy cancels
     * it.
     */
    private RxTimerUtils rxTimerUtils;
    private OrderManager orderManager;
    private String orderStatus;
    /**
     * Set only by the driver's slide, so the arrival dialog appears for that action and not for
     * the automatic re-report made by changeUi for status 110.
     */
    private boolean isArriveStartPoint = false;
    /**
     * Read from the intent. The values 201 and 202 choose how quitNavigation hands the order
     * status back; any other value just finishes.
     */
    private int navigationFrom;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initNaviMap();
        StatusBarUtils.transparencyBar(this, false);
        naviMapView.onCreate(savedInstanceState);

        // Each cast needs the view background to be an AnimationDrawable, otherwise a
        // ClassCastException is thrown here.
        animationDrawable1 = (AnimationDrawable) ivAnimation1.getBackground();
        animationDrawable2 = (AnimationDrawable) ivAnimation2.getBackground();
        animationDrawable4 = (AnimationDrawable) ivAnimationArrive.getBackground();

        // Each slider only starts a server request. The screen itself changes later, when the
        // presenter calls the matching view callback.
        llArrive.setOnTouchListener(new MyTouchListener(true, () -> araveingEndPoint()));
        llSlideLeft.setOnTouchListener(new MyTouchListener(true, () -> araveingStartPoint()));
        rlSlideRight.setOnTouchListener(new MyTouchListener(true, () -> passengerInCar()));

        // Placeholder shown until the first timer tick writes a real waiting time.
        tvNavigationWaittimes.setText(String.format("已等%1$s", "计算中..."));
    }

    /**
     * Reports arrival at the drop-off point. The order id falls back to 0 without an order, and
     * the service card number falls back to an empty string. The presenter answers through
     * aravedEndPoint.
     */
    private void araveingEndPoint() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        map.put("service_no", TextUtils.isEmpty(UserInfoManager.getServiceCardNo()) ? "" : UserInfoManager.getServiceCardNo());
        mPresenter.arrivedEndPoint(map);
    }

    /**
     * Reports that the passenger is on board; the presenter answers through pickUpPassenger.
     */
    private void passengerInCar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        map.put("service_no", TextUtils.isEmpty(UserInfoManager.getServiceCardNo()) ? "" : UserInfoManager.getServiceCardNo());
        mPresenter.pickUpPassenger(map);
    }

    /**
     * The flag is raised before the request so that aravedStartPoint knows this report came from
     * the driver and shows the explanatory dialog.
     */
    private void araveingStartPoint() {
        isArriveStartPoint = true;
        LogUtils.e("TAG", " 到达上车点:    ");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
        map.put("service_no", TextUtils.isEmpty(UserInfoManager.getServiceCardNo()) ? "" : UserInfoManager.getServiceCardNo());
        mPresenter.arrivedStartPoint(map);
    }

    @Override
    protected void initData() {
        // Without this extra nothing below runs: orderManager stays null and no destination is
        // set.
        orderDetailsBean = (OrderDetailsBean) getIntent().getSerializableExtra("order_detials");
        LogUtils.e("TAG", "navigation initdata  orderDetailsBean  >>   " + new Gson().toJson(orderDetailsBean));
        if (orderDetailsBean != null) {
            orderManager = new OrderManager(this, orderDetailsBean);
            orderManager.showPhoneNo(ivTakeUserIcon);
            orderManager.isShowChatIcon(ivNavigationMessage);
            // Defaults to 0 when the extra is missing, which makes quitNavigation only finish.
            navigationFrom = getIntent().getIntExtra("navigationFrom", 0);
            navigationType = getIntent().getIntExtra("navigationType", 0);
            // 301: 接乘客, 302: 送乘客
            if (navigationType == 301) {
                // Coordinates are stored as strings; Double.parseDouble throws on null or
                // non-numeric values.
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
                // Passes the destination to the presenter for route planning.
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("接乘客");
                llArrive.setVisibility(View.GONE);
                rlSlideRight.setVisibility(View.GONE);
                llSlideLeft.setVisibility(View.VISIBLE);
                llNavigationCancelorder.setVisibility(View.VISIBLE);
                // Only the pick-up trip refines its layout from the order status.
                changeUi();
            } else if (navigationType == 302) {
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()), Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("行程中");
                llArrive.setVisibility(View.VISIBLE);
                llSlideLeft.setVisibility(View.GONE);
                rlSlideRight.setVisibility(View.GONE);
                llNavigationCancelorder.setVisibility(View.GONE);
                // For a drop-off trip only the arrive slider is shown, and it is animated from the
                // start.
                animationDrawable4.start();

            }
        }
    }

    @Override
    public boolean isDeliveryPassenger() {
        // True only for a drop-off trip (302).
        return navigationType == 302;
    }

    /**
     * 根据订单状态，修改UI界面
     */
    private void changeUi() {

        String orderDetailsBeanStr = new Gson().toJson(orderDetailsBean);
        // Needs a non-null order status object. The status string is kept in the orderStatus
        // field.
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        LogUtils.e("TAG", " 根据订单状态，修改UI界面  orderStatus : " + orderStatus);
        animationDrawable2.start();
        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                // Statuses 100, 000 and 007 fall through to one branch: the slide-to-arrive
                // control is shown and the cancel area is hidden.
                case "100":

                case "000":

                case "007":
                    animationDrawable1.start();
                    llSlideLeft.setVisibility(View.VISIBLE);
                    llNavigationCancelorder.setVisibility(View.GONE);
                    break;
                // Status 110 means arrival was already reported. The request is sent again without
                // raising isArriveStartPoint, so the callback restores the waiting timer and
                // controls without showing the dialog.
                case "110":
                    animationDrawable1.start();
                    llNavigationCancelorder.setVisibility(View.VISIBLE);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("order_id", orderDetailsBean == null ? 0 : orderDetailsBean.getOrder_id());
                    map.put("service_no", TextUtils.isEmpty(UserInfoManager.getServiceCardNo()) ? "" : UserInfoManager.getServiceCardNo());
                    mPresenter.arrivedStartPoint(map);
                    break;
                // Any other status keeps the layout set in initData.
                default:

            }
        }
    }

    /**
     * 初始化地图
     */
    private void initNaviMap() {
        // Configures the AMap navigation view: the built-in layout is hidden so that the
        // activity's own widgets show the guidance, the car uses the taxi bitmap, and the view
        // follows the car with automatic zoom.
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setLayoutVisible(false);
        options.setTrafficBarEnabled(true);
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lib_map_ic_taxi_car));
        options.setCompassEnabled(false);
        options.setAutoNaviViewNightMode(true);
        options.setScreenAlwaysBright(true);
        options.setRouteListButtonShow(false);
        options.setModeCrossDisplayShow(true);
        options.setRealCrossDisplayShow(true);
        options.setAutoLockCar(true);
        options.setAutoChangeZoom(true);
        options.setCameraBubbleShow(true);
        options.setCameraInfoUpdateEnabled(true);
        options.setTrafficInfoUpdateEnabled(true);
        options.setTrafficLine(true);
        naviMapView.setViewOptions(options);
        naviMapView.setAMapNaviViewListener(mPresenter);
        // The presenter listens to navigation events; its getters here return the widgets it
        // updates.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.addAMapNaviListener(mPresenter);
        mAMapNavi.setUseInnerVoice(true);
        if (LocationHelper.customLocation != null && endLatlng != null) {
            NaviLatLng startLatlng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            sList.clear();
            eList.clear();
            sList.add(startLatlng);
            eList.add(endLatlng);
            // A route is calculated here only if a custom location and the destination already exist.
            mAMapNavi.calculateDriveRoute(sList, eList, null, 1);
        }

    }

    /**
     * One-point start and end lists are reused for route requests. initNaviMap clears them before
     * filling them, so calculateDriveRoute always gets exactly one point in each.
     */
    List<NaviLatLng> sList = new ArrayList<>();
    List<NaviLatLng> eList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is built with this activity as its view.
        mPresenter = new NavigationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void insertOrderPathSucc() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMapNaviView needs the activity lifecycle forwarded to it, as in onCreate, onPause and
        // onDestroy.
        naviMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("TAG", " 777 >>>>>>>  onDestroy");
        // The timer is cancelled before the views are torn down, so no tick writes to them
        // afterwards.
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        animationDrawable1.stop();
        animationDrawable2.stop();
        animationDrawable4.stop();
        // naviMapView is set to null after destruction, so the null check stops any repeat
        // destroy.
        if (naviMapView != null) {
            naviMapView.onDestroy();
            naviMapView = null;
        }
        mAMapNavi.stopGPS();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();

        mAMapNavi.stopGPS();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();

        // OrderManager is released and dropped; later callbacks that check it for null then do
        // nothing.
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        // Releases the images held by the intersection view before the activity goes away.
        if (myZoomInIntersectionView != null) {
            myZoomInIntersectionView.recycleResource();
        }

        super.onDestroy();
    }

    @Override
    public AMapNavi getAmapNavi() {
        return mAMapNavi;
    }

    @Override
    public long getOrderId() {
        // Returns 0 when no order was passed in.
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
    public TextView getTextView(int flag) {
        // Flag mapping: 1 is the next-road distance, 2 the next-road name, 3 the remaining
        // distance, 4 the expected minutes and 5 the distance unit. Any other flag returns null,
        // so callers must handle null.
        if (flag == 1) {
            return textNextRoadDistance;
        } else if (flag == 2) {
            return textNextRoadName;
        } else if (flag == 3) {
            return tvSurplusDistance;
        } else if (flag == 4) {
            return tvExpectedMinutes;
        } else if (flag == 5) {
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

    //已到达上车点
    @Override
    public void aravedStartPoint(long serverTime) {
        // The dialog appears only after the driver's own slide. The flag is cleared at once so
        // that later calls for the same order stay silent.
        if (isArriveStartPoint) {
            isArriveStartPoint = false;
            new CommonDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("已到达上车点，若等待乘客超过5分钟，司机可无责取消。")
                    .setPositiveButton("知道了", IDialog::dismiss)
                    .show();
        }


        // Shows the passenger-in-car slider and the cancel area. The local status is moved to 110
        // and pushed to OrderManager so that later jumps and quitNavigation report it.
        rlSlideRight.setVisibility(View.VISIBLE);
        llNavigationCancelorder.setVisibility(View.VISIBLE);
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
        // serverTime is the starting waiting count, compared against 300 and then advanced by each
        // timer tick.
        showAravedStartpoint(serverTime);

    }

    //已接到乘客
    @Override
    public void pickUpPassenger() {
        // Does nothing without an OrderManager. Otherwise it sets status 200, lets OrderManager
        // open the screen for that status, closes every other activity except MainActivity and
        // finishes.
        if (orderManager != null) {
            orderDetailsBean.getOrder_status().setStatus("200");
            orderManager.notifyOrderDetailsBean(orderDetailsBean);
            orderManager.orderJumpTo(orderDetailsBean.getOrder_status().getStatus(), null);
            ActivityUtils.getInstance().killAllActivityExceptOne(MainActivity.class);
            finish();
        }
    }

    //已送达
    @Override
    public void aravedEndPoint() {
        // The order goes to the collection screen under the same order_detials key. Other
        // activities except MainActivity are closed first, and this one is killed after launching.
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", orderDetailsBean);
        ActivityUtils.getInstance().killAllActivityExceptOne(MainActivity.class);
        readyGoThenKill(InitiateCollectionActivity.class, bundle);
    }


    /**
     * With 300 or more already waited, the cancel button is shown and the label turns white; below
     * 300 the button is hidden and the label is orange. Both branches hide the arrive slider and
     * start the counter. For example, serverTime 120 starts orange, and the label switches once
     * the tick number reaches 180.
     */
    private void showAravedStartpoint(long serverTime) {
        long time = serverTime;
        if (time >= 300) {
            btnNavigationCancelorder.setVisibility(View.VISIBLE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            llSlideLeft.setVisibility(View.GONE);
            updateTimeCount(time);

        } else {
            btnNavigationCancelorder.setVisibility(View.GONE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            llSlideLeft.setVisibility(View.GONE);
            updateTimeCount(time);
        }
    }

    /**
     * Any earlier timer is cancelled first, so repeated arrival callbacks never leave two counters
     * writing the label. The new repeating timer uses period 1000 and feeds TimerNext, which
     * starts from the given count.
     */
    private void updateTimeCount(long time) {
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
        }
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(this, time));
    }

    /**
     * Static tick handler. It resolves the activity once from a weak reference in its constructor
     * and then updates the waiting label, colour and cancel controls on every tick.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        long time;
        private WeakReference<NavigationActivity> weakReference;
        private NavigationActivity mActivity;

        public TimerNext(NavigationActivity mActivity, long time) {
            weakReference = new WeakReference<>(mActivity);
            this.time = time;
            if (null == this.mActivity) {
                this.mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {
            // Uses the same 300 threshold as showAravedStartpoint, so the first tick keeps the
            // look the activity already set. The total shown is the starting count plus the tick
            // number.
            if (time + number >= 300) {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", TextUtils.isEmpty(mActivity.timeCount) ? "计算中..." : mActivity.timeCount));
                mActivity.btnNavigationCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
            } else {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", TextUtils.isEmpty(mActivity.timeCount) ? "计算中..." : mActivity.timeCount));
                mActivity.btnNavigationCancelorder.setVisibility(View.GONE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
            }
        }
    }


    /**
     * Handles the title bar, phone, chat and cancel buttons.
     */
    @OnClick({R.id.iv_navigation_phone, R.id.iv_navigation_message, R.id.tv_basetitle_left, R.id.tv_basetitle_right, R.id.btn_navigation_cancelorder})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_navigation_phone:
                // Calling needs both an OrderManager and a passenger number; otherwise a toast
                // says there is none.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile()))
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                else
                    Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_navigation_message:
                // Chat is offered only when the passenger's communication id and app key are both
                // present.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) && !TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key()))
                    orderManager.goChat();
                else
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_basetitle_left:
                quitNavigation();
                break;
            case R.id.tv_basetitle_right:
                // Order details open through OrderManager; without one, a failure toast is shown.
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_navigation_cancelorder:
                //取消订单
                orderManager.cancelOrder(RESULTCODE_NAVIGATION);
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through quitNavigation first, and the default handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quitNavigation();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void quitNavigation() {
        // Navigation is stopped before leaving. From 201, OrderManager opens the screen for the
        // current status. From 202, the status is returned to the caller as the orderStatus extra
        // with result code 102. Any other origin only finishes.
        mPresenter.stopAndFinishNavi();
        if (navigationFrom == 201) {
            orderManager.orderJumpTo(orderDetailsBean.getOrder_status().getStatus(), null);
        } else if (navigationFrom == 202) {
            Intent intent = new Intent();
            intent.putExtra("orderStatus", orderDetailsBean.getOrder_status().getStatus());
            setResult(RESULTCODE_NAVIGATION, intent);
        }
        finish();
    }

}
