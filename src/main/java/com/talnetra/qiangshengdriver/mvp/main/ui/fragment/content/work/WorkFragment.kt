/*
 * Runs the driver's home work screen: a status card, reminders, a list holding an optional
 * current-order card followed by ad items, and a list of orders open for grabbing. Order pushes
 * come in through handlerAllType once initData registers the fragment with NettyClient, while
 * ViewModel LiveData results arrive in the observers set up in observe. Both write shared state:
 * OrderingOrderStore holds the current order, mainListDatas may carry a TYPE_MACHINE_ORDER card at
 * index 0, and currentCarMachineOnline decides whether an order becomes that card or opens
 * NavigationActivity. Rush orders go through an AMap driving-route query, and onDriveRouteSearched
 * decides from the route length whether GrabOrderActivity opens. Quick mode swaps the normal
 * layout for QuickModeView, whose charge-card purchases are paid and then confirmed by polling
 * loopQueryPayStatus; release undoes the push registration, the forever observer, speech and
 * timers.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import android.Manifest.permission
import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.AvaOperationTypesBean
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.DriverNoticesBean
import com.talnetra.common.model.bean.DriverTagsBean
import com.talnetra.common.model.bean.HomeRemindBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.OrderStatus
import com.talnetra.common.model.bean.OrderTodayBean
import com.talnetra.common.model.bean.PaidChannelsBean
import com.talnetra.common.model.bean.SpeakConfirmOnlinePaymentBean
import com.talnetra.common.model.bean.TagBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.common.model.requestbody.DriverLocationPoint
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.model.tts.ISpeechCompleted
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.showToast
import com.talnetra.keyboard.MyKeyBoardView
import com.talnetra.lib_common.app.utils.ActivityUtils
import com.talnetra.lib_common.app.utils.CommonUtils
import com.talnetra.lib_common.app.utils.DataHelper
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.lib_update.utils.NotificationUtil
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.HomeBannerAdDialog
import com.talnetra.qiangshengdriver.common.widgets.HomeStatusView
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.common.widgets.QuickModeView
import com.talnetra.qiangshengdriver.common.widgets.TabType
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QickTypeInfoDialog
import com.talnetra.qiangshengdriver.model.adapter.RushOrderAdapter
import com.talnetra.qiangshengdriver.model.adapter.WorkFmAdapter
import com.talnetra.qiangshengdriver.model.bean.HomeListBean
import com.talnetra.qiangshengdriver.model.bean.WorkFmItemBean
import com.talnetra.qiangshengdriver.mvp.ads.AdsJumpHelper
import com.talnetra.qiangshengdriver.mvp.authentication.AuthJoinTypeActivity
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthInfoActivity
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.didi.ui.DidiOrderFragment
import com.talnetra.qiangshengdriver.mvp.graborder.GrabOrderActivity
import com.talnetra.qiangshengdriver.mvp.heatmap.HeatMapActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper.NaviParams
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper.NaviType.NAVI_ORDERING
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.notifydriver.NotifyDriverActivity
import com.talnetra.qiangshengdriver.mvp.order.ui.view.SearchAddressDialog
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import com.talnetra.qiangshengdriver.mvp.reservationorders.ReservationOrdersActivity
import com.talnetra.qiangshengdriver.mvp.risk.RiskRecordsActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_work.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates getLocationWithPermissionCheck and the two-argument
 * onRequestPermissionsResult extension from this annotation and the annotated methods at the end
 * of the class. The interfaces make this fragment the route-search listener, the speech-completion
 * listener for the rush-order queue, the push observer and the rush-order list callback.
 */
