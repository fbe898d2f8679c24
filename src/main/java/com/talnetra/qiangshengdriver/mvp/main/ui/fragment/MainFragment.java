/*
 * Runs a driver's home screen as a small state machine. A four-value uiStatus (rest, suspended,
 * grab mode, assign mode) moves through the work button, its long press, the car-selected event
 * and the accept switch in the settings popup. changeUi repaints the header and button, swaps the
 * rest or work child fragment inside fl_fmmain, and writes a driver_status preference. A separate
 * status string and the saved accept flag go into UpGpsBean heartbeats that sendTCPcloseAccept
 * writes to the Netty channel on state changes and whenever the whole app goes to the foreground
 * or background. Popup settings live in one SettingPopBean saved under "setting_pop_switch".
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.lib_common.app.tts.TtsManager;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.activity.ChoiseCarActivity;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainFragmentContract;
import com.talnetra.qiangshengdriver.mvp.main.presenter.MainFragmentPresenter;
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity;
import com.talnetra.qiangshengdriver.mvp.main.ui.view.SettingsPopupView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.UpGpsBean;

import io.netty.channel.Channel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, switches and radio groups, and observes the process
 * lifecycle. It registers with EventBus in initData and unregisters in onDestroy.
 */
@Deprecated
public class MainFragment extends BaseFragment<MainFragmentPresenter> implements MainFragmentContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, LifecycleObserver {
    @BindView(R.id.tv_fmmain_name)
    TextView tvFmmainName;
    @BindView(R.id.ll_fmmain_bottom)
    LinearLayout llFmmainBottom;
    @BindView(R.id.rv_fmmain)
    RelativeLayout rvFmmain;
    @BindView(R.id.iv_fmmain3)
    ImageView ivFmmain3;
    @BindView(R.id.cl_fmmain1)
    ConstraintLayout clFmmain1;
    @BindView(R.id.tv_fmmain_service_num)
    TextView tvFmmainServiceNum;
    @BindView(R.id.tv_fmmain_service_phone)
    TextView tvFmmainServicePhone;
    @BindView(R.id.tv_fmmain_service_work_status)
    TextView tvFmmainServiceWorkStatus;
    @BindView(R.id.tv_fmmain_carnum)
    TextView tvFmmainCarnum;
    @BindView(R.id.btn_fmmain_work)
    Button btnFmmainWork;
    @BindView(R.id.fl_fmmain)
    FrameLayout flFmmain;
    @BindView(R.id.btn_fmmain_order)
    Button btnFmmainOrder;
    @BindView(R.id.btn_fmmain_setting)
    Button btnFmmainSetting;
    @BindView(R.id.fl_fmmain_orders_no)
    FrameLayout flFmmainOrdersNo;
    @BindView(R.id.tv_fmmain_orders_no)
    TextView tvFmmainOrdersNo;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    ////////////// 状态  /////////////////////////////
    // 00 休息 ， 01  暂停接单， 02  手动接单  03  自动接单。
    private final String CHANGE_UI_STATUS_REST = "00";  // 休息
    private final String CHANGE_UI_STATUS_SUSPEND = "01";  //暂停接单
    private final String CHANGE_UI_STATUS_HAND = "02";  //手动接单
    private final String CHANGE_UI_STATUS_AUTO = "03"; //自动接单
    /**
     * Message code that mHandler maps to startOrdering. It is used so that onMessageEvent can
     * defer the switch into an ordering mode to a later pass of the message loop.
     */
    private final int HANDLER_WHAT_ORDERING = 100;

