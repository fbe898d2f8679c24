/*
 * Shows the driver's position on an AMap map, a list of grab-order cards, and reads new orders
 * aloud. Orders in waittingDistence are route-searched one at a time, from the driver's location
 * to the pickup point. onDriveRouteSearched filters each result by the stored distance setting.
 * showOrderList then adds the order as a card while fewer than three are shown, or parks it in
 * waittingHandleOrders. Each shown order gets a SpeakBean in waiteSpeachOrders, and
 * startSpeakOrder, speechCompleted and speechError pass the TTS turn along with status codes.
 * Pressing a card posts the driver's location and car data to the grab-order API. Removing a card
 * pulls the next parked order into the list.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.lib_common.app.tts.ISpeechCompleted;
import com.talnetra.lib_common.app.tts.TtsManager;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.lib_common.wigets.slideitem.SlideItemTouchHelperCallback;
import com.talnetra.lib_map.interfaces.CustomLoacionListener;
import com.talnetra.lib_map.model.CustomLocation;
import com.talnetra.lib_map.utils.AMapUtil;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.lib_permission.PermissionManager;
import com.talnetra.lib_permission.annotation.IPermission;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.main.bean.NotifycationOrderBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainWorkContract;
import com.talnetra.qiangshengdriver.mvp.main.presenter.MainWorkPresenter;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.RushOrdersAdapter;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.animator.SlideInLeftAnimator;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.PressRushOrderCallback;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback;
import com.talnetra.qiangshengdriver.mvp.order.bean.RushOrderBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.SpeakBean;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 工作开始，抢单界面
 */
