/*
 * Runs the turn-by-turn driving screen for one order, or a plain route to coordinates passed in
 * the intent. Once location permission is granted, NAVI_ONLY mode plans a route straight away.
 * Otherwise the screen loads the order details and builds the UI from the order status: "100" or
 * "007" routes to the pickup point, "110" re-sends the arrival and then shows the waiting panel,
 * and "200" routes to the destination. The slide block, bottom bar and title bar call back into
 * this activity, which sends the step to NavigationViewModel. That model's LiveData results, the
 * socket observer callbacks and Bus events then advance the shown status and re-plan the route.
 * orderDetailsBean, eList and mAMapNavi are the state these paths share.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.copyOrderId
import com.talnetra.common.ext.gone
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.starPhone
import com.talnetra.common.ext.visible
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.common.utils.DateUtils
import com.talnetra.lib_common.app.utils.KeybordUtils
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.lib_common.ext.uiThreadDelay
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.lib_common_dialog.CommonDialog
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.utils.PickupZoneUtils
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.common.widgets.PhoneCallDialog
import com.talnetra.qiangshengdriver.common.widgets.callservicedialog.ChoiseServicePhoneDialog
import com.talnetra.qiangshengdriver.common.widgets.imp.OrderingBottomViewLisenter
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.CancelDialogType
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.OrderCancelDialog
import com.talnetra.qiangshengdriver.mvp.order.ui.view.SearchAddressDialog
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve
import com.talnetra.qiangshengdriver.mvp.widget.SlidBlockLayout

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_navigation.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates getLocationWithPermissionCheck and the two-argument
 * onRequestPermissionsResult helper from this annotation and the annotated methods at the end of
 * the class; initData and onRequestPermissionsResult depend on them.
 */