@RuntimePermissions
class WorkFragment : BaseVMFragment<WorkViewModel>(), RouteSearch.OnRouteSearchListener, ISpeechCompleted,
    OrderSocketObserve, PressRushOrderCallback, RushOrderTimeUpCallback {

    /**
     * Number of pay-status polls scheduled since the last payCardResult; loopQueryPayStatus stops
     * scheduling once it reaches 3, and every payCardResult resets it to 0.
     */
    var queryStatusCount = 0
    /**
     * True between onResume and onPause. It gates the destination-change dialog and whether a car
     * machine going online closes every page except the main one.
     */
    private var isShow: Boolean = true
    /**
     * Mirrors SettingsStore.carMachineOnline. When true, an order becomes a card at
     * mainListDatas[0] instead of opening NavigationActivity, and both order sound lookups return
     * -1, so nothing is announced.
     */
    private var currentCarMachineOnline: Boolean = false
    /**
     * Set by the "500" push and cleared by handleAcceptOrder; goOrdering consumes it to skip one
     * navigation start after a cancellation.
     */
    private var isOrderCannceled: Boolean = false // 如果为true被取消
    private var isGoOrdering: Boolean = false // 是否需要去订单导航
    /**
     * While true, handleOrderingOrder shows the ordering entry in the reminder view unless the
     * push mode is "1".
     */
    private var needWaiteOrdering = true
    lateinit var workFmAdapter: WorkFmAdapter
    lateinit var rushOrderAdapter: RushOrderAdapter
    /**
     * The same list is passed to WorkFmAdapter in initRv, so every add or remove here has to be
     * followed by the matching notify call. Index 0 may be the TYPE_MACHINE_ORDER card, and the
     * remaining items are TYPE_ADS.
     */
    private var mainListDatas: MutableList<WorkFmItemBean> = ArrayList()

    /**
     * Kept only so that onDestroyView can stop the banner dialog's countdown.
     */
    private var homeBannerAdDialog: HomeBannerAdDialog.Builder? = null
    /**
     * Queue of unread notices. showDriverNoticePop shows the head, and a RESULT_OK from
     * NotifyDriverActivity removes it before the next one is shown.
     */
    private var mDriverNoticesBean: MutableList<DriverNoticesBean> = ArrayList()
    /**
     * Tells onDriveRouteSearched that the pending route belongs to an order already taken, so the
     * result only clears this flag and does not open the grab screen.
     */
    private var isRushedOrderDistance: Boolean = false
    /**
     * Backing list of rushOrderAdapter, which is created over it in initRv.
     */
    private var rushOrderList: MutableList<HartBackBean> = ArrayList()// 待抢订单
    private var waittingDistence: MutableList<HartBackBean> = ArrayList()//等待算路的订单
    /**
     * The rush order whose route is being calculated. onDriveRouteSearched opens GrabOrderActivity
     * for whatever bean is held here when the result arrives.
     */
    private var distancingOrderBean: HartBackBean? = null // 正在算路的订单
    private var distanceBean: HartBackBean? = null
    /**
     * The repeating background order announcement from speakOrderBackgroundOrder. It is disposed
     * in onResume, in release, and before a new loop replaces it.
     */
    private var mDisposable: Disposable? = null
    private var speakCountDown: CountDownTimer? = null

    private var isSpeaking: Boolean = false // 播报中
    /**
     * Created in initData with this fragment as its listener. All local audio clips and
     * text-to-speech go through it, and its completion and error callbacks drive the rush-order
     * speech queue.
     */
    private var compat: SpeechCompound? = null
    /**
     * Set from the assigned-order push in handleAcceptOrder. It picks the clip in
     * getBackgroundSound and getForgroundSound; for example, 1018 selects the metered-fare clips.
     */
    private var channel: Int = 0// 订单渠道
    /**
     * Speech queue. startSpeachRushOrder speaks the head, and only speechCompleted removes it, so
     * the queue advances one order per finished utterance.
     */
    private var waiteSpeachOrders: MutableList<HartBackBean> = ArrayList()// 等待播报的订单
    /**
     * Updated by the "is_forground" bus event. It decides whether an accepted order starts the
     * repeating background announcement or queries order details right away.
     */
    private var isForground = true // 是否在前台
    /**
     * A Handler built without arguments uses the Looper of the thread that constructs the
     * fragment. Pay polling and the 9-second delayed navigation share it, so each
     * removeCallbacksAndMessages(null) call here drops every pending callback of both kinds.
     */
    private val handler = Handler()

    /**
     * Consumed when the fare clip plays, so only the first detail result after an acceptance waits
     * 9 seconds before navigating.
     */
    private var isAcceptedResonQuery: Boolean = false //是否因接单成功而查询订单详情
    /**
     * The accepted LiveData is observed with observeForever, which is not tied to a lifecycle, so
     * release must remove this observer itself.
     */
    private var acceptedObserver: Observer<Boolean>? = null

    /**
     * Makes a car-machine online push request operationType only once. A null operationTypeInfo
     * result sets it back to false, so the next online push asks again.
     */
    private var getCanUsetype = false
    /** 重建（如切换夜间模式）前状态卡上的在岗状态 */
    private var restoredDriverStatus: DriverStatus? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 重建时状态卡沿用之前的在岗状态和车牌；旧 ViewModel 里已处理过的结果（如订单详情）不再交给新页面
        restoredDriverStatus = savedInstanceState?.getSerializable("driver_status") as DriverStatus?
        if (savedInstanceState != null) viewModelStore.clear()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "driver_status" key that onViewCreated reads back.
        outState.putSerializable("driver_status", hsvFmWork.currentStatus())
    }

    /**
     * The answer arrives in the driverNoticesBean observer: a null result goes straight to the ad
     * pop-up, and a list starts the notice dialog chain.
     */
    private fun checkDriverNotice() {
        mViewModel.driverNotice()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Covers quick mode already being on at creation. Switching it on later goes through the
        // "change_quick_mode" observer, which calls getQuickData itself.
        if (SettingsStore.qickMode)
            getQuickData()
    }

    /**
     * Refreshes today's order totals and the reminders each time the page becomes visible. It also
     * stops the background announcement loop, since the driver is back on this page.
     */
    override fun onResume() {
        super.onResume()
        isShow = true
        mViewModel.orderToday()
        mViewModel.remind()
        if (null != mDisposable) {
            mDisposable?.dispose()
            mDisposable = null
            compat?.stopSpeakLocal()
        }
        if (SettingsStore.qickMode) {
            getInfo()
        }
    }

    /**
     * The quickModeUserd result either enables quick mode and loads charge cards or opens the
     * driver info dialog; memberBenefits fills the member points in QuickModeView.
     */
    private fun getQuickData() {
        mViewModel.quickModeUsed()
        mViewModel.memberBenefits()
    }

    /**
     * Last step of the start-up dialog chain. It does nothing while the ad list is null or empty;
     * the list is filled by the adsBean observer.
     */
    private fun showAdPop() {
        if (mMainAdsBean != null) {
            if (mMainAdsBean!!.size == 0) return
            homeBannerAdDialog = HomeBannerAdDialog.Builder(requireContext(), mMainAdsBean!!, 5)
            homeBannerAdDialog?.showDialog()
        }
    }

    /**
     * Maps a reminder type to its page. -11 resumes the current order, and types not listed here
     * are ignored.
     */
    private fun onRemindHandle(remind: HomeRemindBean) {
        when (remind.remindType) {
            -11 -> {
                goOrderingFromRemind()
            }
            1, 2, 3, 4, 5 -> {
                AuthInfoActivity.start(requireContext())
            }
            6 -> {
                ReservationOrdersActivity.start()
            }
            7, 8 -> {
                ActivityHelper.start(RiskRecordsActivity::class.java)
            }
        }
    }

    /**
     * Uses the stored order when its coordinates and status are present. Otherwise it requests the
     * details, and the checkOrderDetails observer continues with goOrdering because isGoOrdering
     * is set here.
     */
    private fun goOrderingFromRemind() {
        isGoOrdering = true
        val orderDetailsBean = OrderingOrderStore.orderingOrder
        if (orderDetailsBean != null &&
            !orderDetailsBean.start_point_lat.isNullOrBlank() &&
            !orderDetailsBean.start_point_lng.isNullOrBlank() &&
            !orderDetailsBean.end_point_lat.isNullOrBlank() &&
            !orderDetailsBean.end_point_lng.isBlank() &&
            !orderDetailsBean.order_status.status.isNullOrBlank()
        ) {
            goOrdering(orderDetailsBean)
        } else {
            quaryOrderDetails()
            LogUtils.e("查询订单详情1")
        }
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    /**
     * SpeechCompound is created and this fragment is set as its listener before registering with
     * NettyClient, so pushes handled from then on can play audio. The registration is undone in
     * release.
     */
    override fun initData() {
        super.initData()
        mViewModel.getHomeAds()
        mViewModel.initWorkDatas()
        mViewModel.getDriverTags()
        mViewModel.getCoreDriver()
        // The plate is cleared on start (not on a recreation), so it is filled only by a change_car_no
        // event or a car machine online push.
        if (restoredDriverStatus == null) UserInfoStore.carNo = ""
        compat = SpeechCompound(requireContext())
        compat?.setSpeachLisener(this)
        needWaiteOrdering = true
        // Registers for the pushes that arrive in handlerAllType and the other OrderSocketObserve
        // callbacks.
        NettyClient.getInstance().registerDecoderObserve(this)
        mViewModel.initPopAd("10home", "10popUp")
    }

    private fun distanceOrder(bean: HartBackBean?) {
        if (null == bean) {
            return
        }
        isRushedOrderDistance = false
        val start_point_lat = bean.start_point_lat
        val start_point_ln = bean.start_point_ln
        calculateDistance(start_point_lat, start_point_ln)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_work
    }

    override fun viewModelClass(): Class<WorkViewModel> {
        return WorkViewModel::class.java
    }

    override fun initView() {
        super.initView()
        initWidgets()
        // Seeded from the persisted flag, so the first car-machine push is compared with the last
        // known state in handlerCarMachineOnlineChange.
        currentCarMachineOnline = SettingsStore.carMachineOnline
    }

    private var mEndLat = 0.0
    private var mEndLon = 0.0
    private var mAddress: String? = null
    private var mAddressName: String? = null
    private var searchAddressDialog: SearchAddressDialog? = null
    private var qickDialog: QickTypeInfoDialog.Builder? = null
    private var order_flow_id: String? = null

    /**
     * Each status-card tab goes through the generated permission check, so getLocation runs only
     * once location permission is granted.
     */
    private fun initWidgets() {
        tv_main_tousu.noQuickClick {
        }
        hsvFmWork.setTabClickLisenter(object : HomeStatusView.OnTabClickLisener {
            override fun onTabClick(type: TabType) {
                getLocationWithPermissionCheck(type)
            }
        })
        // The back button and the toolbar icon both hide the paying overlay, bring the bottom
        // navigation back and stop polling by clearing every pending handler callback.
        bt_pay_status_backFM.setOnClickListener {
            LiveEventBus.get("show_bottom_navi", Boolean::class.java).post(true)
            cl_paying.visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
        }
        toolbarFM.setLeftIconClickListener {
            LiveEventBus.get("show_bottom_navi", Boolean::class.java).post(true)
            cl_paying.visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
        }

        // Quick mode shows QuickModeView and hides the normal group. The "change_quick_mode"
        // observer flips the same two views later.
        v_fm_work_quick_mode.visibility = if (SettingsStore.qickMode) View.VISIBLE else View.GONE
        group_nomal_type.visibility = if (SettingsStore.qickMode) View.GONE else View.VISIBLE

        v_fm_work_quick_mode.apply {
            setOnDriverInfoShowLisener(object : QuickModeView.OnDriverInfoShowLisener {
                override fun OnDriverInfoShow() {
                    showDriverInfoDialog()
                }
            })
            setOnStartChargeClickLisener(object : QuickModeView.OnStartChargeClickLisener {
                override fun onStartCharge() {
                    mViewModel.getLianLianRechargeUrl()
                }
            })
            setOnBuyClickListener(object : QuickModeView.OnBuyClickListener {
                override fun onBuyClick(cardId: Int) {
                    // Given four callbacks: one creates the order through createChargeCardOrder,
                    // answered by that observer and ShanDePayUtils; one lets the driver pick a pay
                    // way in PaySelectDialog and creates a native order, answered by
                    // nativeChargeCardOrder; one shows messages as a toast; and one is the loading
                    // callback.
                    PayTypeGate.resolve(
                        viewLifecycleOwner,
                        requireContext(),
                        { mViewModel.createChargeCardOrder(cardId) },
                        { payType -> PaySelectDialog.show(requireActivity()) { payWay -> mViewModel.createChargeCardOrderNative(cardId, payWay, payType) } },
                        { message -> showToast(message) },
                        WorkFragmentBuyLoadingCallback(this@WorkFragment)
                    )
                }
            })
        }

        diid.setOnClickListener {
            val map = mapOf(Pair("end_point_lat", "31.269422"), Pair("end_point_lon", "121.479768"))
            ActivityHelper.start(ChoisePayTypeActivity::class.java, map)
        }

        // Created once and reused by every changeEndPoint call.
        searchAddressDialog = SearchAddressDialog()
        initRv()
        // A restored status takes precedence; otherwise the persisted car-machine flag chooses
        // between CAR_MACHINE_ONLINE and GO_WORK. The plate is re-added only on recreation,
        // because initData cleared it on a fresh start.
        hsvFmWork.changeDriverStatus(restoredDriverStatus ?: if (SettingsStore.carMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)
        restoredDriverStatus?.let { hsvFmWork.addCarNo(UserInfoStore.carNo) }
        hrvFmWorkRemind.setOnHandleClick {
            onRemindHandle(it)
        }
    }

    /**
     * Returns without showing anything when the view or keyboard_view is missing. Confirm turns
     * quick mode on locally before the server call, and the quickModeData observer closes the
     * dialog on success. Cancel turns quick mode off and broadcasts false, so both layouts switch
     * back.
     */
    private fun showDriverInfoDialog() {
        val keyboard_view: MyKeyBoardView = view?.findViewById(R.id.keyboard_view) ?: return
        qickDialog = QickTypeInfoDialog.Builder(requireActivity(), keyboard_view)
            .setConfirmClickListener(object : QickTypeInfoDialog.Builder.ConfirmClickListener {
                override fun onConfirm(carNo: String, phone: String) {
                    SettingsStore.qickMode = true
                    qickDialog?.release()

                    mViewModel.confirmQuickMode(carNo, phone)
                }

                override fun onCancel() {
                    SettingsStore.qickMode = false
                    LiveEventBus.get("change_quick_mode", Boolean::class.java).post(false)
                    qickDialog?.dismiss()
                }
            })

        qickDialog?.show()
    }

    /**
     * Dispatches on the order status: "007" confirms acceptance, "100", "110" and "200" open
     * navigation, "202" opens pay-type selection and "300" does nothing. Any other value,
     * including a null order, shows a toast with the status code.
     */
    private fun goOrdering(orderDetailsBean: OrderDetailsBean?) {
        isGoOrdering = false
        when (orderDetailsBean?.order_status?.status) {
            "007" -> {
                mViewModel.acceptOrder(orderDetailsBean!!.order_id.toString())
            }
            "100", "110", "200" -> {
                // A cancellation push ("500") arriving earlier sets this flag; it is consumed
                // here, so one navigation start is skipped.
                if (isOrderCannceled) {
                    if (isGoOrdering) {
                        isGoOrdering = false
                    }
                    isOrderCannceled = false
                    return
                }
                if (isGoOrdering) {
                    if (isOrderCannceled) {
                        isOrderCannceled = false
                    }
                    isGoOrdering = false
                    return
                }
                LogUtils.e("navigation bug", "3")
                Log.e("navigation bug", "3")
                NavigationActivity.start(NaviParams(NAVI_ORDERING, null, null, orderDetailsBean!!.orderNo))
            }
            "202" -> {
                ChoisePayTypeActivity.startActivity(
                    0,
                    orderDetailsBean!!.order_amount,
                    orderDetailsBean.isTaxi,
                    orderDetailsBean.isNewTaxi
                )
            }
            "300" -> {
            }
            else -> {
                showToast("订单异常 【${orderDetailsBean?.order_status?.status}】")
            }
        }
    }

    /**
     * Starts navigation only for a stored order that is neither a reservation nor a transfer.
     */
    private fun goNavigation() {
        LogUtils.e("navigation bug", "4")
        Log.e("navigation bug", "4")
        val orderDetailsBean = OrderingOrderStore.orderingOrder
        if (orderDetailsBean != null && !orderDetailsBean.isResrverOrder && !orderDetailsBean.isTransfer) {
            Log.e("navigation bug", "41")
            NavigationActivity.start(NaviParams(NAVI_ORDERING, null, null, orderDetailsBean.orderNo))
        }
    }

    private fun getInfo() {
        // The result arrives in chargeCouponDetails, which falls back to requesting the sale list
        // when the driver holds no cards.
        mViewModel.getChargeCouponDetails()
    }

    /**
     * Most observers are bound to viewLifecycleOwner, some to the fragment itself, and accepted
     * uses observeForever. Bus and LiveEventBus events from other pages change the status card and
     * quick mode here.
     */
    override fun observe() {
        super.observe()
        mViewModel.operationTypeInfo.observe(this, Observer<CarNoBean?> { carsBeans ->
            if (carsBeans == null) {
                // A null result marks the request as failed, so the next car-machine online push
                // asks again.
                getCanUsetype = false
            } else {
                val instance = UserInfoStore
                var serviceCardNo = instance.serviceCardNo
                var lastLoginServiceNo = SettingsStore.lastLoginServiceNo
                // Stored type and channel choices are reset when the stored service card number is
                // empty or differs from the current one, and the current number is then stored.
                if ("" == lastLoginServiceNo ||
                    "" != lastLoginServiceNo && lastLoginServiceNo != serviceCardNo) {
                    SettingsStore.lastLoginServiceNo = serviceCardNo
                    SettingsStore.setCanGetOrdertype(null, false)//重置
                    SettingsStore.setCanGetOrderChannel(null, false)//重置
                }

                val ava_operation_types: List<AvaOperationTypesBean>? = carsBeans.ava_operation_types
                if (ava_operation_types != null) {
                    for (aly in ava_operation_types) {
                        // Every type whose car is authorised is preselected. On first settings
                        // entry (isFirstInterSettings == 0), each paid channel whose car_types
                        // lists that type code is preselected too, and both lists are then
                        // persisted.
                        if (aly.authCar) {
                            aly.isSelected = true

                            val paidChannels: List<PaidChannelsBean> = carsBeans.paidChannels
                            for (pac in paidChannels) {
                                if (SettingsStore.isFirstInterSettings == 0) {
                                    if (pac.car_types != null) {
                                        if (pac.car_types.contains(aly.operationTypeCode)) {
                                            pac.isSelected = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                SettingsStore.setCanGetOrdertype(carsBeans, true)
                SettingsStore.setCanGetOrderChannel(carsBeans, true)
            }
        })
        mViewModel.payCardResult.observe(this, Observer {
            // Each result resets the poll count. A status other than 3 schedules another poll;
            // status 3 is shown as paid, the back button is enabled and polling stops.
            queryStatusCount = 0
            if (it.status != 3) {
                loopQueryPayStatus()
            } else {
                ivPayStatusFM.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (it.status == 3) R.drawable.ic_charge_card_pay_success else R.drawable.ic_charge_card_pay,
                        null
                    )
                )
                tvPayStatusFM.setText(
                    getString(
                        if (it.status == 3) R.string.zhifuchenggong
                        else R.string.zhengzaizhifuqingshangdeng
                    )
                )
                bt_pay_status_backFM.isEnabled = it.status == 3
                handler.removeCallbacksAndMessages(null)
            }
        })

        mViewModel.createChargeCardOrder.observe(this, Observer {
            // The flow id is stored first, so loopQueryPayStatus can poll once onActivityResult
            // receives the pay return.
            order_flow_id = it.order_flow_id
            ShanDePayUtils.startShanDePay(requireActivity(), it)
        })

        // 充电卡 原生支付
        mViewModel.nativeChargeCardOrder.observe(this, Observer { (bean, payType) ->
            order_flow_id = bean.order_flow_id
            // A null order means the pay parameters could not be converted, so only a toast is
            // shown. PayPending is built with an empty id when order_flow_id is null.
            val order = bean.toNativePayOrder(payType)
            if (order == null) {
                showToast("支付参数错误")
                return@Observer
            }
            NativePayLauncher.pay(
                activity = requireActivity(),
                owner = viewLifecycleOwner,
                order = order,
                pending = PayPending(PayScene.CHARGE_CARD, bean.order_flow_id ?: ""),
                onResult = {
                    cl_paying.visibility = View.VISIBLE
                    loopQueryPayStatus()
                }
            )
        })

        mViewModel.benefitsData.observe(this, Observer { benefitsData ->
            v_fm_work_quick_mode.setMemberPoint(
                requireContext(), benefitsData
            )
        })
        // Stores the quick-mode plate, id and phone (empty for null values), closes the driver
        // info dialog and loads charge cards.
        mViewModel.quickModeData.observe(this, Observer { quickModeData ->
            quickModeData?.let {
                UserInfoStore.quickCarNo = quickModeData.car_no
                SettingsStore.qickUUID = quickModeData.uuid ?: ""
                SettingsStore.qickLLPhone = quickModeData.ll_register_phone ?: ""
                qickDialog?.dismiss()
                getInfo()
            }
        })
        // A usable record turns quick mode on and loads cards; otherwise the driver must fill in
        // plate and phone.
        mViewModel.quickModeUserd.observe(this, Observer { quickMode ->
            if (quickMode.isUseful) {
                SettingsStore.qickMode = true
                getInfo()
            } else {
                showDriverInfoDialog()
            }
        })

        mViewModel.chargeCouponDetails.observe(this, Observer {
            // Cards the driver already owns are shown when the list has content; otherwise the
            // cards on sale are requested and shown by getChargeCouponList.
            if (it != null && hasContent(it.card_detail_list)) {
                v_fm_work_quick_mode.setMyChargeInfo(it.card_detail_list, it.on_sale_count)
            } else mViewModel.getChargeCouponList()
        })

        mViewModel.getChargeCouponList.observe(this, Observer {
            v_fm_work_quick_mode.setChargeInfoList(it.card_config_list?.toMutableList(), it.on_sale_count)
        })

        mViewModel.coreDriverData.observe(this, Observer {
            hsvFmWork.setCoreDriver(it)
            v_fm_work_quick_mode.setCoreDriver(it)
        })

        mViewModel.lianLianRechargeUrl.observe(this, Observer {
            // An unfinished order blocks recharging with a dialog; otherwise the recharge web page
            // opens with the session id, or an empty one when it is null.
            if (it.hasOrder()) {
                LianLianDialog.showOrderNotDoneDialog(requireContext(), it.message, true)
            } else {
                LianLianWebActivity.startActivity(requireContext(), it.url, it.session_id ?: "")
            }
        })

        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer<Boolean> { loading ->
            loadingFmWork.status = if (loading) LoadingStatus.LOADING else LoadingStatus.COMPLETED
        })
        mViewModel.driverTags.observe(
            viewLifecycleOwner,
            Observer<DriverTagsBean> { driverTagsBean ->
                val arrayList = ArrayList<TagBean>()
                if (!driverTagsBean.level.isNullOrEmpty()) {
                    arrayList.add(
                        TagBean(
                            0,
                            driverTagsBean.level_image_url,
                            driverTagsBean.level,
                            driverTagsBean.level_image_url
                        )
                    )
                }
                if (driverTagsBean.list != null) {
                    for (tagBean in driverTagsBean.list!!) {
                        tagBean ?: continue
                        arrayList.add(tagBean)
                    }
                }

                LiveEventBus.get("driver_tags", List::class.java).post(arrayList)
                hsvFmWork.setTag(arrayList)
            })
        mViewModel.remindList.observe(viewLifecycleOwner,
            Observer<List<HomeRemindBean>> { homeRemindBeans ->
                hrvFmWorkRemind.setReminds(homeRemindBeans)
            })

        mViewModel.orderTodayBean.observe(viewLifecycleOwner, Observer<OrderTodayBean> {
            // Errors while updating the card are printed and swallowed, so a malformed summary
            // cannot crash the page.
            try {
                LiveEventBus.get("mini_revenue_change", Boolean::class.java).post(it.isMiniDriver)
                UserInfoStore.miniDriver = it.isMiniDriver
                hsvFmWork.isMiniDriver(UserInfoStore.miniDriver)
                hsvFmWork.updataDriverDatas(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        mViewModel.homeAdsBean.observe(viewLifecycleOwner) {
            // Rebuilds the ad items while keeping the current-order card at index 0.
            updateNewsList(it)
            v_fm_work_quick_mode.setAdsNew(it)
        }

        // In the background the announcement loop is restarted, and the old loop is disposed first
        // so only one runs. In the foreground, true queries order details and marks the query as
        // caused by the acceptance.
        mViewModel.accepted.observeForever(Observer<Boolean> {
            if (!isForground) { // 后台执行
                mDisposable?.dispose()
                mDisposable = speakOrderBackgroundOrder()
            } else { // 前台执行
                if (it) {
                    isAcceptedResonQuery = true
                    quaryOrderDetails()
                    LogUtils.e("查询订单详情2")
                }
            }
        }.also { acceptedObserver = it })

        mViewModel.checkOrderDetails.observe(viewLifecycleOwner, Observer {
            LogUtils.e("抢单", " 查询订单详情 成功")
            // When online, the order is shown as a card and navigation may start by itself. When
            // offline, the result goes to goOrdering, to the 9-second delayed goOrdering, or,
            // below status 100, to a route calculation and navigation.
            OrderingOrderStore.upDateOrderingOrder(it)
            LogUtils.e("currentCarMachineOnline $currentCarMachineOnline")
            if (currentCarMachineOnline) {
                setFirstShowOrder()
                if (SettingsStore.autoNavi && PermissionUtils.hasSelfPermissions(
                        requireContext(), permission.ACCESS_COARSE_LOCATION,
                        permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION"
                    )
                ) {
                    val status = OrderingOrderStore.status
                    // The status string is parsed as an integer and must fall in 100..201; for
                    // example, "110" starts navigation and "202" does not.
                    if (null != status && status.toInt() in 100..201) {
                        LogUtils.e("navigation bug", "5")
                        Log.e("navigation bug", "5")
                        if (isAcceptedResonQuery && getForgroundSound() != -1) {
                            compat?.startSpeakLocalNew(requireContext(), getForgroundSound(), false)
                            isAcceptedResonQuery = false
                            // The 9000 ms delay lets the fare clip finish before navigation opens.
                            // The pending start is dropped by any later
                            // removeCallbacksAndMessages(null) on the shared handler.
                            handler.postDelayed(
                                {
                                    Log.e("navigation bug", "51")

                                    NavigationActivity.start(
                                        NaviParams(
                                            NAVI_ORDERING,
                                            null,
                                            null,
                                            it.orderNo
                                        )
                                    )
                                }, 9000
                            )
                        } else {
                            NavigationActivity.start(
                                NaviParams(
                                    NAVI_ORDERING,
                                    null,
                                    null,
                                    it.orderNo
                                )
                            )
                        }
                    }
                }
            } else {
                LogUtils.e("抢单", "抢单查询订单详情成功 == $isGoOrdering")
                if (isGoOrdering) {
                    goOrdering(it)
                } else {
                    //查询订单返回后处理
                    if (it.isResrverOrder) {
                        goNavigation()
                    }
                    // At status 100 or higher the order goes to goOrdering. Below that, a route is
                    // calculated with isRushedOrderDistance set, so its result opens no grab
                    // screen.
                    if (it.order_status.status.toInt() >= 100) {
                        if (isAcceptedResonQuery && getForgroundSound() != -1) {
                            compat?.startSpeakLocalNew(requireContext(), getForgroundSound(), false)
                            isAcceptedResonQuery = false
                            LogUtils.e("navigation bug", "抢单查询订单详情成功 准备算路 3")
                            Log.e("navigation bug", "抢单查询订单详情成功 准备算路 3")

                            handler.postDelayed(
                                {
                                    goOrdering(it)
                                }, 9000
                            )
                        } else {
                            goOrdering(it)
                        }

                    } else {
                        LogUtils.e("抢单", "抢单查询订单详情成功 准备算路")
                        OrderingOrderStore.upDateOrderingOrder(it)
                        isRushedOrderDistance = true
                        calculateDistance(it.start_point_lat, it.start_point_lng)
                        if (currentCarMachineOnline) {
                            showOrderMachineOnline(it)
                        } else {
                            setFirstShowOrder()//显示到订单
                        }
                    }
                }
            }
        })
        // 修改目的地成功
        mViewModel.changeEndPointSuccess.observe(viewLifecycleOwner, Observer {
            // Applies the destination chosen in changeEndPoint, held in mAddress, mAddressName,
            // mEndLat and mEndLon, to the stored order and the card. Null or blank names become
            // empty strings, and nothing changes unless the card is at index 0.
            if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                val orderDetailsBean = OrderingOrderStore.orderingOrder
                val addr = mAddress
                val name = mAddressName
                orderDetailsBean?.apply {
                    end_point_address = if (addr.isNullOrBlank()) "" else addr
                    end_point_name = if (name.isNullOrBlank()) "" else name
                    end_point_lat = mEndLat.toString()
                    end_point_lng = mEndLon.toString()
                }
                mainListDatas[0].homeListBean.endPointAddress =
                    if (addr.isNullOrBlank()) "" else addr
                mainListDatas[0].homeListBean.endPointName = if (name.isNullOrBlank()) "" else name
                mainListDatas[0].homeListBean.endPointLat = mEndLat.toString()
                mainListDatas[0].homeListBean.endPointLon = mEndLon.toString()
                workFmAdapter.notifyItemChanged(0)
            }
        })
        mViewModel.phoneNo.observe(viewLifecycleOwner, Observer {
            // Answers generate(orderNo) from the call button; a blank number only shows a toast.
            if (it.phone.isNullOrBlank()) {
                showToast("拨打失败，请稍后重试")
            } else {
                callPhone(it.phone)
            }
        })
        mViewModel.driverNoticesBean.observe(viewLifecycleOwner, Observer {
            // Null goes straight to the ad pop-up; a list starts the notice dialogs, which end
            // with the ad pop-up once they are done.
            if (it == null) {
                showAdPop()
            } else {
                mDriverNoticesBean = it.toMutableList()
                showDriverNoticePop()
            }
        })
        mViewModel.mainBaseBean.observe(viewLifecycleOwner, Observer {
            it?.serviceHallLink?.let {
                UserInfoStore.serviceHall = it
            }
            // Copies the service-hall link and the GPS intervals into the global stores that other
            // code reads.
            it?.apply {
                BaseApplication.operationTypeInfos = operationTypeInfos
                BaseApplication.gpsInterval = gpsInterval
                BaseApplication.gpsIntervalWithOrder = gpsIntervalWithOrder
            }
        })
        mViewModel.adsBean.observe(viewLifecycleOwner, Observer {
            // Only stored here; the ads are shown later by showAdPop at the end of the dialog
            // chain.
            mMainAdsBean = it
        })
        Bus.observe<SpeakConfirmOnlinePaymentBean>(
            this,
            "speack_comfirm_online_payment"
        ) { bean ->
            speakPaymentChoiseSound(bean.payType, bean.channel)
        }

        Bus.observe<DriverStatus>(this, "change_order_status") {
            // Ignored while the car machine is online. The change applies only while the card
            // shows PAUSE_ORDER, and resuming to START_ORDER also posts change_quick_mode_pause
            // true.
            if (currentCarMachineOnline)
                return@observe
            if (hsvFmWork.currentStatus() == DriverStatus.PAUSE_ORDER) {
                hsvFmWork.changeDriverStatus(it)
                if (it == DriverStatus.START_ORDER)
                    LiveEventBus.get("change_quick_mode_pause", Boolean::class.java).post(true)
            }
        }
        Bus.observe<DriverStatus>(this, "update_driver_status")
        {
            // Ignored while the card shows CAR_MACHINE_ONLINE, so other pages cannot overwrite the
            // car-machine status.
            if (hsvFmWork.currentStatus() == DriverStatus.CAR_MACHINE_ONLINE)
                return@observe
            hsvFmWork.changeDriverStatus(it)
        }
        // 获取具体车号
        Bus.observe<ChoiseCarSuccessBean>(this, "change_car_no") {
            // Persists the chosen plate and shows it on the status card. This event and the
            // car-machine online push are the only places the plate is set.
            UserInfoStore.carNo = it.carNo
            hsvFmWork.addCarNo(it.carNo)
        }

        Bus.observe<Boolean>(this, "upgrad_over") {
            checkDriverNotice()
        }
        Bus.observe<Boolean>(this, "is_forground") {
            isForground = it
            LogUtils.e(
                "WorkFragment前后台切换 $isForground "
            )
        }

        LiveEventBus.get("change_quick_mode", Boolean::class.java).observe(this) {
            group_nomal_type.visibility = if (it) View.GONE else View.VISIBLE
            v_fm_work_quick_mode.visibility = if (it) View.VISIBLE else View.GONE
            // Entering quick mode also loads its data, and while paused it resumes order taking
            // and posts change_quick_mode_pause true.
            if (it) {
                getQuickData()
                if (hsvFmWork.currentStatus() == DriverStatus.PAUSE_ORDER) {
                    LiveEventBus.get("change_quick_mode_pause", Boolean::class.java).post(true)
                    hsvFmWork.changeDriverStatus(DriverStatus.START_ORDER)
                }
            }
        }
    }

    /**
     * payType 2 on channel 1003, 1013 or 1018 plays the online-payment clip, and payType 1 on 1018
     * plays the cash clip. Other pairs stay silent; for example, payType 1 on 1003 plays nothing.
     */
    private fun speakPaymentChoiseSound(payType: Int, channel: Long) {
        LogUtils.e("发起支付后语音播报 payType=$payType channel = $channel")
        if (payType == 2
            && (channel == 1003L || channel == 1013L || channel == 1018L)
        ) {// 线上支付：提示司机无需再收取现金
            compat?.startSpeakLocalNew(
                requireContext(),
                R.raw.online_payment_selected_do_not_collect_cash_again, false
            )
        } else if (payType == 1
            && channel == 1018L
        ) {// 现金支付：提示确认收到现金
            compat?.startSpeakLocalNew(
                requireContext(),
                R.raw.cash_payment_selected_confirm_fare_receipt, false
            )
        }
    }

    /**
     * Shows a dialog for the head notice. "Later" moves on to the ad pop-up, and "Now" opens
     * NotifyDriverActivity for a result with the head's id, sign, url and title. An empty queue
     * goes straight to the ad pop-up.
     */
    private fun showDriverNoticePop() {
        if (mDriverNoticesBean.size > 0) {
            MessageDialog.Builder(requireActivity())
                .setContent("您有新的通知")
                .setCancelText("稍后再说")
                .setConfirmText("现在查阅")
                .setCanceledOnTouchOutside(false)
                .setCancelClickListener(object : BaseDialog.OnDialogClickListener {
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        dialog?.dismiss()
                        showAdPop()
                    }

                })
                .setConfirmClickListener(object : BaseDialog.OnDialogClickListener {
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        dialog?.dismiss()
                        ActivityHelper.startForResult(
                            NotifyDriverActivity::class.java,
                            REQUEST_CODE_DRIVER_NOTICE,
                            mapOf(
                                Pair("id", mDriverNoticesBean[0].id),
                                Pair("sign", mDriverNoticesBean[0].sign),
                                Pair("url", mDriverNoticesBean[0].url),
                                Pair("title", mDriverNoticesBean[0].title)
                            )
                        )
                    }
                }).show()
        } else {
            showAdPop()
        }
    }

    private fun showRealNamePop() {
        if (UserInfoStore.authStatus == 1) {//已认证
            checkDriverNotice()
        } else {
            MessageDialog.Builder(requireActivity())
                .setContent("您还未完成实名认证")
                .setCancelText("稍后再说")
                .setConfirmText("去处理")
                .setCanceledOnTouchOutside(false)
                .setCancelClickListener(object : BaseDialog.OnDialogClickListener {
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        dialog?.dismiss()
                        checkDriverNotice()
                    }

                })
                .setConfirmClickListener(object : BaseDialog.OnDialogClickListener {
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        dialog?.dismiss()
                        AuthJoinTypeActivity.start(requireContext())
                    }
                }).show()
        }
    }

    /**
     * push消息返回的状态
     *
     * @param type      消息类型
     * @param dataBean  消息数据
     */
    override fun handlerAllType(type: String, dataBean: HartBackBean) {
        // The current status is initialised before every push type is handled; types not listed
        // below are ignored.
        DriverStatusHelper.initCurrentStatus()
        when (type) {
            "" -> { // 无进行中订单
                // No order is in progress, so the stored order, the reminder entry and the order
                // card are cleared. While online, a NavigationActivity on top is finished.
                DriverStatusHelper.noOrderStatus()
                LogUtils.e("无进行中订单   null")
                if (currentCarMachineOnline && ActivityHelper.currentActivity is NavigationActivity) {
                    ActivityHelper.currentActivity?.finish()
                }
                OrderingOrderStore.clearOrderingOrder()
                hrvFmWorkRemind.setOrderingVisible(false)
                if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    removeNewOrder()
                }
            }
            "100" -> { // 抢单
                handleRushOrder(dataBean)
            }
            "200" -> { // 指派
                handleAcceptOrder(dataBean)
            }
            "300" -> { // 进行中订单
                handleOrderingOrder(dataBean)
            }
            "301", "302" -> { // 状态同步
                sysStatus(type, dataBean)
            }
            "400" -> {
                OrderingOrderStore.clearOrderingOrder()
            }
            "500" -> { // 取消
                // Marks the cancellation, removes the order card with its countdown and stops
                // speech. For statuses other than 530 and 531, every other page is closed and the
                // cancel dialog shown; the stored order is cleared in all cases.
                isOrderCannceled = true
                DriverStatusHelper.cancelOrderStatus()
                if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    workFmAdapter.onlyFinishCountDown()
                    mainListDatas.removeAt(0)
                    workFmAdapter.notifyItemRemoved(0)
                    compat?.stopSpeakLocal()
                    speakCountDown?.let {
                        it.cancel()
                        speakCountDown = null
                    }
                }
                // 行程单取消
                if (dataBean.order_status != "530" && dataBean.order_status != "531") {
                    ActivityUtils.getInstance().killAllActivityExceptMain()
                    showCancel(dataBean.order_status)
                }
                if (null != OrderingOrderStore.orderingOrder) {
                    OrderingOrderStore.clearOrderingOrder()
                }
            }
            "700" -> { // 系统分配订单
                // The clip depends on SettingsStore.accept, and the notice area opens with empty
                // text.
                compat?.startSpeakLocalNew(
                    requireContext(),
                    if (SettingsStore.accept) R.raw.automatically_assigning_rides_for_you
                    else R.raw.auto_claim_nearby_deliveries_now_orders_are_waiting, false
                )
                hsvFmWork.noticeDriverShow("")
            }
            "800" -> { // 提醒司机
                val message = dataBean.message
                hsvFmWork.noticeDriverShow(message)
            }
            "820" -> { // 目的地变更
                // 更新目的地
                val orderDetailsBean = OrderingOrderStore.orderingOrder
                if (dataBean.end_point_address.isNotEmpty() && orderDetailsBean != null) {
                    orderDetailsBean.end_point_address = dataBean.end_point_address
                }
                if (dataBean.end_point_name.isNotEmpty() && orderDetailsBean != null) {
                    orderDetailsBean.end_point_name = dataBean.end_point_name
                }
                if (dataBean.end_point_lat.isNotEmpty() && orderDetailsBean != null) {
                    orderDetailsBean.end_point_lat = dataBean.end_point_lat
                }
                if (dataBean.end_point_ln.isNotEmpty() && orderDetailsBean != null) {
                    orderDetailsBean.end_point_lng = dataBean.end_point_ln
                }
                if (dataBean.order_status.isNotEmpty()) {
                    // A status of 200 or higher asks the open navigation to route again; the
                    // status must be numeric because it is parsed here.
                    if (Integer.parseInt(dataBean.order_status) >= 200) {
                        Bus.post("renavigation", true)
                    }
                }
                if (isShow) {
                    showPassageChangeDialog()
                }
                if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    mainListDatas[0].homeListBean.apply {
                        endPointAddress = dataBean.end_point_address
                        endPointLat = dataBean.end_point_lat
                        endPointLon = dataBean.end_point_ln
                    }
                    workFmAdapter.notifyItemChanged(0)
                }
            }
            "830" -> {
            }
            "1000" -> { // 切换到登录界面
                // Unless the login page is already showing, clears the user and settings, finishes
                // every activity and opens login by its action string.
                if (ActivityHelper.currentActivity is LoginActivity) {
                    return
                }
                UserInfoStore.clearUserInfo()
                SettingsStore.clearSettingsInfo()
                ActivityHelper.finishAll()
                ActivityHelper.start("com.talnetra.qiangshengdriver.login")
            }
            "2000" -> { // 车牌号错误
                // Stores driver_status "1" and removes the saved plate in shared preferences,
                // plays the wrong-plate clip, closes other pages, opens the plate chooser and
                // posts rechoise_car.
                DataHelper.setStringSF(
                    CommonUtils.getPublicApplication() as Context?,
                    "driver_status",
                    "1"
                )
                DataHelper.removeSF(
                    CommonUtils.getPublicApplication() as Context?,
                    "usercenter_car_no"
                )
                compat?.startSpeakLocalNew(
                    requireContext(),
                    R.raw.incorrect_license_plate_please_try_again, true
                )
                ActivityUtils.getInstance().killAllActivityExceptMain()
                ActivityHelper.start(ChoiseCarNoActivity::class.java)
                Bus.post("rechoise_car", true)
            }
            else -> {
            }
        }
    }

    override fun handler810TypeIsNotifyReward(dataBean: HartBackBean) {
        super.handler810TypeIsNotifyReward(dataBean)
        // The reward message is read out by text-to-speech, and only when it is present.
        dataBean.message?.let {
            compat?.speaking(it)
        }
    }

    private fun sysStatus(type: String, dataBean: HartBackBean) {
        LogUtils.e("状态同步：type == $type")
        LogUtils.e("状态同步：" + Gson().toJson(dataBean))
        val orderDetailsBean = OrderingOrderStore.orderingOrder
        // The sync dialog opens only when the push belongs to the stored order, which means its
        // order_id equals the stored orderNo.
        if (orderDetailsBean != null && dataBean.order_id == orderDetailsBean.orderNo) {
            BaseApplication.instance.showStatusSynDialog(type)
        }
    }

    override fun handlerPayResult(dataBean: HartBackBean) {
        super.handlerPayResult(dataBean)
        // Only pay_type "3" moves the driver status to finished.
        if (dataBean.pay_type != null && dataBean.pay_type == "3") {
            DriverStatusHelper.finishOrderStatus()
        }
    }

    override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {
        // Every online push shows the plate, and any exception is reported to CrashReport instead
        // of crashing. Operation types are requested once per online session.
        if (isOnline) {
            try {
                hsvFmWork.addCarNo(carNo)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }

            if (!getCanUsetype) {
                mViewModel.operationType(carNo)
                getCanUsetype = true
            }
        }

        // Only a real change of state continues: the flag is persisted, pages other than main
        // close when this page is hidden, and the status card switches. Any order card is removed
        // and the ordering reminder is shown instead.
        if (isOnline != currentCarMachineOnline) {
            currentCarMachineOnline = isOnline
            SettingsStore.carMachineOnline = currentCarMachineOnline
            if (currentCarMachineOnline && !isShow) {// 车机上线且页面不可见时，结束除主页外的所有页面
                ActivityUtils.getInstance().killAllActivityExceptMain()
            }
            hsvFmWork.changeDriverStatus(if (currentCarMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)

            if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                hrvFmWorkRemind.setOrderingVisible(true)
                removeNewOrder()
            }
        }
    }

    private fun showPassageChangeDialog() {
        MessageDialog.Builder(requireActivity())
            .setTitle("提示")
            .showSingleButton(true)
            .setSingleConfirmText("知道了")
            .setContent(resources.getText(R.string.change_address1))
            .setSingleConfirmClickListener(object : BaseDialog.OnDialogClickListener {
                override fun onClick(dialog: BaseDialog?, view: View?) {
                    dialog?.dismiss()
                }
            }).show()
    }

    private var mMainAdsBean: List<AdsBean>? = null

    /**
     * A confirmed notice removes the first notice and shows the next one. This repeats until the
     * list is empty, and then the ad pop-up is shown. Other notice results are ignored; results
     * for other request codes are treated as a ShanDe pay return and start status polling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DRIVER_NOTICE) {
            if (resultCode == Activity.RESULT_OK) {
                mDriverNoticesBean.removeAt(0)
                showDriverNoticePop()
            }
        } else {
            // The bottom navigation stays hidden while the paying overlay is up, and the back
            // buttons restore it.
            val activity = requireActivity()

            ShanDePayUtils.onActivityResult(activity, requestCode, resultCode, data)
            cl_paying.setVisibility(View.VISIBLE)
            loopQueryPayStatus()
            LiveEventBus.get("show_bottom_navi", Boolean::class.java).post(false)
        }
    }

    /**
     * Clearing every callback first keeps at most one poll scheduled. Nothing is scheduled without
     * a flow id or after 3 polls. Each poll runs 2000 ms later, increments the count and queries
     * the status, which arrives in payCardResult; starting from count 0, the first query goes out
     * after 2 s with the count at 1.
     */
    internal fun loopQueryPayStatus() {
        handler.removeCallbacksAndMessages(null)
        if (order_flow_id.isNullOrBlank()) return
        if (queryStatusCount >= 3) return
        handler.postDelayed({
            queryStatusCount++
            order_flow_id?.let {
                mViewModel.getOrderStatus(it)
            }
        }, 2000)
    }

    override fun handler201TypeIsDiDiOrderSync(dataBean: HartBackBean) {
        if (!TextUtils.isEmpty(dataBean.didi_order_id)
            && !TextUtils.isEmpty(dataBean.start_point_address)
            && !TextUtils.isEmpty(dataBean.end_point_address)
            && !TextUtils.isEmpty(dataBean.start_point_lat)
            && !TextUtils.isEmpty(dataBean.start_point_ln)
            && !TextUtils.isEmpty(dataBean.end_point_lat)
            && !TextUtils.isEmpty(dataBean.end_point_ln)
            && !TextUtils.isEmpty(dataBean.order_id)
        ) {
            val fsLat = dataBean.start_point_lat.toDouble()
            val fsLon = dataBean.start_point_ln.toDouble()
            val feLat = dataBean.end_point_lat.toDouble()
            val feLon = dataBean.end_point_ln.toDouble()
            // 0.000009 degrees of latitude is about 1 m (1 degree ≈ 111 km). The prompt is
            // skipped only when both latitude and longitude are that close.
            if (Math.abs(fsLat - feLat) < 0.000009 && Math.abs(fsLon - feLon) < 0.000009) {
                // 起点和终点过近时不提示
                return
            }

            // The dialog is created on the first push and reused afterwards with new arguments
            // only while it is not showing. A push arriving while its dialog is up is ignored, and
            // an already added fragment is dismissed instead of shown.
            if (didiOrderFragment == null) {
                didiOrderFragment = DidiOrderFragment()
                fm = requireActivity().fragmentManager
                val bundle = Bundle()
                bundle.putString("start_point_address", dataBean.start_point_address)
                bundle.putString("end_point_address", dataBean.end_point_address)
                bundle.putDouble("start_point_lat", fsLat)
                bundle.putDouble("start_point_ln", fsLon)
                bundle.putDouble("end_point_lat", feLat)
                bundle.putDouble("end_point_ln", feLon)
                bundle.putString("order_id", dataBean.order_id)
                didiOrderFragment?.arguments = bundle
                if (didiOrderFragment != null && didiOrderFragment!!.isAdded) {
                    didiOrderFragment?.dismiss()
                } else {
                    didiOrderFragment?.show(fm, "")
                }
            } else if (didiOrderFragment?.dialog == null) {
                val bundle = Bundle()
                bundle.putString("start_point_address", dataBean.start_point_address)
                bundle.putString("end_point_address", dataBean.end_point_address)
                bundle.putDouble("start_point_lat", fsLat)
                bundle.putDouble("start_point_ln", fsLon)
                bundle.putDouble("end_point_lat", feLat)
                bundle.putDouble("end_point_ln", feLon)
                bundle.putString("order_id", dataBean.order_id)
                didiOrderFragment?.arguments = bundle
                if (didiOrderFragment != null && didiOrderFragment!!.isAdded) {
                    didiOrderFragment?.dismiss()
                } else {
                    didiOrderFragment?.show(fm, "")
                }
            }
        }
    }

    /**
     * Plays the cancel clip when one is mapped, finishes every page except main, clears the stored
     * order and shows the cancel reason from getContent.
     */
    private fun showCancel(order_status: String) {
        if (getCancelAudioNew(order_status) != -1) {
            compat?.startSpeakLocalNew(requireContext(), getCancelAudioNew(order_status), false)
        }
        ActivityHelper.finishExceptMain()
        OrderingOrderStore.clearOrderingOrder()
        MessageDialog.Builder(requireActivity())
            .setTitle("提示").showSingleButton(true)
            .setSingleConfirmText("知道了").setContent(getContent(order_status))
            .setSingleConfirmClickListener(object : BaseDialog.OnDialogClickListener {
                override fun onClick(dialog: BaseDialog?, view: View?) {
                    dialog?.dismiss()
                }

            }).show()
    }

    /**
     * Reason text for a cancel status; for example, "540" falls through to the system text even
     * though getCancelAudioNew gives it the server clip.
     */
    private fun getContent(order_status: String): String {
        return when (order_status) {
            "520", "521" -> "乘客已取消该笔订单"
            "550" -> "客服已取消该笔订单"
            else -> "系统已取消该笔订单"
        }
    }

    /**
     * -1 means there is no clip, and showCancel then plays nothing.
     */
    private fun getCancelAudioNew(type: String): Int {
        return when (type) {
            "520" -> R.raw.passenger_cancel_order
            "521" -> R.raw.passenger_cancel_order
            "540", "550" -> R.raw.server_cancel_order
            else -> -1
        }
    }

    private fun callPhone(phoneNum: String?) {
        phoneNum?.let {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$it")
            intent.data = data
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Indexes mainListDatas[0] directly, so the list must be non-empty; the caller checks this.
     * When online, a stored order with pickup and status present becomes a card, otherwise details
     * are requested, and the rush list is emptied.
     */
    private fun carMachineOnlineChanged(isOnline: Boolean) {
        if (isOnline) {
            hrvFmWorkRemind.setOrderingVisible(false)
            if (mainListDatas[0].itemType != WorkFmItemBean.TYPE_MACHINE_ORDER) {
                val orderDetailsBean = OrderingOrderStore.orderingOrder
                if (orderDetailsBean != null &&
                    !orderDetailsBean.start_point_lat.isNullOrBlank() &&
                    !orderDetailsBean.start_point_lng.isNullOrBlank() &&
                    !orderDetailsBean.order_status.status.isNullOrBlank()
                ) {
                    setFirstShowOrder()
                } else {
                    LogUtils.e("查询订单详情3")

                    quaryOrderDetails()
                }
            }
            if (rushOrderList.size > 0) {
                rushOrderAdapter.removeAllData()
            }
        }
    }

    /**
     * Does nothing while no order number is stored; the answer arrives in the checkOrderDetails
     * observer.
     */
    private fun quaryOrderDetails() {
        LogUtils.e("222" + GSON.toJson(OrderingOrderStore.orderingOrder?.orderNo))
        OrderingOrderStore.orderingOrder?.orderNo?.let { orderNo ->
            LogUtils.e("抢单", "查询订单详情 ")
            mViewModel.orderDetails(orderNo)
        }
    }

    /**
     * Removes any existing order card first, so there is at most one. When online, a new card is
     * inserted at index 0 with placeholder distance and time text; when offline, navigation opens
     * instead.
     */
    private fun setFirstShowOrder() {
        OrderingOrderStore.orderingOrder?.let { bean ->
            LogUtils.e("抢单", "ordercharge = ${bean.order_charge}")
            LogUtils.e("抢单", "ordercharge = ${Gson().toJson(bean.order_charge)}")
            if (!workFmAdapter.data.isEmpty()) {
                if (workFmAdapter.data[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    workFmAdapter.remove(0)
                }
            }
            if (currentCarMachineOnline) {
                val homeListBean = HomeListBean(
                    10,
                    bean.start_point_address,
                    bean.start_point_name,
                    bean.start_point_lat,
                    bean.start_point_lng,
                    if (bean.end_point_address.isNullOrBlank()) "" else bean.end_point_address,
                    if (bean.enEndPointName.isNullOrBlank()) "" else bean.enEndPointName,
                    if (bean.end_point_lat.isNullOrBlank()) "" else bean.end_point_lat,
                    if (bean.end_point_lng.isNullOrBlank()) "" else bean.end_point_lng,
                    bean.channel,
                    bean.channel_display,
                    bean.order_charge?.phone_call_fee,
                    bean.order_charge?.passenger_award_fee,
                    bean.order_charge?.platform_award_fee,
                    "计算中...",
                    "计算中...",

                    passagerPhone = bean.mobile,
                    tailPhone = bean.passenger_tail_number,
                    statusSmg = bean.order_status.status_msg,
                    status = bean.order_status.status
                )

                mainListDatas.add(
                    0,
                    WorkFmItemBean(WorkFmItemBean.TYPE_MACHINE_ORDER, homeListBean)
                )
                workFmAdapter.notifyItemInserted(0)
            } else {
                needWaiteOrdering = true

                LogUtils.e("navigation bug", "6")
                Log.e("navigation bug", "6")
                NavigationActivity.start(
                    NaviParams(
                        NAVI_ORDERING,
                        null,
                        null,
                        bean.orderNo
                    )
                )
            }
        }
    }

    /**
     * Assumes index 0 holds the order card; each caller checks this first.
     */
    private fun removeNewOrder() {
        mainListDatas.removeAt(0)
        workFmAdapter.notifyItemRemoved(0)
    }

    /**
     * A null list leaves the items unchanged. Otherwise the ad items are rebuilt and an existing
     * order card is put back first, so a card with 2 old ads and 3 new ads becomes [card, ad1,
     * ad2, ad3].
     */
    private fun updateNewsList(adsBean: List<AdsBean>?) {
        if (adsBean != null) {
            LogUtils.e("mainListDatas.size = ${mainListDatas.size}")
            if (mainListDatas.size > 0) {
                if (mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    val homeListBean = mainListDatas[0]
                    mainListDatas.clear()
                    adsBean.forEach { bean ->
                        val adItem = HomeListBean(
                            url = bean.materialContent ?: "",
                            link = bean.h5 ?: "",
                            type = bean.miniAppType,
                            miniAppId = bean.miniAppId ?: "",
                            miniAppUrl = bean.miniAppUrl ?: "",
                            nativePage = bean.nativePage
                        )
                        mainListDatas.add(
                            WorkFmItemBean(WorkFmItemBean.TYPE_ADS, adItem)
                        )
                    }

                    mainListDatas.add(0, homeListBean)
                    workFmAdapter.setNewData(mainListDatas)
                    workFmAdapter.notifyDataSetChanged()
                } else {
                    mainListDatas.clear()

                    adsBean.forEach { bean ->
                        val adItem = HomeListBean(
                            url = bean.materialContent ?: "",
                            link = bean.h5 ?: "",
                            type = bean.miniAppType,
                            miniAppId = bean.miniAppId ?: "",
                            miniAppUrl = bean.miniAppUrl ?: "",
                            nativePage = bean.nativePage
                        )
                        mainListDatas.add(
                            WorkFmItemBean(WorkFmItemBean.TYPE_ADS, adItem)
                        )
                    }
                    workFmAdapter.setNewData(mainListDatas)
                    workFmAdapter.notifyDataSetChanged()
                }
            } else {
                adsBean.forEach { bean ->
                    val adItem = HomeListBean(
                        url = bean.materialContent ?: "",
                        link = bean.h5 ?: "",
                        type = bean.miniAppType,
                        miniAppId = bean.miniAppId ?: "",
                        miniAppUrl = bean.miniAppUrl ?: "",
                        nativePage = bean.nativePage
                    )
                    mainListDatas.add(
                        WorkFmItemBean(WorkFmItemBean.TYPE_ADS, adItem)
                    )
                }
                workFmAdapter.setNewData(mainListDatas)
                workFmAdapter.notifyDataSetChanged()
            }
        }
    }

    private var didiOrderFragment: DidiOrderFragment? = null
    private var fm: FragmentManager? = null
    /**
     * Statuses "300" and "400" clear the stored order and card. Any status of 300 or higher
     * returns early and skips the reminder step. A changed status replaces the stored order with a
     * minimal bean.
     */
    private fun handleOrderingOrder(hartBackBean: HartBackBean?) {
        DriverStatusHelper.hasOrderStatus()

        if (null != hartBackBean) {
            if (hartBackBean.order_status == "300" || hartBackBean.order_status == "400") {
                OrderingOrderStore.clearOrderingOrder()
                if (mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    mainListDatas.removeAt(0)
                    workFmAdapter.notifyItemRemoved(0)
                }
            }
            if (!hartBackBean.order_status.isNullOrBlank() && hartBackBean.order_status.toInt() >= 300) {
                return
            }
            if (!hartBackBean.order_status.isNullOrBlank() && hartBackBean.order_status != OrderingOrderStore.status) {
                OrderingOrderStore.upDateOrderingOrder(
                    OrderDetailsBean(
                        order_id = hartBackBean.order_id.toInt(),
                        order_status = OrderStatus(
                            status = hartBackBean.order_status,
                            status_msg = hartBackBean.order_status_msg
                        ),
                        is_new_taxi = hartBackBean.isNewTaxi,
                        is_taxi = hartBackBean.isTaxi
                    )
                )
                // When online, the card's status is updated in place, or details are fetched when
                // the list is empty. "200" posts renavigation false and "110" posts
                // navi_arrave_start true.
                if (currentCarMachineOnline && mainListDatas.size > 0 && mainListDatas[0].itemType == WorkFmItemBean.TYPE_MACHINE_ORDER) {
                    mainListDatas[0].homeListBean.apply {
                        status = hartBackBean.order_status
                        statusSmg = hartBackBean.order_status_msg
                    }

                    workFmAdapter.notifyItemChanged(0)
                } else if (currentCarMachineOnline && mainListDatas.size == 0) {
                    quaryOrderDetails()
                }
                if (currentCarMachineOnline && hartBackBean.order_status == "200") {
                    Bus.post("renavigation", false)
                }

                if (currentCarMachineOnline && hartBackBean.order_status == "110") {
                    LiveEventBus.get("navi_arrave_start", Boolean::class.java).post(true)
                }
            }
        }

        // Runs only when the top item is not an order card, which satisfies the non-empty
        // precondition of carMachineOnlineChanged.
        if (mainListDatas.size > 0 && mainListDatas[0].itemType != WorkFmItemBean.TYPE_MACHINE_ORDER) {
            carMachineOnlineChanged(currentCarMachineOnline)
        }
        if (needWaiteOrdering) {
            if (hartBackBean?.mode != "1") {
                hrvFmWorkRemind.setOrderingVisible(true)
            }
        }
    }

    // 抢单：从当前位置算路到上车点
    private fun handleRushOrder(hartBackBean: HartBackBean?) {
        if (null != hartBackBean) {
            distancingOrderBean = hartBackBean
            val nowPoint = LatLonPoint(
                LocationHelper.customLocation.latitude,
                LocationHelper.customLocation.longitude
            )
            val startPoint = LatLonPoint(
                hartBackBean.start_point_lat.toDouble(),
                hartBackBean.start_point_ln.toDouble()
            )
            pathPlanning(nowPoint, startPoint)
        }
    }

    /**
     * Routes from the current location to the pickup of the first order waiting in
     * waittingDistence.
     */
    private fun distanceRoad() {
        LogUtils.e("rush_order 444    " + waittingDistence.size)
        if (waittingDistence.size > 0) {// 抢单待算路
            LogUtils.e("rush_order 555")
            val nowPoint = LatLonPoint(
                LocationHelper.customLocation.latitude,
                LocationHelper.customLocation.longitude
            )
            val startPoint = LatLonPoint(
                waittingDistence[0].start_point_lat.toDouble(),
                waittingDistence[0].start_point_ln.toDouble()
            )
            pathPlanning(nowPoint, startPoint)
        }
    }

    private fun showOrderMachineOnline(orderDetailsBean: OrderDetailsBean) {
    }

    private fun goMarchineNavigation() {
    }

    /**
     * Clears the cancel flag and records the channel (0 when the push is null) for audio choice,
     * and posts a notification when in the background. The stored order becomes a minimal bean
     * whose order_id is parsed with toInt. "007" confirms acceptance, and "100" fetches the full
     * details.
     */
    private fun handleAcceptOrder(hartBackBean: HartBackBean?) {
        isOrderCannceled = false
        channel = hartBackBean?.channel ?: 0
        if (!isForground) { // 后台执行
            NotificationUtil.showOrderNotification(
                requireContext(), R.mipmap.ic_launcher, "55555新订单来了",
                "上车地址：${hartBackBean?.start_point_address}",
                activityClass = MainActivity::class.java,
                order_id = hartBackBean?.order_id,
                order_status = hartBackBean?.order_status
            )
            needWaiteOrdering = true
        } else {
            needWaiteOrdering = true
        }

        hartBackBean?.apply {
            OrderingOrderStore.upDateOrderingOrder(
                OrderDetailsBean(
                    order_id = hartBackBean.order_id.toInt(),
                    is_taxi = isTaxi,
                    is_new_taxi = isNewTaxi
                )
            )
            if (order_status == "007") {
                hartBackBean.order_id?.apply {
                    mViewModel.acceptOrder(this)
                    LogUtils.e("抢单", "抢单查询订单详情成功 == 回码确认")
                }
            }
            LogUtils.e("抢单", "抢单查询订单详情成功 指派订单处理 == $order_status")
            if (order_status == "100") {
                OrderingOrderStore.orderingOrder?.order_id =
                    hartBackBean.order_id.toInt()
                LogUtils.e("抢单", "抢单成功  查询订单详情 ")
                LogUtils.e("查询订单详情4")
                quaryOrderDetails()
            }
        }
    }

    // 后台时循环播报新订单
    private fun speakOrderBackgroundOrder(): Disposable? {
        if (!currentCarMachineOnline && getBackgroundSound() != -1) {
            // Plays at once (initial delay 0) and then every 11 seconds until disposed. It returns
            // null while the car machine is online, so mDisposable is then null.
            return Flowable.interval(0, 11L, TimeUnit.SECONDS)
                .doOnNext {
                    LogUtils.e("integer = $it")
                    compat?.startSpeakLocalNew(
                        requireContext(),
                        getBackgroundSound(),
                        false
                    )
                }.subscribe()
        }
        return null
    }

    // 后台播报语音
    private fun getBackgroundSound(): Int {
        if (currentCarMachineOnline) {
            return -1
        }
        return when (channel) {
            1003, 1013 -> R.raw.you_have_a_new_order_this_ride_uses_a_online_fare
            1018 -> R.raw.you_have_a_new_order_this_ride_uses_a_metered_fare
            else -> R.raw.you_have_a_new_order
        }
    }

    // 前台播报语音
    private fun getForgroundSound(): Int {
        if (currentCarMachineOnline) {
            return -1
        }
        return when (channel) {
            1003, 1013 -> R.raw.this_ride_uses_a_online_fare
            1018 -> R.raw.this_ride_uses_a_metered_fare
            else -> -1
        }
    }

    /**
     * The rush list and the work list each get their own adapter; the work adapter shares
     * mainListDatas, so this fragment and the adapter see the same items.
     */
    private fun initRv() {
        rushOrderAdapter = RushOrderAdapter(rushOrderList, this, this)
        val linearLayoutManager = object : LinearLayoutManager(requireContext()) {
        }
        rvFmWorkRush.layoutManager = linearLayoutManager
        rvFmWorkRush.adapter = rushOrderAdapter
        workFmAdapter = WorkFmAdapter(mainListDatas)
        workFmAdapter
            .addChildClickViewIds(
                R.id.ivItemNews,
                R.id.tvItemNewOrderNavi,
                R.id.tvItemNewOrderPickup,
                R.id.tvItemOrderingChangeAddr,
                R.id.tvItemOrderingNavi,
                R.id.tvItemOrderingScan,
                R.id.tvItemOrderingCall
            )
        workFmAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.ivItemNews -> {// 点击广告 跳转
                    // Fast repeated taps are dropped, and nativePage 103 additionally needs
                    // CanClickHelper to allow entry.
                    if (FastClickUtils.isFastClick()) return@setOnItemChildClickListener
                    val bean = adapter.data[position] as WorkFmItemBean
                    val homeListBean = bean.homeListBean
                    if (homeListBean.nativePage == 103) {
                        if (!CanClickHelper.isCanEnter(requireContext(), 1)) {
                            return@setOnItemChildClickListener
                        }
                    }
                    AdsJumpHelper.jumpNextHomeAd(requireContext(), homeListBean)
                }
                R.id.tvItemNewOrderNavi -> {
                    // The card's countdown is stopped before navigation opens.
                    workFmAdapter.finishCountDown(false)
                    LogUtils.e("navigation bug", "7")
                    Log.e("navigation bug", "7")

                    NavigationActivity.start(
                        NaviParams(
                            NAVI_ORDERING,
                            null,
                            null,
                            OrderingOrderStore.orderingOrder?.orderNo
                        )
                    )
                }
                R.id.tvItemOrderingNavi -> {
                    getLocationWithPermissionCheck(TabType.TAB_TYPE_CAR_MACHINE_ONLINE_NAVI)
                }
                R.id.tvItemOrderingChangeAddr -> { // 更改地址
                    changeEndPoint()
                }
                R.id.tvItemOrderingCall -> { // 联系乘客
                    OrderingOrderStore.orderingOrder?.let {
                        mViewModel.generate(it.orderNo)
                    }
                }
                else -> {
                }
            }
        }
        rvFmWorkNews.layoutManager = LinearLayoutManager(requireContext())
        rvFmWorkNews.adapter = workFmAdapter
    }

    /**
     * The choice is stored in the fields before the request, so changeEndPointSuccess can apply it
     * later. Without an order number no request is sent, but the dialog still closes.
     */
    private fun changeEndPoint() {
        searchAddressDialog?.setOnItemClick(object : SearchAddressDialog.ItemClick {
            override fun onItemClick(endLat: Double, endLon: Double, addressName: String, address: String) {
                mAddressName = addressName
                mAddress = address
                mEndLat = endLat
                mEndLon = endLon

                OrderingOrderStore.orderingOrder?.orderNo?.let {
                    mViewModel.destination(
                        it,
                        address,
                        addressName,
                        endLat.toString(),
                        endLon.toString()
                    )
                }
                searchAddressDialog?.dismiss()
            }
        })

        searchAddressDialog?.show(childFragmentManager, SearchAddressDialog::class.java.simpleName)
    }

    /**
     * A new RouteSearch is created for each query with this fragment as listener; the result comes
     * back asynchronously in onDriveRouteSearched.
     */
    private fun pathPlanning(strat: LatLonPoint, end: LatLonPoint) {
        val mRouteSearch = RouteSearch(requireContext())
        val fromAndTo = RouteSearch.FromAndTo(strat, end)
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            2, null, null, ""
        )// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.setRouteSearchListener(this)
        mRouteSearch.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
    }

    private fun calculateDistance(startPointLat: String, startPointLng: String) {
        LogUtils.e("抢单", "抢单查询订单详情成功 后算路")
        if (LocationHelper.customLocation != null && LocationHelper.customLocation.latitude != 0.0) {
            val nowPoint =
                LatLonPoint(
                    LocationHelper.customLocation.latitude,
                    LocationHelper.customLocation.longitude
                )

            val handleRoadPoint =
                LatLonPoint(startPointLat.toDouble(), startPointLng.toDouble())

            pathPlanning(nowPoint, handleRoadPoint)
        }
    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, i: Int) {
    }

    /**
     * Uses the first path's distance in metres. A rush route opens the grab screen when mails is
     * "all" or mails times 1000 reaches the distance; with mails "3", 2500 m opens it and 3500 m
     * does not. Taxi orders are skipped while online.
     */
    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, i: Int) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.paths != null && driveRouteResult.paths.size > 0) {
                val path = driveRouteResult.paths[0]
                val distance = path.distance.toInt()

                val duration = path.duration
                if (isRushedOrderDistance) {
                    isRushedOrderDistance = false
                    LogUtils.e("抢单", "抢单查询订单详情成功 自动接单 算路")
                } else {
                    LogUtils.e("抢单", "抢单查询订单详情成功 抢单 算路")
                    LogUtils.e("抢单 :mails : " + SettingsStore.mails)
                    LogUtils.e("抢单:dis: $distance")
                    if (SettingsStore.mails == "all" || SettingsStore.mails.toInt() * 1000 >= distance) {
                        distancingOrderBean?.let {
                            if (currentCarMachineOnline && it.isTaxi) {
                                return
                            }
                            GrabOrderActivity.start(it)
                        }
                    }
                }
            }
        } else if (!SettingsStore.accept) {
            // On a failed route with auto-accept off, the head of the waiting list is dropped and
            // the next one is routed.
            if (waittingDistence.size > 0) {
                waittingDistence.removeAt(0)
            }
            LogUtils.e("rush_order 88888")
            distanceRoad()
        }
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, i: Int) {
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, i: Int) {
    }

    /**
     * Removes the expired row and restarts the speech queue from its current head.
     */
    private fun rushingOrderRemoved(index: Int) {
        rushOrderAdapter.removeData(index)

        LogUtils.e("startSpeachRushOrder 2 ")
        startSpeachRushOrder()
    }

    // 抢单算路成功后向抢单列表中添加项
    private fun showRushingOrderAdd(data: HartBackBean) {
        LogUtils.e("Post -- 1010 ")
        LogUtils.e("抢单", "算路成功后展示")
        rushOrderAdapter.addData(data)
    }

    /**
     * Nothing is spoken while speech is disabled in settings. Otherwise the head order's pickup
     * address is read with an instant-order prefix, or all speech stops when the queue is empty.
     */
    private fun startSpeachRushOrder() {
        LogUtils.e("抢单", "进入播报播报")
        LogUtils.e("Post -- 10000232320 " + !SettingsStore.speach + waiteSpeachOrders.size)
        if (!SettingsStore.speach) {
            return
        }
        if (waiteSpeachOrders.size > 0) {
            LogUtils.e("抢单", "算路成功后 播报即时单")
            compat?.speaking("即时单：" + waiteSpeachOrders[0].start_point_address)
        } else {
            LogUtils.e("抢单", "算路成功后 播报即时单 无订单可报")

            SpeechCompound.stopSpeaking()
            compat?.stopSpeakLocal()
        }
    }

    override fun speechCompleted() {
        LogUtils.e("startSpeachRushOrder startSpeachRushOrder  " + waiteSpeachOrders.size)
        // Removing the head only here makes the queue move forward only after an utterance
        // finishes.
        if (waiteSpeachOrders.size > 0) {
            waiteSpeachOrders.removeAt(0)
            LogUtils.e("startSpeachRushOrder 3 ")
            startSpeachRushOrder()
            LogUtils.e("startSpeachRushOrder startSpeachRushOrder  " + waiteSpeachOrders.size)
        }
    }

    /**
     * The head is not removed, so the same order is spoken again.
     */
    override fun speechError() {
        startSpeachRushOrder()
    }

    /**
     * Undoes every registration made here: the forever observer, the announcement loop, timers,
     * the speech engine and the push subscription.
     */
    override fun release() {
        super.release()
        SpeechCompound.stopSpeaking()
        rushOrderAdapter.cancelAllTimers()
        LogUtils.e("it remove release")
        acceptedObserver?.let { mViewModel.accepted.removeObserver(it) }
        mDisposable?.let {
            it.dispose()
            mDisposable = null
        }
        speakCountDown?.let {
            it.cancel()
            speakCountDown = null
        }
        compat?.release()

        NettyClient.getInstance().unRegisterDecoderObserve(this)
    }

    override fun onPress(position: Int, bean: HartBackBean?) {
        LogUtils.e("点击抢单")
        // Marks the row as being grabbed, then sends the grab request with the current location as
        // strings.
        rushOrderAdapter.upDateRush(position)
        bean?.order_id?.let {
            mViewModel.driverGrabOrder(
                it, DriverLocationPoint(
                    LocationHelper.customLocation.latitude.toString(),
                    LocationHelper.customLocation.longitude.toString()
                )
            )
        }
    }

    override fun onOrderTimeUp(position: Int, orderId: String) {
        rushingOrderRemoved(position)
    }

    /**
     * Pending pay polls and delayed navigation touch views, so all handler callbacks are removed
     * before the views are destroyed.
     */
    override fun onDestroyView() {
        homeBannerAdDialog?.stopCountDown()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun goServerCenter() {
        // Opens the service hall page only when CanClickHelper allows entry.
        if (CanClickHelper.isCanEnter(requireContext(), 1)) {
            val map = mapOf(
                Pair("loadurl", UserInfoStore.serviceHall),
                Pair("isShowTitle", true),
                Pair("showTitle", "安心服务")
            )
            ActivityHelper.start(ErpWebActivity::class.java, map)
        }
    }

    @NeedsPermission(
        permission.ACCESS_COARSE_LOCATION,
        permission.ACCESS_FINE_LOCATION,
        permission.ACCESS_BACKGROUND_LOCATION
    )
    /**
     * Runs only through the generated permission check, and relocation is posted before
     * dispatching on the tab.
     */
    fun getLocation(type: TabType) {
        Bus.post("relocation", true)
        when (type) {
            TabType.TAB_TYPE_SERVICE_CENTER -> {
                goServerCenter()
            }
            TabType.TAB_TYPE_HEAT_MAP -> {
                ActivityHelper.start(HeatMapActivity::class.java)
            }
            TabType.TAB_TYPE_CAR_MACHINE_ONLINE_NAVI -> {
                LogUtils.e("navigation bug", "8")
                Log.e("navigation bug", "8")
                NavigationActivity.start(
                    NaviParams(
                        NAVI_ORDERING,
                        null,
                        null,
                        OrderingOrderStore.orderingOrder?.orderNo
                    )
                )
            }
            else -> {
            }
        }
    }

    @OnShowRationale(
        permission.ACCESS_COARSE_LOCATION,
        permission.ACCESS_FINE_LOCATION,
        permission.ACCESS_BACKGROUND_LOCATION
    )
    /**
     * Opens the location settings dialog as the rationale.
     */
    fun showRationaleForLocation() {
        PermissionSettingDialog.showSetting(requireContext(), getString(R.string.dingwei))
    }

    @OnPermissionDenied(
        permission.ACCESS_COARSE_LOCATION,
        permission.ACCESS_FINE_LOCATION,
        permission.ACCESS_BACKGROUND_LOCATION
    )
    fun onLocationDenied() {
        showToast("请去设置页面打开定位")
    }

    @OnNeverAskAgain(
        permission.ACCESS_COARSE_LOCATION,
        permission.ACCESS_FINE_LOCATION,
        permission.ACCESS_BACKGROUND_LOCATION
    )
    fun onLocationNeverAskAgain() {
        showToast("请去设置页面打开定位")
    }

    /**
     * Hands the result to the generated extension, which calls getLocation or the denied and
     * never-ask handlers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        /**
         * Marks notice results in onActivityResult; every other request code is handled as a pay
         * return.
         */
        const val REQUEST_CODE_DRIVER_NOTICE: Int = 1011

        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): WorkFragment {
            return WorkFragment()
        }
    }
}