@Deprecated
public class MainWorkFragment extends BaseFragment<MainWorkPresenter> implements MainWorkContract.View, PressRushOrderCallback, RushOrderTimeUpCallback, AMap.OnMapLoadedListener, AMap.OnMapClickListener, LocationSource,
        AMapLocationListener, DistanceSearch.OnDistanceSearchListener, RouteSearch.OnRouteSearchListener, ISpeechCompleted, AMap.OnMapTouchListener {

    /**
     * ButterKnife-bound map view; the fragment forwards its lifecycle to it in initViews,
     * onResume, onPause, onSaveInstanceState and onDestroy.
     */
    @BindView(R.id.mv_fmmian_work)
    MapView mvFmmianWork;
    /**
     * Card list of grab orders; set to GONE whenever it has no orders.
     */
    @BindView(R.id.rv_fmmain_work)
    RecyclerView rvFmmainWork;
    @BindView(R.id.iv_fmmain_work)
    ImageView ivFmmainWork;
    /**
     * Obtained from the map view once in initAmap and set to null in onDestroy, after which map
     * calls would fail.
     */
    private AMap aMap;
    private static final int LOCATION_CODE = 103;
    private LinearLayoutManager linearLayoutManager;
    private RushOrdersAdapter adapter;
    private Marker locMarker;
    private double latitude, longitude;
    /**
     * Disposed and cleared in onDestroy if still active.
     */
    private Disposable mDisposable;
    private LatLonPoint mStartPoint;//起点，司机当前位置
    private LatLonPoint mEndPoint;//终点，订单上车点
    /**
     * A new instance is made for each search in routeSearch, with this fragment as its result
     * listener.
     */
    private RouteSearch routeSearch;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores every fix while it is
     * null.
     */
    private OnLocationChangedListener mListener;
    private Circle accuracyCircle;
    private Circle locationCircle;
    private final int ORDERTYPE_ADD = 101;//增加
    private final int ORDERTYPE_REMOVE = 102;//减少
    /**
     * Cleared by ACTION_DOWN or ACTION_MOVE and set again on ACTION_UP in onTouch; auto-follow
     * also needs waitAutoMoveTimes to reach zero.
     */
    private boolean isCanMoveCamera = true;
    /**
     * Example: a touch sets this to 4, and the next four successful fixes count it down to 0
     * without moving the camera, so the fifth fix recenters.
     */
    private int waitAutoMoveTimes = 0;//剩余暂停自动移动视角的定位次数
    private final int WAITAUTOMOVETIME = 4;//手动操作地图后暂停自动移动视角的定位次数
    /**
     * Created in initData and released and set to null in onDestroy.
     */
    private TtsManager ttsManager;

    public static MainWorkFragment newInstance() {
        return new MainWorkFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_work;
    }

    /**
     * Showing the fragment again clears isSpeakingOrder, so the next order that arrives may start
     * speech without waiting for a completion callback.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShowing = false;
        } else {
            isSpeakingOrder = false;
            isShowing = true;
        }
    }
    @Override
    protected void initData() {
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        LogUtils.e("mainwork", " >>>>> initData: ");
        // All four order collections start empty, so cards, overflow, pending route searches and
        // speech entries begin in step with one another.
        rushOrderList.clear();
        waittingHandleOrders.clear();
        waittingDistence.clear();
        waiteSpeachOrders.clear();
        initAmap();
        initRushOrderList();
        ttsManager = new TtsManager(getActivity());
        ttsManager.initTts();
    }


    /**
     * Builds the card list over rushOrderList. Cards slide in and out in 200 ms, and
     * SlideItemTouchHelperCallback handles swipe gestures on the adapter.
     */
    private void initRushOrderList() {
        //无订单时隐藏抢单列表
        if (rushOrderList.size() <= 0) {
            rvFmmainWork.setVisibility(View.GONE);
        } else {
            rvFmmainWork.setVisibility(View.VISIBLE);
        }
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//让recycerview不可以上下滑动，防止出现冲突
            }
        };
        rvFmmainWork.setLayoutManager(linearLayoutManager);
        adapter = new RushOrdersAdapter(rushOrderList, this, this);
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        animator.setAddDuration(200L);
        animator.setRemoveDuration(200L);
        rvFmmainWork.setItemAnimator(animator);
        SlideItemTouchHelperCallback callback = new SlideItemTouchHelperCallback(adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(rvFmmainWork);
        rvFmmainWork.setAdapter(adapter);
    }

    @OnClick({R.id.iv_fmmain_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fmmain_work:
                goMoveCamera();
                break;
        }
    }

    /**
     * Plays the local audio file at once and then every 7 seconds. It keeps repeating until the
     * returned Disposable is disposed.
     */
    private Disposable speakOrder() {
        return Flowable.interval(0, 7, TimeUnit.SECONDS)
                .doOnNext(aLong -> ttsManager.startSpeakLocal("audio_appoint_order_succ.m4a",false))
                .subscribe();
    }

    @Override
    public void onResume() {
        // The map view is resumed before the superclass call.
        mvFmmianWork.onResume();
        super.onResume();
        LogUtils.e("MainWorkFragment" + "   onResume");
    }

    /**
     * Starts speaking the first SpeakBean with status 0 (waiting), marks it 2 (speaking), and
     * stops the scan. Iteration follows HashMap order, not arrival order. Each non-waiting entry
     * seen before that point sets isSpeakingOrder to false. With no waiting entry the flag ends
     * false, and with an empty map it is left unchanged.
     */
    private void startSpeakOrder() {
        for (Map.Entry<String, SpeakBean> entry : waiteSpeachOrders.entrySet()){
            SpeakBean bean = entry.getValue();
            if (bean.getSpeakStatus() == 0) {
                isSpeakingOrder = true;
                bean.setSpeakStatus(2);
                ttsManager.startSpeak(bean.getSpeakWord(), this);
                break;
            } else {
                isSpeakingOrder = false;
            }
        }
    }

    /**
     * Marks the entry in status 2 as 1 (spoken) and chains to the next waiting one. If no entry is
     * in status 2, because onOrderTimeUp removed it, nothing else is spoken.
     */
    @Override
    public void speechCompleted() {
        for (Map.Entry<String, SpeakBean> entry : waiteSpeachOrders.entrySet()){
            SpeakBean bean = entry.getValue();
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            LogUtils.e("TAG", "startSpeakOrder: 11111>>  " + waiteSpeachOrders.size());
            LogUtils.e("TAG", "startSpeakOrder: 11111>>  " + json);
        if (bean.getSpeakStatus() == 2){
            bean.setSpeakStatus(1);
            startSpeakOrder();
            break;
        }
    }
}

    /**
     * Puts the failed entry back to status 0 and rescans; startSpeakOrder may pick that same entry
     * again.
     */
    @Override
    public void speechError() {
        for (Map.Entry<String, SpeakBean> entry : waiteSpeachOrders.entrySet()){
            SpeakBean bean = entry.getValue();
        if (bean.getSpeakStatus() == 2){
            bean.setSpeakStatus(0);
            startSpeakOrder();
            break;
        }
    }
}
/**
 * Runs when a card's countdown ends or a card is removed. It fixes up speech, removes the card and
 * its speech entry, and then either hides the empty list or refills it from the overflow queue.
 */