@RuntimePermissions
class NavigationActivity : BaseVmActivity<NavigationViewModel>(), OrderSocketObserve,
    OrderingBottomViewLisenter {


    companion object {
        const val EXTRA_NAVI_PARAMS = "extra_navi_params"

        /**
         * Puts params under EXTRA_NAVI_PARAMS for ActivityHelper.start. initData reads the same
         * key back with getParcelableExtra, so the value has to arrive as a Parcelable.
         */
        fun start(params: NaviHelper.NaviParams) {
            val extraData = hashMapOf<String, Any>(
                EXTRA_NAVI_PARAMS to params
            )
            ActivityHelper.start(NavigationActivity::class.java, extraData)
        }
    }


    /**
     * Stays null until the first startNavi fetches the shared AMapNavi instance. Every use goes
     * through ?., so planning or stopping before that point does nothing.
     */
    private var mAMapNavi: AMapNavi? = null
    lateinit var mEndLatlng: NaviLatLng
    lateinit var mStartLatlng: NaviLatLng
    /**
     * Target list for calculateDriveRoute. The planning methods clear it and add one point.
     * pickUpPassengerUI leaves it as it was when the order has no start coordinates, and
     * doOnlyNavi adds to it without clearing.
     */
    private val eList = mutableListOf<NaviLatLng>()
    /**
     * Prefers the number from the intent params and falls back to the order held in
     * OrderingOrderStore; goNavigation closes the screen when both are blank.
     */
    private var orderNo: String? = null
    private var naviParams: NaviHelper.NaviParams? = null
    private var orderDetailsBean: OrderDetailsBean? = null
    private var isDriverDuty = true
    /**
     * Starts empty, so pickUpPassenger sends an empty value when no tail-number check ran for the
     * order.
     */
    private var isPass = "" //尾号校验结果  1：正确   0：不正确
    /**
     * Read once on first use because of lazy, so a change to the setting while this screen is open
     * is not seen.
     */
    private val isCarMachineOnline by lazy { SettingsStore.carMachineOnline }
    private val mLocationStyle = MyLocationStyle()
    private var endPointLat: String? = null
    private var endPointLon: String? = null
    /**
     * Mirrors naviViewShowMode == 2. It decides whether the overview button leaves the overview or
     * enters it.
     */
    private var isOverView = false
    /**
     * Set true by the "renavigation" Bus event. The next reNaivigation or sendPassengerUI call
     * reinitialises vNavi once and clears it.
     */
    private var isNeedReNavi = false
    private var compat: SpeechCompound? = null
    /**
     * Holds the destination edits picked in the search dialog. The modifyDestinationSucc observer
     * runs them only on success and sets this back to null after every result.
     */
    private var pendingDestination: (() -> Unit)? = null

    override fun layoutRes() = R.layout.activity_navigation

    override fun viewModelClass(): Class<NavigationViewModel> = NavigationViewModel::class.java

    /**
     * The socket observer registered here is unregistered in onDestroy. The map view's lifecycle
     * starts with the saved state here, and onResume, onPause, onSaveInstanceState and onDestroy
     * forward the rest.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        compat = SpeechCompound(this@NavigationActivity)
        NettyClient.getInstance().registerDecoderObserve(this)
        setSwipeBackEnable(false)              //关闭右滑返回
        vNavi.onCreate(savedInstanceState)
    }

    /**
     * Order matters: params are read and orderNo resolved before the permission check, because a
     * granted permission leads straight into goNavigation, which uses both.
     */
    override fun initData() {
        naviParams = intent.getParcelableExtra(EXTRA_NAVI_PARAMS)
        orderNo = naviParams?.orderNo ?: OrderingOrderStore.orderingOrder?.orderNo
        getLocationWithPermissionCheck()
    }

    /**
     * Nothing happens when naviParams is null. In order mode the details come back through the
     * orderDetails observer, which calls showOrder.
     */
    private fun goNavigation() {
        naviParams?.let {
            if (it.naviType == NaviHelper.NaviType.NAVI_ONLY) {
                doOnlyNavi()
            } else {
                if (orderNo.isNullOrBlank()) {
                    showToast("订单号不能为空")
                    finish()
                } else {
                    mViewModel.getOrderDetail(orderNo)
                }
            }
        }
    }

    override fun immersionBarView(): View {
        immersionBar.statusBarColor(R.color.transparent)
        return tvNavigationBar

    }

    override fun initView() {
        super.initView()
        initWidgets()
    }

    private fun showInputKeyboard(et: EditText) {
        // Focus and the soft keyboard are requested 200 ms after goSlideConture makes the
        // tail-number panel visible.
        uiThreadDelay(200) {
            et.requestFocus()
            showInput(this, et)
        }
    }

    internal fun showInput(context: Context, view: View) {
        // Any exception from the input method service is printed and swallowed, so a keyboard
        // failure does not end the screen.
        try {
            (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initWidgets() {
        tvNavigationCallService.noQuickClick {
            // Needs orderDetailsBean, so it does nothing in NAVI_ONLY mode; the phone list comes
            // back through servicePhoneList.
            orderDetailsBean?.let {
                mViewModel.getServicePhone(it.orderNo)
            }
        }
        toolbar_error.setLeftIconClickListener {
            // Resets the slide block and hides the tail-number panel, so the driver can slide
            // again to retry the pickup.
            blockLayout.resetSlidBlockLayout()
            ll_check_tailnumber.visibility = View.GONE
        }
        etPhoneCode.setType(1)
        obvNavigation.setOnOrderingLisener(this)
        otvNavigationTitle.setSearchLisenter(this)
        // Sliding to the end is the only way the driver advances the order status from this
        // screen.
        blockLayout.setScrollListener(object : SlidBlockLayout.ScrollToEndListener {
            override fun scrollToEndSuccess() {
                goSlideConture()
            }
        })
        btnNavigationquite.setOnClickListener {
            finish()
        }
        tvNavigationOverView.setOnClickListener {
            // isOverView is updated by the naviViewShowMode observer rather than here, so the
            // button follows what vNavi actually reports.
            if (isOverView) {
                vNavi.recoverLockMode()
            } else {
                vNavi.displayOverview()
            }

        }
    }

    /**
     * Counts wrong entries, but only for orders whose mastCheckTailNumber is false.
     */
    private var tailNumberFailedTime = 0
    /**
     * Countdown subscription from countRefresh; it is disposed when the countdown completes and
     * again in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Every call shows the error view. A mandatory check shows the failure image and clears the
     * input after 1 s, so the driver can retry any number of times. An optional check counts
     * failures: the first clears the input after 1 s, and the second switches image and text and
     * starts the countdown after 500 ms. A third or later failure returns early, so the keyboard
     * is not closed.
     */
    private fun failedShow() {
        cl_errot.visibility = View.VISIBLE
        orderDetailsBean?.let {
            if (it.mastCheckTailNumber()) {
                uiThreadDelay(1000) { etPhoneCode.reset() }
                iv_navigation_error.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_tailnumber_failed,
                        null
                    )
                )
                tv_navigation_error1.text = resources.getString(R.string.yanzhengshibai)
                tv_navigation_error2.text = resources.getString(R.string.qingyuchengkequeren)
            } else {
                if (++tailNumberFailedTime > 2) {
                    return
                }
                // With count 0 the increment gives 1 and the input is cleared. With count 1 it
                // gives 2 and the countdown branch runs. With count 2 it gives 3, and the early
                // return fires.
                if (tailNumberFailedTime == 1) {
                    uiThreadDelay(1000) { etPhoneCode.reset() }
                }
                if (tailNumberFailedTime == 2) {
                    iv_navigation_error.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_tailnumber_failed2,
                            null
                        )
                    )
                    tv_navigation_error1.text = resources.getString(R.string.lianxuyanzhengshibai)
                    uiThreadDelay(500) {
                        countRefresh()
                    }
                }
            }

        }
        KeybordUtils.closeKeybord(this, etPhoneCode.et_code)
    }

    /**
     * intervalRange(0, 4, 0, 1 s) emits 0, 1, 2 and 3, one per second and starting at once, so the
     * text shows 3S, 2S, 1S and 0S. On completion the panel is hidden and the pickup is reported
     * with isPass still "0", so the passenger is picked up even after two failed checks.
     */
    private fun countRefresh() {
        disposable =
            Flowable.intervalRange(
                0,
                4,
                0,
                1, TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    tv_navigation_error2.text = "将计入公司考核\n" + "(${3 - it}S)"
                }
                .doOnComplete {
                    disposable?.dispose()
                    ll_check_tailnumber.visibility = View.GONE
                    pickUpPassenger()
                }.subscribe()

    }

    /**
     * The ViewModel's result arrives through the phoneNo observer, which decides between the
     * timeout dialog, the reminder pop-up and dialling.
     */
    private fun goCall() {
        orderDetailsBean?.let {
            mViewModel.generate(it.orderNo)
        }

    }

    private fun goChat() {
        orderDetailsBean?.let {
            // Started through an implicit action string, with the passenger's communication id and
            // app key passed as targetId and targetAppKey extras.
            val call = Intent("com.talnetra.lib_jmessage.chat")
            LogUtils.e("chat","[id]  = ${it.passenger_communication_id}    [key]  = ${it.passenger_side_app_key}")
            call.putExtra("targetId", it.passenger_communication_id)
            call.putExtra("targetAppKey", it.passenger_side_app_key)
            startActivity(call)
        }

    }

    /**
     * Shown when the cancel check's flag is not true. "电话乘客" calls the passenger, and "取消订单"
     * cancels at once without a second check.
     */
    private fun showPassagerDuty() {
        CommonDialog.Builder(this).setTitle("司机无责取消")
            .setContent("为避免不必要的投诉，建议您取消订单前电话告知乘客")
            .setNegativeButtonBg(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_button_seletor_red,
                    null
                )
            )
            .setPositiveButtonBg(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_button_seletor_blue,
                    null
                )
            )
            .setPositiveButton("电话乘客") {
                it.dismiss()
                goCall()
            }.setNegativeButton("取消订单") {
                it.dismiss()
                goCancelOrder()
            }
            .show()
    }

    private fun showCanceled(content: String?) {
        CommonDialog.Builder(this).setTitle("订单已取消")
            .setContent(content ?: "取消成功")
            .setPositiveButton("知道了") {
                it.dismiss()
                ActivityHelper.finishExceptMain()
            }.show()
    }

    /**
     * Shown when the cancel check's flag is true. Only the refuse button goes on to cancel the
     * order; the single and confirm buttons just close the dialog.
     */
    private fun showDriverDuty(data: CancelOrderBeanTu) {
        OrderCancelDialog.Builder(this).setCommonData(
            data, CancelDialogType.TYPE_NOMAL
        )
            .setSingleClickListener { dialog, _ ->
                dialog.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                dialog.dismiss()
            }
            .setRefuseClickListener { dialog, _ ->
                dialog.dismiss()
                goCancelOrder()
            }
            .show()
    }

    private fun goCancelOrder() {
        orderDetailsBean?.let {
            // The outcome arrives through the cancelOrder observer, which clears the stored order
            // only when flag is true.
            mViewModel.driverCancelOrder(it.orderNo)
        }
    }

    private fun canelOrderCheck() {
        orderDetailsBean?.let {
            // The check result picks between showDriverDuty and showPassagerDuty in the
            // cancelOrderCheckTu observer.
            mViewModel.driverCancelOrderCheckTu(it.orderNo)
        }
    }

    private fun showSerachDialog() {
        val dialog = SearchAddressDialog()
        dialog.setOnItemClick(object : SearchAddressDialog.ItemClick {
            override fun onItemClick(endLat: Double, endLon: Double, addressName: String, address: String) {
                // The local order is changed and the route re-planned only when
                // modifyDestinationSucc reports true.
                pendingDestination = {
                    orderDetailsBean?.end_point_lat = endLat.toString()
                    orderDetailsBean?.end_point_lng = endLon.toString()
                    orderDetailsBean?.end_point_name = addressName
                    orderDetailsBean?.end_point_address = address
                }
                // The coordinates go to the server as strings. The dialog closes right away
                // whatever the server answers, and the answer arrives through
                // modifyDestinationSucc.
                mViewModel.modifyDestination(orderDetailsBean?.orderNo, addressName, address, endLat.toString(), endLon.toString())
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, SearchAddressDialog::class.java.simpleName)
    }


    private fun goSlideConture() {
        orderDetailsBean?.let {
            // Any other status does nothing, so the slide block stays at its end position.
            when {
                // 未上车：到达乘客上车点
                it.order_status.status == "100" -> mViewModel.arrivedStartPoint(it.orderNo)
                // 已到达上车点：接到乘客
                it.order_status.status == "110" -> {
                    //检查订单尾号
                    if (it.needCheckTailNumber()) {
                        // The entered code is checked by the input listener set in doOrdering.
                        ll_check_tailnumber.visibility = View.VISIBLE
                        showInputKeyboard(etPhoneCode.et_code)
                    } else {
                        pickUpPassenger()
                    }
                }
                // 已上车：到达目的地
                it.order_status.status == "200" -> mViewModel.arrivedEndPointNew(it.orderNo)
            }
        }
    }

    private fun doOnlyNavi() {
        // Hiding the slide block and the bottom bar leaves the quit button as the only order-free
        // control in this mode.
        blockLayout.gone()
        obvNavigation.gone()
        btnNavigationquite.visible()
        val endLat = if (naviParams?.endPointLat.isNullOrBlank()) 0.0 else naviParams?.endPointLat!!.toDouble()
        val endLon = if (naviParams?.endPointLon.isNullOrBlank()) 0.0 else naviParams?.endPointLon!!.toDouble()
        mEndLatlng = NaviLatLng(endLat, endLon)
        eList.add(mEndLatlng)
        // startNavi() uses its default isNavi = true, so the navigation toast is shown before
        // planning.
        startNavi()
        mAMapNavi?.calculateDriveRoute(eList, null, getNaviCalculateRoult())
    }

    // 出租车或仅导航时使用路线策略 2，其余使用默认策略 0
    private fun getNaviCalculateRoult(): Int {
        // In NAVI_ONLY mode orderDetailsBean is null, so only the naviType check can return 2
        // there.
        if (orderDetailsBean?.isTaxi == true) {
            return 2
        }
        if (orderDetailsBean?.isNewTaxi == true) {
            return 2
        }
        if (naviParams?.naviType == NaviHelper.NaviType.NAVI_ONLY) {
            return 2
        }
        return 0
    }

    // 更新订单状态UI
    private fun doOrdering() {
        orderDetailsBean?.apply {
            // The call-service entry is only visible while the status is "200".
            tvNavigationCallService.show(order_status?.status == "200")
            if (isTransfer) {
                tv_order_type_info.text = showTransferOrderTag ?: ""
                // A missing status counts as "0", so the tag shows. For "110", 110 < 200 keeps it
                // visible, while "200" hides it. A non-numeric status throws on toInt.
                tv_order_type_info.show((order_status?.status ?: "0").toInt() < 200)
            } else {
                iv_order_type_info.show((order_status?.status ?: "0").toInt() < 200)
                iv_order_type_info.setImageResource(if (isResrverOrder) R.drawable.ic_navi_yuyuedan else R.drawable.ic_navi_shishidian)
            }

            // Waiting time 0 is passed because no waiting countdown applies when the order is
            // first loaded.
            obvNavigation.changeUi(this, 0, isCarMachineOnline)
            // A missing or short passenger_tail_number gives fewer than two characters here.
            etPhoneCode.setJust2(passenger_tail_number.orEmpty().take(2), true)
            // The whole entered code is compared with the whole passenger_tail_number. A match
            // hides the panel, records "1" and reports the pickup; a mismatch records "0" and goes
            // to failedShow.
            etPhoneCode.setOnInputListener(object : PhoneCode.OnInputListener {
                override fun onSucess(code: String?) {
                    if (code == orderDetailsBean?.passenger_tail_number) {
                        ll_check_tailnumber.visibility = View.GONE
                        isPass = "1"
                        pickUpPassenger()
                    } else {
                        isPass = "0"
                        failedShow()
                    }
                }

                override fun onInput() {
                }

            })
            // For "110", arravingStartPointUI(-1) re-sends the arrival, and the waiting panel is
            // built only when wattingTime returns a time. Other statuses plan no route here.
            when (order_status.status) {
                "200" -> {
                    sendPassengerUI(false)
                }
                "110" -> {
                    arravingStartPointUI(-1)
                }
                "100", "007" -> {
                    pickUpPassengerUI()
                }
            }
        }
    }

    /**
     * 送乘客前往目的地
     */
    private fun sendPassengerUI(isReNavi: Boolean = false) {
        blockLayout.setActionText("到达目的地")
        orderNaviUiChange()
        orderDetailsBean?.let {
            //有目的地
            if (it.isHaveEndPointLat) {
                //是否需要重新规划导航
                if (isReNavi) {
                    reNaivigation(it.end_point_lat, it.end_point_lng)
                } else {
                    eList.clear()
                    mEndLatlng = NaviLatLng(it.end_point_lat.toDouble(), it.end_point_lng.toDouble())
                    eList.add(mEndLatlng)
                    if (isNeedReNavi) {
                        vNavi?.reInit(Bundle.EMPTY)
                        isNeedReNavi = false
                    }
                    startNavi(it.isHaveEndPointLat)
                    mAMapNavi?.calculateDriveRoute(eList, null, getNaviCalculateRoult())
                }
            } else {
                // 无目的地
                startNavi(it.isHaveEndPointLat)
            }
        }
    }

    private fun pickUpPassenger() {
        orderDetailsBean?.let {
            // The result arrives through pickeduppassenger, which switches the local status to
            // "200" on success.
            mViewModel.pickUpPassenger(it.orderNo, isPass)
        }
    }

    /**
     * 前往乘客 到达上车点
     */
    private fun pickUpPassengerUI() {
        blockLayout.setActionText("到达上车点")
        orderNaviUiChange()
        // Without start coordinates, eList keeps its earlier content, possibly empty, and
        // calculateDriveRoute is still called with it.
        orderDetailsBean?.apply {
            if (isHaveStartPointLat) {
                mEndLatlng = NaviLatLng(start_point_lat.toDouble(), start_point_lng.toDouble())
                eList.clear()
                eList.add(mEndLatlng)
            }
            startNavi()
            mAMapNavi?.calculateDriveRoute(eList, null, getNaviCalculateRoult())
        }
    }

    /**
     * 到达上车点 接到乘客
     * @param waitingTime Long   等待时间，-1 时请求到达上车点
     *
     */
    private fun arravingStartPointUI(waitingTime: Long) {
        if (waitingTime == -1L) {
            orderDetailsBean?.let {
                mViewModel.arrivedStartPoint(it.orderNo)
            }
        } else {
            orderNaviUiChange(waitingTime)
            blockLayout.setActionText("接到乘客")
            vNavi.map.clear()
            showBlueDot()
            startNavi(false)
        }

    }

    /**
     * 开始路线规划
     */
    private fun startNavi(isNavi: Boolean = true) {
        // Fetches the instance once and reuses it. This method only wires vNavi, the navigator and
        // the title view through amapRoute; callers must call calculateDriveRoute themselves.
        mAMapNavi = mAMapNavi ?: AMapNavi.getInstance(applicationContext)
        mAMapNavi?.apply {
            mViewModel.amapRoute(isNavi, vNavi, this, otvNavigationTitle)
        }
        if (isNavi) {
            showNaviNotice()
        }
    }

    private fun hideBlueDot() {
        mLocationStyle.showMyLocation(false)
    }

    /**
     * The accuracy circle's stroke and fill are fully transparent (alpha 0), so only the car icon
     * marks the position, refreshed every 2000 ms.
     */
    private fun showBlueDot() {
        mLocationStyle.apply {
            myLocationType(5)
            interval(2000)
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.lib_icon_taxi_car))
            strokeColor(Color.argb(0, 0, 0, 0))
            radiusFillColor(Color.argb(0, 0, 0, 0))
            showMyLocation(true)
        }
        vNavi.map.apply {
            setMyLocationStyle(mLocationStyle)
            isMyLocationEnabled = true
            showMapText(true)
        }
    }

    /**
     * Copies the new destination from the socket message into the order, with the same values in
     * the Chinese and English fields. No route is planned here.
     */
    override fun handler820TypeIsPassengerChangeEndLocation(dataBean: HartBackBean) {
        super.handler820TypeIsPassengerChangeEndLocation(dataBean)
        orderDetailsBean?.end_point_lat = dataBean.end_point_lat
        orderDetailsBean?.end_point_lng = dataBean.end_point_ln
        orderDetailsBean?.end_point_address = dataBean.end_point_address
        orderDetailsBean?.end_point_name = dataBean.end_point_name
        orderDetailsBean?.english_end_point_address = dataBean.end_point_address
        orderDetailsBean?.english_end_point_name = dataBean.end_point_name
    }

    override fun handlerAllType(type: String, dataBean: HartBackBean) {
        // Messages without order_status are ignored.
        if (dataBean.order_status == null) {
            return
        }
        // The third argument is the inverse of isNewTaxi.
        blockLayout.setCurrentAmt(dataBean.order_status, dataBean.driver_realtime_income,!dataBean.isNewTaxi)
        // 已到达目的地
        if (type == "300" && dataBean.order_status == "202") {
            showToast("已到达目的地，不提供导航")
            Handler().postDelayed({
                ActivityHelper.finish(NavigationActivity::class.java)
            }, 500)

        }
        // Any type starting with "5" clears the stored ordering order, if there is one, and closes
        // the screen.
        if (type.startsWith("5")) {
            if(OrderingOrderStore.orderingOrder != null) {
                OrderingOrderStore.clearOrderingOrder()
            }
            finish()
        }

    }

    /**
     * 重新规划导航
     */
    private fun reNaivigation(endPointLat: String?, endPointLon: String?) {
        // A null, empty or "0" value in either coordinate is enough: "0" with "121.5" still clears
        // the targets and wires the view with the toast, but plans no route.
        if (endPointLat.isNullOrEmpty() || endPointLon.isNullOrEmpty() || endPointLat == "0" || endPointLon == "0") {
            eList.clear()
            startNavi()
            return
        }
        if (isNeedReNavi) {
            // 重新初始化导航视图
            vNavi?.reInit(Bundle.EMPTY)
            isNeedReNavi = false
        }
        // Comes from LocationHelper.customLocation; calculateDriveRoute below is given null as its
        // start list.
        mStartLatlng = NaviLatLng(LocationHelper.customLocation.latitude, LocationHelper.customLocation.longitude)
        mEndLatlng = NaviLatLng(endPointLat!!.toDouble(), endPointLon!!.toDouble())
        // The previous targets are replaced by the new destination.
        eList.clear()
        eList.add(mEndLatlng)
        mAMapNavi?.apply {
            // The running guidance is stopped before the view is rewired and the route planned. If
            // mAMapNavi is still null, nothing is planned, but the toast below is still shown.
            stopNavi()
            mViewModel.amapRoute(true, vNavi, this, otvNavigationTitle)
            mAMapNavi?.calculateDriveRoute(eList, null, getNaviCalculateRoult())
        }
        showNaviNotice()
    }

    private fun showNaviNotice() {
        // The Toast shows the custom layout_navi_toast view, centred on screen for LENGTH_LONG.
        val toast = Toast(applicationContext)
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_navi_toast, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    private fun getShowReserveCancelTime(time: String?): String {
        if (time.isNullOrBlank()) {
            return ""
        }
        try {
            if (time!!.length == 19) {
                return time!!.substring(11..15)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Every server result and Bus event that moves the order forward is handled here. Each handler
     * reads orderDetailsBean as it is at the time the value arrives.
     */
    override fun observe() {
        super.observe()
        mViewModel.servicePhoneList.observe(this, Observer {
            // An empty list shows "暂无客服"; otherwise the chooser dialog opens on the UI thread.
            if (it.isEmpty()) {
                showToast("暂无客服")
            } else {
                runOnUiThread { showServiceDialog(it) }
            }
        })
        mViewModel.cancelOrderCheckTu.observe(this, Observer {
            // flag true opens the driver-duty dialog; false or null opens the passenger-duty
            // dialog.
            if (it.flag == true) {
                showDriverDuty(it)
            } else {
                showPassagerDuty()
            }
        })
        mViewModel.orderDetails.observe(this, Observer {
            // Every new details value replaces the order and rebuilds the UI, and the pickup-zone
            // dialog shows again each time.
            orderDetailsBean = it
            showOrder()
        })
        mViewModel.cancelOrder.observe(this, Observer {
            if (it.flag == true) {
                // The driver status and the stored order are cleared before the dialog, so closing
                // other screens from it leaves no active order behind.
                DriverStatusHelper.cancelOrderStatus()
                OrderingOrderStore.clearOrderingOrder()
                showCanceled(it.message)
            } else {
                showToast("取消失败")
            }
        })
        mViewModel.canNoticePassenger.observe(this, Observer {
            // Applied only while the status is "200"; earlier statuses keep the bottom bar's
            // cancel button as it is.
            if (orderDetailsBean?.order_status?.status == "200") {
                obvNavigation.setCancelClickable(it)
            }

        })
        mViewModel.modifyDestinationSucc.observe(this, Observer {
            // On success the pending edits are applied, the panels refreshed and the route
            // re-planned to the new end point. On failure the edits are dropped unapplied.
            if (it) {
                pendingDestination?.invoke()
                orderNaviUiChange()
                reNaivigation(orderDetailsBean?.end_point_lat,orderDetailsBean?.end_point_lng)
            }
            pendingDestination = null
        })
        mViewModel.arrivepassengerNew.observe(this, Observer {
            // null resets the slide block. Otherwise payment opens with the server's amount and
            // taxi flags, and this screen closes.
            if (it == null) {
                blockLayout.resetSlidBlockLayout()
            } else {
                ChoisePayTypeActivity.startActivity(0, it.order_amount, it.isTaxi, it.isNewTaxi)
                ActivityHelper.finish(NavigationActivity::class.java)
            }
        })
        //可以到达
        mViewModel.arrivepassenger.observe(this, Observer {
            // Uses the local order's amount and flags, with false for missing flags; false resets
            // the slide block.
            if (it) {
                ChoisePayTypeActivity.startActivity(0, orderDetailsBean?.order_amount, orderDetailsBean?.isTaxi ?: false, orderDetailsBean?.isNewTaxi ?: false)
                ActivityHelper.finish(NavigationActivity::class.java)
            } else {
                blockLayout.resetSlidBlockLayout()
            }
        })
        mViewModel.pickeduppassenger.observe(this, Observer {
            if (it) {
                orderDetailsBean?.apply {
                    // When isCarMachineOnline is set, a blank or "0" destination closes the
                    // screen. For example, lat "30.1" with lng "0" finishes. Otherwise the status
                    // becomes "200" locally and the route goes through reNaivigation.
                    if (isCarMachineOnline) {
                        if (end_point_lat.isNullOrBlank()) {
                            finish()
                            return@Observer
                        }
                        if (end_point_lng.isNullOrBlank() || end_point_lat ?: "0" == "0" || end_point_lng ?: "0" == "0") {
                            finish()
                            return@Observer
                        }
                    }
                    order_status.status = "200"
                    sendPassengerUI(true)
                    iv_order_type_info.show(false)
                    tv_order_type_info.show(false)
                }
            } else {
                blockLayout.resetSlidBlockLayout()
            }
        })
        mViewModel.wattingTime.observe(this, Observer {
            // -1 resets the slide block. Any other value sets the status to "110", stops guidance,
            // clears the map and builds the waiting panel with that time.
            if (it == -1L) {
                blockLayout.resetSlidBlockLayout()
            } else {
                orderDetailsBean?.order_status?.status = "110"
                mAMapNavi?.stopNavi()
                vNavi?.map?.clear(true)
                arravingStartPointUI(it)
            }
        })

        mViewModel.isNightMode.observe(this, Observer {
        })

        mViewModel.naviViewShowMode.observe(this, Observer {
            isOverView = it == 2
            // A null mode also shows the plain overview label.
            tvNavigationOverView.text = if (it != null && it == 2) {
                getString(R.string.tuichuquanlan)
            } else {
                getString(R.string.quanlan)
            }
        })

        mViewModel.onNaviInfoUpdate.observe(this, Observer {

            // Updates only refresh the traffic bar and road name once mAMapNavi exists.
            if (it != null) {

                mAMapNavi?.apply {
                    upDataTrafficLine(it, this)
                    upDatalastRoad(it, this)
                }
            }
        })
        mViewModel.initNaviSuccess.observe(this, Observer {
        })
        mViewModel.calculateRouteSuccess.observe(this, Observer {
            if (it != null) {
                // Guidance starts on every successful plan. While the status is "200" the route's
                // guide groups are stored as the order path, and any other status stores them as
                // the pickup path. In NAVI_ONLY mode nothing is stored.
                mAMapNavi?.startNavi(1)
                orderDetailsBean?.apply {
                    if (order_status?.status == "200") {
                        mViewModel.insertOrderPath(
                            order_id.toString(),
                            it.calcRouteType,
                            GSON.toJson(mViewModel.getGuideGroup(mAMapNavi))
                        )
                    } else {
                        mViewModel.insertOrderPickupPath(
                            order_id.toString(),
                            it.calcRouteType,
                            GSON.toJson(mViewModel.getGuideGroup(mAMapNavi))
                        )
                    }
                }

            }
        })
        mViewModel.laneInfo.observe(this, Observer {
            otvNavigationTitle.laneInfo(it)
        })

        mViewModel.isLaneInfoShow.observe(this, Observer {
            otvNavigationTitle.isLaneInfoShow(it)
        })

        mViewModel.isShowingCross.observe(this, Observer {
            otvNavigationTitle.isShowingCross(it)
            // The overview button and traffic bar hide while a junction view shows or while the
            // status is "110".
            tvNavigationOverView.visibility =
                if (orderDetailsBean?.order_status?.status == "110" || it) View.GONE else View.VISIBLE
            trafficBarNavigation.visibility = if (orderDetailsBean?.order_status?.status == "110" || it) View.GONE else View.VISIBLE
        })

        mViewModel.mapCross.observe(this, Observer {
            otvNavigationTitle.changeShowingCross(it)
        })

        mViewModel.phoneNo.observe(this, Observer {
            // A blank number shows the timeout dialog. Otherwise the first call on a new day shows
            // the reminder, and later calls dial directly.
            if (it.phone.isNullOrBlank()) {
                showOverTimeDialog()
            } else {
                if (checkNeedPop()) {
                    showPhoneCallPop(it.phone)
                } else {
                    callPhone(it.phone)
                }

            }
        })
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()

            }
        })
        // Re-sends the arrival request, the same as the "110" branch of doOrdering.
        Bus.observe<Boolean>("navi_arrave_start", this) {
            arravingStartPointUI(-1)
        }
        Bus.observe<Boolean>("renavigation", this) { changed ->
            OrderingOrderStore.orderingOrder?.let {
                if (isCarMachineOnline) {
                    if (it.end_point_lat.isNullOrBlank()) {
                        finish()
                        return@observe
                    }
                    if (it.end_point_lng.isNullOrBlank() || it.end_point_lat ?: "0" == "0" || it.end_point_lng ?: "0" == "0") {
                        finish()
                        return@observe
                    }
                }
                trafficBarNavigation.show(it.order_status?.status != "110")
                tvNavigationOverView.show(it.order_status?.status != "110")
                if (it.order_status.status == "200") {
                    if (changed) {
                        changeAddressDialog()
                    }
                    blockLayout.setCurrentAmt(it.order_status.status, "0",false)
                    otvNavigationTitle.changeUi(it)
                    // Makes reNaivigation reinitialise vNavi once before it plans the route.
                    isNeedReNavi = true   //标示需要重新初始化导航
                    reNaivigation(it.end_point_lat, it.end_point_lng)
                    obvNavigation.changeUi(it, 0, isCarMachineOnline)
                }
            }

        }
    }


    private fun showServiceDialog(data: List<ServicePhoneBean>) {
        ChoiseServicePhoneDialog.Builder(this, data)
            .setOnConfirmClick(object : ChoiseServicePhoneDialog.Builder.OnConfirmClick {
                override fun confirmtime(phoneNo: String) {
                    // The chosen number goes to callPhone, which only opens the dialer.
                    callPhone(phoneNo)
                }
            }).showDialog()
    }


    private fun showOrder() {
        obvNavigation.visible()
        // With isCarMachineOnline set, the quit button shows and the slide block hides; otherwise
        // it is the reverse.
        btnNavigationquite.show(isCarMachineOnline)
        blockLayout.show(!isCarMachineOnline)
        doOrdering()
        showPickupZoneDialog()
    }

    private fun showPickupZoneDialog() {
        val pickupZone = PickupZoneUtils.getPickupZoneText(orderDetailsBean)
        // A blank zone text shows nothing. The dialog cannot be cancelled, so the driver must
        // press the button.
        if (pickupZone.isBlank()) {
            return
        }
        MessageDialog.Builder(this)
            .setTitle(resources.getString(R.string.tishi))
            .setContent("如在P9-B1或P10-B1上客，请至${pickupZone}区域上客点；请与乘客联系沟通细节")
            .setCancelable(false)
            .showSingleButton(true)
            .setSingleConfirmText("知道了")
            .setSingleConfirmClickListener { dialog, which -> dialog.dismiss() }
            .show()
    }


    private fun showOverTimeDialog() {
        MessageDialog.Builder(this)
            .setTitle(resources.getString(R.string.tishi))
            .setContent("已超时，如需联系乘客请通过客服")
            .showSingleButton(true)
            .setSingleConfirmText("知道了")
            .setSingleConfirmClickListener { dialog, which -> dialog.dismiss() }
            .show()
    }

    /**
     * Filled by checkNeedPop, so saveNoNoticeChecked stores the day computed at that check;
     * checkNeedPop must run first.
     */
    private var currentDay = 0
    private var lastDay = 0
    private fun checkNeedPop(): Boolean {
        currentDay = DateUtils.getCurrentDay()
        lastDay = SettingsStore.callLastNoticeDate
        // With a stored day of 0, the first call shows the reminder. Once the box is ticked, today
        // is stored, and later calls on the same day return false.
        return currentDay > lastDay
    }

    private fun showPhoneCallPop(phoneNo: String) {
        PhoneCallDialog.Builder(this)
            .setContent("请使用${UserInfoStore.phone.starPhone()}号码拨打乘客")
            .setConfirmClickListener { dialog, _ ->
                val cbViewCallPhonePop = dialog.getContentView().findViewById<AppCompatCheckBox>(R.id.cbViewCallPhonePop)
                if (cbViewCallPhonePop.isChecked) {
                    saveNoNoticeChecked()
                }
                callPhone(phoneNo)
                dialog?.dismiss()
            }
            .show()
    }

    private fun saveNoNoticeChecked() {
        SettingsStore.callLastNoticeDate = currentDay
    }

    private fun changeAddressDialog() {
        CommonDialog.Builder(this)
            .setTitle("提示")
            .setContent("乘客已修改下车点，请知悉！")
            .setCirclePressbar(true)
            .setPositiveButton("知道了") { dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * 不同状态 UI变化
     *
     * @param waitingTime Long  等待时间
     */
    private fun orderNaviUiChange(waitingTime: Long = 0) {
        orderDetailsBean?.let {
            tvNavigationCallService.show(it.order_status?.status == "200")
            var isNoServer = isCarMachineOnline && it.order_status?.status == "110"
            if (isNoServer) {
                otvNavigationTitle.visibility = View.GONE
                trafficBarNavigation.visibility = View.GONE
                tvNavigationOverView.visibility = View.GONE

                obvNavigation.visibility = View.VISIBLE
                obvNavigation.changeUi(it, waitingTime, isCarMachineOnline)
            } else {
                val isHideBar = it.order_status.status == "200" && !it.isHaveEndPointLat
                tvNavigationOverView.visibility = if (isHideBar) View.GONE else View.VISIBLE
                trafficBarNavigation.visibility = if (isHideBar) View.GONE else View.VISIBLE
                obvNavigation.visibility = if (isHideBar) View.GONE else View.VISIBLE
                obvNavigation.changeUi(it, waitingTime, isCarMachineOnline)
                otvNavigationTitle.changeUi(it)
            }
        }
    }

    private fun upDatalastRoad(it: NaviInfo, naviview: AMapNavi) {

        otvNavigationTitle.upDataLastRoad(it, naviview)

    }


    private fun upDataTrafficLine(it: NaviInfo, naviview: AMapNavi) {


        // Skipped until a route exists. The bar is then sized by the route's total length and the
        // remaining distance, and coloured by the traffic statuses.
        if (naviview.naviPath == null) {
            return
        }
        val tmcLength: Int = naviview.naviPath.getAllLength()
        val list = naviview.getTrafficStatuses(0, 0)

        trafficBarNavigation.updateTmcBarTxtColor(true)
        trafficBarNavigation.update(
            tmcLength,
            it.getPathRetainDistance(),
            list
        )
    }

    private fun callPhone(phoneNum: String?) {

        if (phoneNum != null) {

            // ACTION_DIAL opens the dialer with the number filled in and places no call; a null
            // number does nothing.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + phoneNum)

            intent.data = data

            startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view save its own state alongside the activity's.
        vNavi.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only replaces the intent and re-shows the pickup-zone dialog for the current order. The
        // new intent's params are not read again.
        setIntent(intent)
        showPickupZoneDialog()
    }

    override fun onResume() {
        super.onResume()
        vNavi.onResume()
    }

    override fun onPause() {
        super.onPause()
        vNavi.onPause()
    }

    override fun onDestroy() {
        // The countdown, speech, bottom bar and socket observer are released first, then the map
        // view. Guidance is stopped before the shared AMapNavi is destroyed.
        disposable?.dispose()
        compat?.release()
        obvNavigation.release()
        NettyClient.getInstance().unRegisterDecoderObserve(this)
        vNavi.onDestroy()
        mAMapNavi?.stopNavi()
        AMapNavi.destroy()
        super.onDestroy()
    }

    override fun onCallClick() {
        goCall()
    }

    override fun onChatClick() {
        goChat()
    }

    override fun onCancelClick() {
        canelOrderCheck()

    }

    override fun onNoticeClick() {
        // Plays the local arriving_shortly_at_the_destination audio through compat.
        compat?.startSpeakLocalNew(this@NavigationActivity, R.raw.arriving_shortly_at_the_destination,true)
    }

    override fun onChangeAddressClick() {
        showSerachDialog()
    }

    override fun onQuitClick() {
        ActivityHelper.finish(NavigationActivity::class.java)
    }

    override fun onCopyClick() {
        // Copies flight_number, or an empty string when the order or the field is null.
        copyOrderId(orderDetailsBean?.flight_number ?: "")
    }

    // 开启定位权限
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getLocation() {
        // Reached only after ACCESS_FINE_LOCATION is granted through
        // getLocationWithPermissionCheck in initData. A denial only shows a toast, and no route is
        // planned.
        goNavigation()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation() {
        // Opens the settings prompt with BaseActivity.mContext rather than this activity.
        PermissionSettingDialog.showSetting(BaseActivity.mContext, getString(R.string.dingwei))
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        showToast("请去设置页面打开定位")
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        showToast("请去设置页面打开定位")
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated helper. Without this call, getLocation and the denial
        // callbacks would never run after the system permission dialog.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