    private SettingsPopupView mSettingsPopupView;
    /**
     * changeUi and onViewClicked only act on the four CHANGE_UI_STATUS constants. Any other value
     * leaves the screen and the heartbeat state unchanged.
     */
    private String uiStatus = CHANGE_UI_STATUS_REST;// 状态   司机登录后进入休息状态。
    private MainRestFragment restFragment;
    private MainWorkFragment workFragment;
    private Channel channel;
    private FragmentManager fManager;
    private int test_index = 1000011;
    private boolean accept = false;
    /**
     * Status string sent in every heartbeat. It is set by onViewClicked ("6" or "1") and
     * startOrdering ("3" or "2"), and is kept apart from the driver_status preference that
     * changeUi writes.
     */
    private String status = "1";// 司机工作状态。
    private ShowNoOrder mShowNoOrder;
    /**
     * Stays null until the first switchFragment call. That call always adds restFragment, and
     * afterwards this field decides what gets hidden.
     */
    private BaseFragment currentFragment;
    // 信息框数据
    private SettingPopBean settingPopBean;
    private TtsManager ttsManager;
    /**
     * Created in initViews. onMessageEvent posts to it, so a car-selected event must not arrive
     * before the views are set up.
     */
    private Handler mHandler;
    private String carNo;
    private boolean isHaveOrderingOrder = false;
    private AlertDialog orderingDialog;
    private OrderManager orderManager;
    private String orderingorder;
    private String orderId;
    private String orderStatus;
    private int index = 0;
    private String driverStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    /**
     * changeUi touches bound views and needs fManager and both child fragments, so those are
     * assigned first and the views must already be bound when this runs.
     */
    @Override
    protected void initData() {
        //eventbus
        EventBus.getDefault().register(this);
        uiStatus = CHANGE_UI_STATUS_REST;
        fManager = getActivity().getSupportFragmentManager();
        restFragment = MainRestFragment.newInstance();
        workFragment = MainWorkFragment.newInstance();
        changeUi();
        // With no saved settings a default bean is used. Saving it back below means the key exists
        // on the next launch.
        settingPopBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");
        if (settingPopBean == null) {
            settingPopBean = new SettingPopBean();
        }
        accept = settingPopBean.isAccept();
        driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(),"driver_status");
        DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
        ttsManager = new TtsManager(getActivity());
        ttsManager.initTts();
        // A LifecycleRegistry brings a new observer up to the current state. If the app is already
        // started, onAppToForeground fires at once and sends a heartbeat, which is why
        // settingPopBean and ttsManager are prepared above.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Sent as is_forgrond in heartbeats: "1" while the app is in the foreground, "0" after the
     * process stops.
     */
    private String isForgrond = "1";

    /**
     * ON_STOP of ProcessLifecycleOwner is an app-wide event, not this fragment's. The server
     * learns of the background state through an immediate heartbeat.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppToBackground() {
        isForgrond = "0";
        sendTCPcloseAccept();
        LogUtils.e("tagg", " ff--- 应用进入后台");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppToForeground() {
        isForgrond = "1";
        sendTCPcloseAccept();
        LogUtils.e("tagg", "ff 应用进入前台 --- ");
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        String serviceCardNo = UserInfoStore.INSTANCE.getServiceCardNo();
        String phone = UserInfoStore.INSTANCE.getPhone();
        String userName = UserInfoStore.INSTANCE.getName();
        // An empty service card number or phone shows "未知" inside the formatted resource string.
        // The same fallback applies to the name below.
        tvFmmainServiceNum.setText(String.format(getResources().getString(R.string.fmmain1), TextUtils.isEmpty(serviceCardNo) ? "未知" : serviceCardNo));
        tvFmmainServicePhone.setText(String.format(getResources().getString(R.string.fmmain2), TextUtils.isEmpty(phone) ? "未知" : phone));
        tvFmmainName.setText(TextUtils.isEmpty(userName) ? "未知" : userName);
        // The long press only ends work in the suspended state. Returning false in the other
        // states leaves the press unconsumed, so the normal click still runs when the finger
        // lifts.
        btnFmmainWork.setOnLongClickListener(v -> {
            if (uiStatus.equals(CHANGE_UI_STATUS_SUSPEND)) {
                HashMap<String, Object> map = new HashMap<>();
                // serviceCardNo is captured once when the views are created, while taxi_no is read
                // from the label at press time, with its "沪" prefix or "未知".
                map.put("service_no", serviceCardNo);
                map.put("taxi_no", tvFmmainCarnum.getText().toString().trim());
                mPresenter.driverOffLine(map);
                return true;
            } else {
                return false;
            }
        });
        //Handler
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HANDLER_WHAT_ORDERING:
                        startOrdering();
                        break;
                }

            }
        };
    }

    /**
     * The suspended check stops a late off-line reply from dropping the driver into rest after
     * they have already resumed taking orders. The heartbeat status is left as it was.
     */
    @Override
    public void driverOffLineSucc() {
        if (uiStatus.equals(CHANGE_UI_STATUS_SUSPEND)) {
            uiStatus = CHANGE_UI_STATUS_REST;
            ttsManager.startSpeakLocal("audio_off_work.m4a", true);
            changeUi();
        }
    }