@Override
    public void onOrderTimeUp(int position, String orderId) {
        LogUtils.e("TAG", "订单不抢倒计时结束，或左滑移除回调: >>>>> " + position);
        LogUtils.e("TAG", "订单不抢倒计时结束，或左滑移除回调: >>>>> " + orderId);
        if (waiteSpeachOrders.get(orderId) != null) {
            if (waiteSpeachOrders.get(orderId).getSpeakStatus() == 2) {//如果当前订单正在播报
                // Compares the map size with position + 1. With 3 entries and position 1, 3 > 2,
                // so speech moves on. The current entry still has status 2, so startSpeakOrder
                // skips it.
                if (waiteSpeachOrders.size() > position + 1) {//并且还有未播报的订单
                    startSpeakOrder();
                } else {
                    ttsManager.stopSpeak();
                    isSpeakingOrder = false;
                }
            }
        }
        // Removed only after the checks above, which need to read this entry's status.
        waiteSpeachOrders.remove(orderId);
        adapter.removeData(position);
        if (rushOrderList.size() == 0) {
            // The 500 ms delay is longer than the 200 ms remove animation. The size is checked
            // again because an order may be added while the delay runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rushOrderList.size() == 0) {
                        rvFmmainWork.setVisibility(View.GONE);
                    }
                }
            }, 500);
        } else {
             // Fills the freed slot with the oldest parked order and queues its announcement with
             // status 0, so at most one card is added for each one removed.
             if (waittingHandleOrders.size() > 0) {
                    adapter.addData(waittingHandleOrders.get(0));
                    waiteSpeachOrders.put(waittingHandleOrders.get(0).getOrder_id(), new SpeakBean("即使单：" + waittingHandleOrders.get(0).getStart_point_address(), 0));
                    waittingHandleOrders.remove(0);
                 // isSpeakOpen holds the setting as last read in showOrderList; speech starts only
                 // if nothing is being spoken.
                 if (isSpeakOpen && !isSpeakingOrder) {
                        startSpeakOrder();
                    }
            }
        }

    }

    /**
     * Uses the cached shared location if one exists. Otherwise it runs a one-shot fix and grabs
     * the order from the callback. On a location error it only shows a toast and sends no request.
     */
    private void getDriverLocation(int position, RushOrderBean bean) {
        if (LocationHelper.customLocation != null) {
            latitude = LocationHelper.customLocation.getLatitude();
            longitude = LocationHelper.customLocation.getLongitude();
            goRushOrder(position, bean);
        } else {
            new LocationHelper(new CustomLoacionListener() {
                @Override
                public void handleLocation(CustomLocation customLocation) {
                    latitude = customLocation.getLatitude();
                    longitude = customLocation.getLongitude();
                    goRushOrder(position, bean);

                }

                @Override
                public void handleErr(String errInfo) {
                    Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
                }
            }).doLocation();
        }
    }

    /**
     * Sends the grab request with the location fields as strings inside a nested map, the order
     * id, the service number and the licence. The licence is a fixed prefix character followed by
     * the car number stored in shared preferences.
     */
    private void goRushOrder(int position, RushOrderBean bean) {
        String carNo = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "usercenter_car_no");
        Map<String, String> mapLoc = new HashMap();
        mapLoc.put("latitude", String.valueOf(latitude));
        mapLoc.put("longitude", String.valueOf(longitude));
        Map<String, Object> map = new HashMap();
        map.put("driver_location_point", mapLoc);
        map.put("order_id", bean.getOrder_id());
        map.put("service_card_no", bean.getService_no());
        map.put("taxi_car_license", "沪" + carNo);

        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().driverGrabOrder(map))
                .subscribe(new RxNetObservable<Object>(null, false) {
                    @Override
                    public void handleData(Object bean) {
                        // position is the card index captured when it was pressed; on success that
                        // card is greyed out and its countdown is set to 2.
                        rushOrderList.get(position).setEnable(false);//按钮置灰
                        rushOrderList.get(position).setDownTime(2);
                        adapter.notifyItemChanged(position);

                    }

                    @Override
                    public void handleErr(String code, String message) {
                        // Any server or network error is shown as the message returned by the
                        // observer.
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is built with this fragment as its view; onDestroy sets it to null.
        mPresenter = new MainWorkPresenter(this);
    }

    @Override
    public void confirmAcceptOrder() {
        adapter.removeAllData();
        isSpeakingOrder = false;
        if (ttsManager.isSpeaking()) {
            ttsManager.stopSpeak();
        }
    }


    /***
     * initAmap:(初始化高德地图).
     */
    private void initAmap() {
        // Reuses an existing map object; the listeners and style below are applied on every call.
        if (aMap == null) {
            aMap = mvFmmianWork.getMap();
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        // With this fragment as the location source, enabling the location layer makes AMap call
        // activate, which starts the location client.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);//连续定位，定位点随设备方向旋转，视角不移动到地图中心点
        myLocationStyle.showMyLocation(true); // 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);//设置logo在左下角
        // Touches feed onTouch, which pauses automatic camera following.
        aMap.setOnMapTouchListener(this);
    }

    /**
     * Routes from the driver to an order's pickup point. The start point is refreshed only when a
     * cached location exists; otherwise the previous start is kept. The pickup coordinates are
     * parsed from strings, so a malformed value throws NumberFormatException.
     */
    private void routeSearch(RushOrderBean bean) {
        if (LocationHelper.customLocation != null) {
            latitude = LocationHelper.customLocation.getLatitude();
            longitude = LocationHelper.customLocation.getLongitude();
            mStartPoint = new LatLonPoint(latitude, longitude);//设置起点为当前定位
        }
        mEndPoint = new LatLonPoint(Double.parseDouble(bean.getStart_point_lat()), Double.parseDouble(bean.getStart_point_ln()));//设置终点
        routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
        // Drive mode with strategy 2, as passed through to DriveRouteQuery; the result arrives
        // later in onDriveRouteSearched.
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
    }

    /**
     * 驾车路径规划搜索。
     *
     * @param mode
     * @param driveStrategy
     */
    public void searchRouteResult(int mode, int driveStrategy) {
        // Without a start point no search starts, and isDistenceing is cleared, which ends the
        // queue run.
        if (mStartPoint == null) {
            Toast.makeText(mContext, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            isDistenceing = false;
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(mContext, "终点未设置", Toast.LENGTH_SHORT).show();
            isDistenceing = false;
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

        // Any mode other than ROUTE_TYPE_DRIVE builds the endpoints but sends no query.
        if (mode == ROUTE_TYPE_DRIVE) {
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, driveStrategy,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The map view gets onCreate with the saved state so it can restore what
        // onSaveInstanceState stored.
        mvFmmianWork.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        mvFmmianWork.onPause();
        super.onPause();
    }

    /**
     * Speech entries keyed by order id, with status 0 waiting, 2 speaking and 1 spoken. Putting an
     * existing id again replaces its entry with a fresh status 0.
     */
    private HashMap<String, SpeakBean> waiteSpeachOrders = new HashMap<>();
    /**
     * Tracks visibility; onHiddenChanged keeps it up to date.
     */
    private boolean isShowing = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NotifycationOrderBean bean) {
    }

    @Override
    public void onPress(int position, HartBackBean returnBean) {
    }

    /***
     * onSaveInstanceState:(保存地图当前的状态方法).
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state into the same bundle as the fragment.
        mvFmmianWork.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Child views are detached before EventBus is unregistered and the superclass tears down
        // the view.
        if (getView() instanceof ViewGroup) {
            ((ViewGroup) getView()).removeAllViews();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /***
     * onDestroy:(销毁地图以及将对象置空).
     */
    @Override
    public void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
        if (aMap != null) {
            aMap.removeOnMapLoadedListener(this);
            aMap.removeOnMapClickListener(this);
            aMap.clear();
            aMap = null;
        }
        if (mvFmmianWork != null) {
            mvFmmianWork.onDestroy();
        }

        if (rvFmmainWork != null) {
            rvFmmainWork = null;
        }
        // Any failure while cancelling timers is only printed, so the rest of teardown still runs.
        // After this cancel, the Timer cannot schedule any more tasks.
        try {
            mTimer.cancel();
            if (mTimerTask1 != null) {
                mTimerTask1.cancel();
                mTimerTask1 = null;
            }
            if (mTimerTask2 != null) {
                mTimerTask2.cancel();
                mTimerTask2 = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        deactivate();
        if (ttsManager != null) {
            ttsManager.release();
            ttsManager = null;
        }
        super.onDestroy();
    }

    /**
     * 在地图上添加marker
     */
    private Marker addMarker(LatLng latlng) {
        BitmapDescriptor
                bitmapDescriptor = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.lib_map_ic_taxi_car));
        Marker mMarker = aMap.addMarker(
                new MarkerOptions()
                        .position(latlng)
                        .icon(bitmapDescriptor).anchor(0.5f, 0.5f));
        return mMarker;
    }


    /***
     *
     * startlocation:(开始定位).
     *
     */
    private void startlocation() {
        // 位置获取
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Each accepted fix first cancels both circle animation tasks.
        if (mListener != null && amapLocation != null) {

            if (mTimerTask1 != null) {
                mTimerTask1.cancel();
                mTimerTask1 = null;
            }
            if (mTimerTask2 != null) {
                mTimerTask2.cancel();
                mTimerTask2 = null;
            }

            if (amapLocation != null) {
                // Error code 0 means a valid fix; only then does the camera follow at zoom 19 and
                // the car marker move. Other codes are only logged.
                if (amapLocation.getErrorCode() == 0) {
                    LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    if (isCanMoveCamera && waitAutoMoveTimes <= 0) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
                    }
                    if (waitAutoMoveTimes > 0) {
                        waitAutoMoveTimes--;
                    }
                    addLocationMarker(amapLocation);
                } else {
                    String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                    LogUtils.e("AmapErr", errText);
                }
            }
        }
    }

    /**
     * Down and move events pause following and reset the countdown to 4 fixes. Lifting the finger
     * re-enables following, but onLocationChanged still waits for the countdown.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                isCanMoveCamera = false;
                waitAutoMoveTimes = WAITAUTOMOVETIME;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                isCanMoveCamera = false;
                waitAutoMoveTimes = WAITAUTOMOVETIME;
            }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                isCanMoveCamera = true;
            }

    }

    /**
     * 添加定位显示
     *
     * @param amapLocation
     */
    private void addLocationMarker(AMapLocation amapLocation) {
        LatLng latlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        float accuracy = amapLocation.getAccuracy();
        if (locMarker == null) {
            locMarker = addMarker(latlng);
        } else {
            locMarker.setPosition(latlng);
        }
    }

    private final Interpolator interpolator = new CycleInterpolator(1f);
    /**
     * Linear, so circleTask receives its input fraction unchanged.
     */
    private final Interpolator interpolator1 = new
            LinearInterpolator();
    /**
     * Animation start time shared by every circleTask; each Scalecircle call resets it, which also
     * restarts any task already running.
     */
    private long start;

    /**
     * 操作圆的动画
     *
     * @param circle
     */
    public void Scalecircle(Circle circle) {

        start = SystemClock.uptimeMillis();
        mTimerTask1 = new circleTask(circle, 600);

        mTimer.schedule(mTimerTask1, 0, 30);
    }

    public void Scalecircle1(Circle circle) {

        start = SystemClock.uptimeMillis();
        mTimerTask2 = new circleTask(circle, 1600);

        mTimer.schedule(mTimerTask2, 0, 30);
    }

    private Timer mTimer = new Timer();
    private TimerTask mTimerTask1;
    private TimerTask mTimerTask2;

    /**
     * Runs on the Timer thread. The radius captured at construction is the base, and each tick
     * sets the radius to base × (0.2 + elapsed / duration).
     */
    private class circleTask extends TimerTask {
        private Circle circle;
        private double r;
        private long duration = 1000;

        public circleTask(Circle circle, long duration) {
            super();
            this.circle = circle;
            this.r = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                // Example with duration 600: after 300 ms the input is 0.5, so the radius is 0.7 ×
                // base; after 1200 ms it is 2.2 × base.
                float input = (float) (SystemClock.uptimeMillis() - start) / duration;
                double f = r * (0.2 + interpolator1.getInterpolation(input));
                circle.setRadius(f);

                // Once input passes 2, start is reset, so the next tick shrinks back to about 0.2
                // × base and the growth repeats.
                if (input > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * AMap calls this when the location layer is enabled; fixes then come to onLocationChanged
     * through the client started here.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        startlocation();
    }

    @Override
    public void deactivate() {
        // Called by AMap and by onDestroy. It stops and destroys the client, then sets the field
        // to null so startlocation can make a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void showNoti(String title, String content, String isBackground, String isSpeakOpen) {
    }

    /**
     * 驾车结果回调
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                DrivePath drivePath = result.getPaths().get(0);
                int distanceMeters = (int) drivePath.getDistance();
                int durationSeconds = (int) drivePath.getDuration();

                // Logs the distance and duration as readable text.
                LogUtils.e(String.format("全程%1$s，约%2$s", AMapUtil.getFriendlyLength(distanceMeters), AMapUtil.getFriendlyTime(durationSeconds)));
                //按设置的接单距离（1/2/3公里）过滤订单，未设置时不过滤
                SettingPopBean bean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");
                String mails = bean.getMails();
                if (!TextUtils.isEmpty(mails) && mails.equals("1")) {
                    if (distanceMeters <= 1000) {
                        showOrderList(distanceMeters, durationSeconds);
                    } else {
                        waittingDistence.remove(0);
                        isDistenceing = false;
                    }
                } else if (!TextUtils.isEmpty(mails) && mails.equals("2")) {
                    if (distanceMeters <= 2000)
                        showOrderList(distanceMeters, durationSeconds);
                    else {
                        waittingDistence.remove(0);
                        isDistenceing = false;
                    }
                } else if (!TextUtils.isEmpty(mails) && mails.equals("3")) {
                    if (distanceMeters <= 3000)
                        showOrderList(distanceMeters, durationSeconds);
                    else {
                        waittingDistence.remove(0);
                        isDistenceing = false;
                    }
                } else {
                    showOrderList(distanceMeters, durationSeconds);
                }
            }
        }
    }

    /**
     * Handles the order at the head of waittingDistence: it sets its readable distance and time,
     * shows it or parks it, queues its announcement, and starts speech if allowed and idle. It
     * then pops the head and routes the next queued order, so searches run one after another in
     * queue order.
     */
    private void showOrderList(int distanceMeters, int durationSeconds) {
        rvFmmainWork.setVisibility(View.VISIBLE);
        waittingDistenceBean.setFriendlyLength(AMapUtil.getFriendlyLength(distanceMeters));
        waittingDistenceBean.setFriendlyTime(AMapUtil.getFriendlyTime(durationSeconds));
        // The list takes new cards only while it has fewer than three; later ones wait in
        // waittingHandleOrders until onOrderTimeUp frees a slot.
        if (rushOrderList.size() < 3) {
            adapter.addData(waittingDistenceBean);
        } else {
            waittingHandleOrders.add(waittingDistenceBean);
        }
        LogUtils.e("TAG", "onMessageEvent:  000000 >> " + waiteSpeachOrders.size());
        waiteSpeachOrders.put(waittingDistenceBean.getOrder_id(), new SpeakBean("即使单：" + waittingDistenceBean.getStart_point_address(), 0));
        LogUtils.e("TAG", "onMessageEvent:  000011 >> " + waiteSpeachOrders.size());
        for (Map.Entry<String, SpeakBean> entry : waiteSpeachOrders.entrySet()) {
            SpeakBean bean = entry.getValue();
            LogUtils.e("TAG", "onMessageEvent:  0000 >> " + waiteSpeachOrders.size());
            LogUtils.e("TAG", "onMessageEvent:  0000 >> " + new Gson().toJson(bean));
        }
        // Reads the "speak" preference again for each order, with false as the default.
        isSpeakOpen = DataHelper.getBooleanSF(CommonUtils.getPublicApplication(), "speak", false);
        if (isSpeakOpen && !isSpeakingOrder) {
            LogUtils.e("isSpeakOpen", "isSpeakOpen: ------------- ");
            startSpeakOrder();
        }
        LogUtils.e("isSpeakOpen", "isSpeakOpen: " + isSpeakOpen);
        LogUtils.e("isSpeakOpen", "isSpeakOpen: " + isSpeakingOrder);
        // The head is removed only after its bean is used above; waittingDistenceBean must still
        // be that head.
        waittingDistence.remove(0);
        if (waittingDistence.size() > 0) {
            waittingDistenceBean = waittingDistence.get(0);
            routeSearch(waittingDistenceBean);
        } else {
            isDistenceing = false;
        }
    }

    /**
     * 骑车结果回调
     */

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }


    /**
     * 公交结果回调
     */

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    /**
     * 步行结果回调
     */

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * The request uses LOCATION_CODE, the same code as the annotation. If permission is held, the
     * camera animates to the map's own location, but only when latitude and longitude are both
     * positive; otherwise it falls back to a one-shot fix.
     */
    @IPermission(LOCATION_CODE)
    private void goMoveCamera() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionManager.hasPermissions(mActivity, permissions)) {
            Location location = aMap.getMyLocation();
            if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
            } else
                getCurrentLocation();
        } else PermissionManager.requestPermissions(mActivity, LOCATION_CODE, permissions);
    }

    /********************
     * 小蓝点不起作用时，替代方案*************
     ********************/
    private void getCurrentLocation() {
        new LocationHelper(new CustomLoacionListener() {
            @Override
            public void handleLocation(CustomLocation customLocation) {
                LatLng latLng = new LatLng(customLocation.getLatitude(), customLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
            }

            @Override
            public void handleErr(String errInfo) {
                //上海
                LatLng latLng = new LatLng(31.2303, 121.4736);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
            }
        }).doLocation();
    }

    /**
     * Orders shown as cards, passed to the adapter in initRushOrderList.
     */
    private ArrayList<RushOrderBean> rushOrderList = new ArrayList<>();
    /**
     * Overflow orders, first in first out: onOrderTimeUp always takes index 0.
     */
    private ArrayList<RushOrderBean> waittingHandleOrders = new ArrayList<>();
    /**
     * Orders waiting for a route search; index 0 is the one being searched.
     */
    private ArrayList<RushOrderBean> waittingDistence = new ArrayList<>();
    /**
     * The order whose route result is pending; showOrderList fills it in and then moves it on.
     */
    private RushOrderBean waittingDistenceBean;
    /**
     * Speech setting, read again from preferences in showOrderList.
     */
    private boolean isSpeakOpen;
    private final int ROUTE_TYPE_DRIVE = 2;
    /**
     * True while an announcement is playing; set by startSpeakOrder and cleared when speech stops
     * or the fragment is shown again.
     */
    private boolean isSpeakingOrder = false;
    /**
     * Cleared when the search queue empties, a search cannot start, or a route is rejected by
     * distance.
     */
    private boolean isDistenceing = false;
    private int test_index = 1000011;
}