    @Override
    public void checkMiandataSuccess(MainDataBean mainDataBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The dialog is built once and kept. Later calls only re-show it if it is hidden. Yes asks the
     * presenter for the details of orderId, and the reply comes back through orderDetails.
     */
    private void showOrderingDialog() {
        if (orderingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ordering_order, null);
            Button btnYes = view.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("order_id", orderId);
                    mPresenter.getOrderDetails(map);
                    orderingDialog.dismiss();
                }
            });
            orderingDialog = builder.create();
            orderingDialog.show();
            // 获取到Window对象，并将自定义布局对象设置到Window对象中
            orderingDialog.getWindow().setContentView(view);
        } else {
            if (!orderingDialog.isShowing()) {
                orderingDialog.show();
            }
        }
    }


    @OnClick({R.id.btn_fmmain_order, R.id.btn_fmmain_work, R.id.btn_fmmain_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fmmain_order:
                break;
            // Rest opens car selection, suspended resumes taking orders, and either ordering mode
            // drops to suspended. For example, assign mode with a saved ordering_order_no becomes
            // suspended with status "6".
            case R.id.btn_fmmain_work:
                // uiStatus 为休息。　那么去选车　接单。  01  暂停接单， 02  手动接单  03  自动接单。
                switch (uiStatus) {
                    case CHANGE_UI_STATUS_REST:
                        readyGo(ChoiseCarActivity.class);
                        break;
                    case CHANGE_UI_STATUS_SUSPEND:
                        startOrdering();
                        break;
                    case CHANGE_UI_STATUS_HAND:
                    case CHANGE_UI_STATUS_AUTO:
                        uiStatus = CHANGE_UI_STATUS_SUSPEND;
                        ttsManager.startSpeakLocal("audio_pause.m4a", true);
                        String mOrderingOrderNo = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                        // A null or empty saved order number counts as having no ongoing order.
                        // The same test picks the status in startOrdering and driver_status in
                        // changeUi.
                        if (mOrderingOrderNo!=null && !TextUtils.isEmpty(mOrderingOrderNo)){
                            status = "6";    // 司机工作状态。
                        }else {
                            status = "1";    // 司机工作状态。
                        }
                        changeUi();
                        break;
                }
                // This runs after every branch, including rest, where the state has not changed
                // yet because car selection finishes later through onMessageEvent.
                sendTCPcloseAccept();
                break;
            case R.id.btn_fmmain_setting:
                showPop(llFmmainBottom);
                break;
        }
    }

    /**
     * The saved accept flag picks assign mode (true) or grab mode (false), and an ongoing order
     * picks status "3" over "2". No heartbeat is sent here; the click path sends one afterward,
     * but the mHandler path does not.
     */
    private void startOrdering() {
        accept = settingPopBean.isAccept();
        if (accept) {
            uiStatus = CHANGE_UI_STATUS_AUTO;  // 自动接单。
        } else {
            uiStatus = CHANGE_UI_STATUS_HAND;   // 手动接单。
        }
        ttsManager.startSpeakLocal("audio_start_order.m4a", true);
        String mOrderingOrderNo = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
        if (mOrderingOrderNo!=null && !TextUtils.isEmpty(mOrderingOrderNo)){
            status = "3";    // 司机工作状态。
        }else {
            status = "2";    // 司机工作状态。
        }
        changeUi();
    }

    // 选车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChoiseCarSuccessBean event) {
        // The driver passes through suspended to the posted startOrdering, which lands in grab or
        // assign mode. The on-work and start-order audio clips are both played along the way.
        if (event != null) {
            ttsManager.startSpeakLocal("audio_on_work.m4a", true);
            carNo = event.getCarNo();
            // The label and the heartbeat car_no add the "沪" prefix, while the preference below
            // keeps the bare carNo.
            tvFmmainCarnum.setText(TextUtils.isEmpty(carNo) ? "未知" : "沪" + carNo);
            DataHelper.setStringSF(mContext, "usercenter_car_no", carNo);
            uiStatus = CHANGE_UI_STATUS_SUSPEND;  // 车牌号输入审核通过。 暂停接单。
            changeUi();
            Message message = mHandler.obtainMessage();
            message.what = HANDLER_WHAT_ORDERING;
            mHandler.sendMessage(message);
        }
    }

    /**
     * A new popup is built on every open from the current settingPopBean. The two onCheckedChanged
     * method references resolve to the RadioGroup and CompoundButton overloads by their target
     * listener types.
     */
    private void showPop(View view) {
        mSettingsPopupView = new SettingsPopupView(getContext(), settingPopBean
                , this::onClick
                , this::onCheckedChanged
                , this::onCheckedChanged
        );
        new XPopup.Builder(getContext())
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asCustom(mSettingsPopupView)
                .show();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new MainFragmentPresenter(this);
    }

    /**
     * An order status of "400" closes the ordering dialog and shows a toast. Any non-null details
     * are then handed to a new OrderManager along with the dialog. The local status shadows the
     * heartbeat field of the same name, so that field stays unchanged.
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        if (orderDetailsBean != null) {
            String status = orderDetailsBean.getOrder_status().getStatus();
            if (status.equals("400")) {
                if (orderingDialog != null) {
                    if (orderingDialog.isShowing()) {
                        orderingDialog.dismiss();
                    }
                }
                Toast.makeText(mContext, String.format("订单已完成(%s)", status), Toast.LENGTH_SHORT).show();
            }
        }

        //订单跳转
        if (orderDetailsBean == null) {
            return;
        }
        // The latest OrderManager is kept in the field so that onDestroy can release it.
        orderManager = new OrderManager(getActivity(), orderDetailsBean);
        orderManager.orderJumpTo(orderDetailsBean.getOrder_status().getStatus(), orderingDialog);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each of the four fixed checked ids stores one mails value: "1", "2", "3" or "all", and
        // saves the whole bean. Ids outside these four change nothing.
        switch (checkedId) {
            case 2131231768:
                settingPopBean.setMails("1");
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                break;
            case 2131231769:
                settingPopBean.setMails("2");
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                break;
            case 2131231770:
                settingPopBean.setMails("3");
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                break;
            case 2131231771:
                settingPopBean.setMails("all");
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            // The ordering mode is toggled rather than derived from isChecked. In rest or
            // suspended only the saved accept flag changes, and startOrdering reads it later. A
            // heartbeat goes out for this switch in every state.
            case 2131231961:
                mSettingsPopupView.changeDestance(isChecked);
                settingPopBean.setAccept(isChecked);
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                if (uiStatus.equals(CHANGE_UI_STATUS_HAND)) {
                    uiStatus = CHANGE_UI_STATUS_AUTO;   // 自动接单。
                    changeUi();
                } else if (uiStatus.equals(CHANGE_UI_STATUS_AUTO)) {
                    uiStatus = CHANGE_UI_STATUS_HAND;   // 手动接单。
                    changeUi();
                }

                sendTCPcloseAccept();

                break;
            case 2131231962:
                settingPopBean.setSound(isChecked);
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                // The sound setting is stored twice: in the bean and as the separate "speak"
                // boolean preference.
                DataHelper.setBooleanSF(CommonUtils.getPublicApplication(), "speak", isChecked);
                break;
            case R.id.switch_popsettings3:
                settingPopBean.setHotMap(isChecked);
                DataHelper.saveDeviceData("setting_pop_switch", settingPopBean);
                break;
            default:
                break;
        }
    }


    /**
     * 改变手动或自动接单的时候 主动发送一次心跳。
     */
    private void sendTCPcloseAccept() {
        try {
            // The channel is fetched once and cached. If it is still null, writeAndFlush throws,
            // the catch below swallows the exception, and this heartbeat is skipped.
            if (channel == null) {
                channel = NettyClient.getChannel();
            }
            UpGpsBean upGpsBean = new UpGpsBean();

            // Without a current custom location the coordinate and address fields keep the bean's
            // defaults, yet the heartbeat is still sent.
            if (LocationHelper.customLocation != null) {
                upGpsBean.setLatitude(LocationHelper.customLocation.getLatitude());
                upGpsBean.setLongitude(LocationHelper.customLocation.getLongitude());
                upGpsBean.setAd_code(LocationHelper.customLocation.getAdCode());
                upGpsBean.setProvince(LocationHelper.customLocation.getProvince());
                upGpsBean.setCity(LocationHelper.customLocation.getCity());
                upGpsBean.setDistrict(LocationHelper.customLocation.getDistrict());
                upGpsBean.setAddress(LocationHelper.customLocation.getAddress());
                upGpsBean.setAddress_name(LocationHelper.customLocation.getAddressName());
                upGpsBean.setCity_code(LocationHelper.customLocation.getCityCode());
                upGpsBean.setBearing(LocationHelper.customLocation.getBearing());
            }
            // Read from the saved bean rather than the accept field, so a switch change made since
            // startOrdering is reflected.
            upGpsBean.setAccept(settingPopBean.isAccept() == true ? "1" : "0");
            upGpsBean.setStatus(status);
            upGpsBean.setService_no(UserInfoStore.INSTANCE.getServiceCardNo());
            upGpsBean.setMobile(UserInfoStore.INSTANCE.getPhone());
            upGpsBean.setOrder_no(DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no"));
            upGpsBean.setCar_no(TextUtils.isEmpty(carNo) ? "" : "沪" + carNo);
            upGpsBean.setIs_forgrond(isForgrond);
            Gson gson = new Gson();
            // 令牌在写日志之后才设置，避免出现在日志中
            LogUtils.e("TAG", "主动发送心跳  =  " + gson.toJson(upGpsBean));
            upGpsBean.setToken(UserInfoStore.INSTANCE.getToken());
            // Netty's writeAndFlush is asynchronous. Send failures surface on the returned future,
            // not in this catch.
            channel.writeAndFlush(upGpsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each state sets the status label, the button text, the car number visibility and the child
     * fragment, then writes driver_status. Rest and suspended write "6" with an ongoing order and
     * "1" without; grab mode writes "6" or "2"; assign mode writes "3" or "2". Example: assign
     * mode with no saved order writes "2".
     */
    private void changeUi() {
        switch (uiStatus) {
            case CHANGE_UI_STATUS_REST:
                tvFmmainServiceWorkStatus.setText("休息中");
                btnFmmainWork.setText("去上班");
                tvFmmainCarnum.setVisibility(View.GONE);
                switchFragment(restFragment);
                String mOrderingOrderNo = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==   " + mOrderingOrderNo);
                if (mOrderingOrderNo!=null && !TextUtils.isEmpty(mOrderingOrderNo)){
                    //  上班-手动接单  mOrderingOrderNo  ==  不为0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  2222 "+mOrderingOrderNo);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }else {
                    //  上班-手动接单  mOrderingOrderNo  ==  等于0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  1111 "+mOrderingOrderNo);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                }
                LogUtils.e("44444driverStatus = "+DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                // Only rest hides the smart code button. The host is checked because changeUi can
                // run without an attached activity or under another host.
                if (getActivity() != null) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hasShowSmartCodeButton(false);
                    }
                }
                break;
            case CHANGE_UI_STATUS_SUSPEND:
                tvFmmainServiceWorkStatus.setText("上班-暂停接单");
                btnFmmainWork.setText("开始接单（长按下班）");
                tvFmmainCarnum.setVisibility(View.VISIBLE);
                switchFragment(restFragment);
                String mOrderingOrderNo1 = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==   " + mOrderingOrderNo1);
                if (mOrderingOrderNo1!=null && !TextUtils.isEmpty(mOrderingOrderNo1)){
                    //  上班-手动接单  mOrderingOrderNo  ==  不为0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  2222 "+mOrderingOrderNo1);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }else {
                    //  上班-手动接单  mOrderingOrderNo  ==  等于0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  1111 "+mOrderingOrderNo1);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                }

                LogUtils.e("55555driverStatus = "+DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                break;
            case CHANGE_UI_STATUS_HAND:
                tvFmmainServiceWorkStatus.setText("上班-抢单模式");
                btnFmmainWork.setText("暂停接单");
                tvFmmainCarnum.setVisibility(View.VISIBLE);
                switchFragment(workFragment);
                //判断当前是否有进行中的订单来选择状态判断。
                String mOrderingOrderNo2 = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==   " + mOrderingOrderNo2);
                if (mOrderingOrderNo2!=null && !TextUtils.isEmpty(mOrderingOrderNo2)){
                    //  上班-手动接单  mOrderingOrderNo  ==  不为0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  2222 "+mOrderingOrderNo2);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }else {
                    //  上班-手动接单  mOrderingOrderNo  ==  等于0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  1111 "+mOrderingOrderNo2);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                }

                break;
            case CHANGE_UI_STATUS_AUTO:
                tvFmmainServiceWorkStatus.setText("上班-指派模式");
                btnFmmainWork.setText("暂停接单");
                tvFmmainCarnum.setVisibility(View.VISIBLE);
                switchFragment(workFragment);
                LogUtils.e(" 上班-自动接单 mOrderingOrderNo  ==   ");

                //判断当前是否有进行中的订单来选择状态判断。
                String mOrderingOrderNo3 = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                if (mOrderingOrderNo3!=null && !TextUtils.isEmpty(mOrderingOrderNo3)){
                    //  上班-手动接单  mOrderingOrderNo  ==  不为0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  4444 "+mOrderingOrderNo3);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                }else {
                    //  上班-手动接单  mOrderingOrderNo  ==  等于0
                    LogUtils.e(" 上班-手动接单  mOrderingOrderNo  ==  33333 "+mOrderingOrderNo3);
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                }
                break;
        }
    }

    /**
     * True for suspended, grab and assign modes, that is, any state after a car has been chosen.
     */
    public boolean isWorkState() {
        return !uiStatus.equals(CHANGE_UI_STATUS_REST);
    }

    /**
     * Fragment 的切换
     */
    private void switchFragment(BaseFragment fragment) {
        FragmentTransaction transaction = fManager.beginTransaction();
        if (currentFragment == null) {
            transaction.setCustomAnimations(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out)
                    .add(R.id.fl_fmmain, restFragment).commitAllowingStateLoss();
        } else {
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment,add下一个到Activity中
                transaction.hide(currentFragment)
                        .setCustomAnimations(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out)
                        .add(R.id.fl_fmmain, fragment)
                        .commitAllowingStateLoss();
            } else {
                if (!currentFragment.equals(fragment)) {
                    // 隐藏当前的fragment，显示下一个
                    transaction.hide(currentFragment)
                            .setCustomAnimations(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out)
                            .show(fragment).commitAllowingStateLoss();

                }
            }
        }

        currentFragment = fragment;
    }

    /**
     * 播放无订单提示的退出动画。
     */
    class ShowNoOrder implements Runnable {

        @Override
        public void run() {
            // The exit animation only starts while the banner still has a ViewGroup parent.
            if (flFmmainOrdersNo.getParent() instanceof ViewGroup) {
                flFmmainOrdersNo.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.no_order_notification_exit));
            }
        }
    }

    /**
     * The process observer is removed first so that no heartbeat is triggered while teardown runs.
     * The EventBus unregister pairs with the register in initData, and the dialog, TTS and order
     * manager are released before the fragment references are dropped.
     */
    @Override
    public void onDestroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
        if (orderingDialog != null) {
            orderingDialog.dismiss();
            orderingDialog = null;
        }
        if (ttsManager != null) {
            ttsManager.release();
            ttsManager = null;
        }
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }

        if (mPresenter != null) {
            mPresenter = null;
        }
        if (btnFmmainWork != null) {
            btnFmmainWork.cancelLongPress();
        }
        if (restFragment != null) {
            restFragment = null;
        }
        if (workFragment != null) {
            workFragment = null;
        }

        super.onDestroy();
    }
}
