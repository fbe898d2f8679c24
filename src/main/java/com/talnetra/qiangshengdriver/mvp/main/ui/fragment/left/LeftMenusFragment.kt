/*
 * Drives the app's side drawer: the menu list, a QR code of the driver, profile text, the
 * night-mode switch and the tag list, and it turns menu taps into screens, dialogs and ViewModel
 * calls. Data comes from the shared MainViewModel, the user and settings stores and LiveEventBus
 * events, and results come back through the observers in observe(). The menu list is built once in
 * initView() and refilled in place each time the drawer opens. Change-phone, unregister and logout
 * are two-step flows: a local check or a dialog first, then a ViewModel request whose LiveData
 * result decides what happens next. Calls that need a phone or location permission go through
 * PermissionsDispatcher wrappers.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.requesturl.RequestUrl
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.dialog.BottomDialog
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.dialog.NomalDialog
import com.talnetra.common.common.widgets.CircleProgressbar
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.starName
import com.talnetra.common.ext.starPhone
import com.talnetra.common.ext.show
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.OrderUtils
import com.talnetra.common.utils.PackageUtils
import com.talnetra.common.utils.SpanUtils
import com.talnetra.common.utils.isNightMode
import com.talnetra.common.utils.setNightMode
import com.talnetra.common.utils.showToast
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.lib_common.app.utils.QrcodeUtils
import com.talnetra.qiangshengdriver.BuildConfig
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.model.adapter.DriverTagAdapter
import com.talnetra.qiangshengdriver.model.adapter.LeftMenusAdapter
import com.talnetra.qiangshengdriver.model.bean.DriverCodeBean
import com.talnetra.qiangshengdriver.model.bean.LeftMenusBean
import com.talnetra.qiangshengdriver.mvp.authentication.AuthJoinTypeActivity
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthInfoActivity
import com.talnetra.qiangshengdriver.mvp.changephone.ChangePhoneAvtivity
import com.talnetra.qiangshengdriver.mvp.chargecard.ChargeCardActivity
import com.talnetra.qiangshengdriver.mvp.debugcenter.ColorAggActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainViewModel
import com.talnetra.qiangshengdriver.mvp.memberpoints.MemberPointsActivity
import com.talnetra.qiangshengdriver.mvp.order.history.HistoryOrderActivity
import com.talnetra.qiangshengdriver.mvp.task.MiniRevenueActivity
import com.talnetra.qiangshengdriver.mvp.unregister.ConfirmUnregisterActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.WalletActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_left_menus.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * PermissionsDispatcher reads this annotation and the method annotations below. It supplies the
 * callServiceWithPermissionCheck and getLocationWithPermissionCheck helpers used in this class.
 */
@RuntimePermissions
class LeftMenusFragment : BaseVMFragment<MainViewModel>(), OnItemClickListener {

    companion object {
        /**
         * Each call builds a new fragment. Nothing is cached here.
         */
        fun getInstance(): LeftMenusFragment = LeftMenusFragment()
    }

    /**
     * Holds the last visibility applied to the minimum-revenue menu entry. It is set from the user
     * store at start and later from the mini_revenue_change event.
     */
    private var isMiniDriverShow = false
    /**
     * This is the same list object that is handed to LeftMenusAdapter. It is only ever mutated in
     * place, never reassigned after initView().
     */
    private lateinit var mainLeftMenusData: MutableList<LeftMenusBean>
    private var leftMenusAdapter: LeftMenusAdapter? = null
    /**
     * Holds the unregister dialog's countdown subscription, so it can be disposed when the dialog
     * is dismissed, when it is reopened or when the fragment is destroyed.
     */
    private var disposable: Disposable? = null
    /**
     * The dialog and its two child views are kept so that a repeated change-phone refusal can
     * restart the running countdown instead of opening a second dialog.
     */
    private var changePhoneDialog: BaseDialog? = null
    private var countDownProgress: CircleProgressbar? = null
    private var tvCountDownConstant: TextView? = null
    private var currentSysMinis = 0L
    /**
     * Adapter for the driver tag row. It is filled only by the driver_tags event.
     */
    private var mAdapter: DriverTagAdapter? = null

    /**
     * Sets isShow on every entry whose name resource equals R.string.yingshoubaodi. The adapter is
     * notified once per matching entry, and no notification happens when nothing matches.
     */
    private fun showOrHideMiniRevenue(localMiniDriverShow: Boolean) {
        isMiniDriverShow = localMiniDriverShow
        mainLeftMenusData.forEach {
            if (it.name == R.string.yingshoubaodi) {
                it.isShow = isMiniDriverShow
                leftMenusAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshDriverCode()
    }

    override fun initView() {
        // The list must be loaded before showOrHideMiniRevenue and initWidgets run, because both
        // read the lateinit field.
        mainLeftMenusData = mViewModel.mainLeftMenusData()
        showOrHideMiniRevenue(UserInfoStore.getMiniDriver())
        initWidgets()
    }

    /**
     * Encodes the JSON form of a DriverCodeBean that carries the current time in milliseconds.
     * This runs on each resume and each drawer open, so the code always holds a fresh timestamp.
     */
    private fun refreshDriverCode() {
        val driverCodeBean = DriverCodeBean(createTime = System.currentTimeMillis().toString())
        val intent = GSON.toJson(driverCodeBean)
        ivDriverCode.setImageBitmap(QrcodeUtils.createQRCode(intent, null))
    }

    /**
     * Builds a link span that opens the given URL in the in-app web screen.
     */
    private fun getAgreementClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) { //点击我们自定义的文字进行跳转
                BaseAgentWebActivity.startActivity(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Link colour comes from textColorButton, and the underline is removed, so the
                // link looks like plain coloured text.
                ds.color = ContextCompat.getColor(requireActivity(), R.color.textColorButton)
                ds.isUnderlineText = false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initWidgets() {
        tvICP.movementMethod = LinkMovementMethod.getInstance() //响应点击事件
        tvICP.text = SpanUtils()
            .append(getString(R.string.beianhaomao))
            .append("沪ICP备20009820号-3A")
            .setClickSpan(getAgreementClickableSpan("https://beian.miit.gov.cn/?from=openv#/home"))
            .create()

        // The drawer is looked up in the host activity, so this fragment only works inside an
        // activity whose layout has R.id.drawerLayout.
        requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // The list is cleared and refilled rather than replaced, so the adapter keeps pointing
            // at the same list. The QR code is regenerated at the same time.
            override fun onDrawerOpened(drawerView: View) {
                val freshData = mViewModel.mainLeftMenusData()
                mainLeftMenusData.clear()
                mainLeftMenusData.addAll(freshData)
                leftMenusAdapter?.notifyDataSetChanged()
                refreshDriverCode()
            }

            override fun onDrawerClosed(drawerView: View) {

            }

        })
        // Returning false leaves the long press unconsumed.
        ivFmLeftHeader.setOnLongClickListener {
            ActivityHelper.start(ColorAggActivity::class.java)
            false
        }

        // The checkbox starts from the current night mode. A click applies the new mode and also
        // stores it in SettingsStore.
        cbFmLeft.isChecked = requireContext().isNightMode()
        cbFmLeft.setOnClickListener {
            setNightMode(cbFmLeft.isChecked)
            SettingsStore.nightMode = cbFmLeft.isChecked
        }
        tvFmLeftChangePhone.setOnClickListener {
            goChangePhone()
        }

        llFmLeft.setOnClickListener {
            goAgreement()
        }
        tvFmLeftVersion.text = "版本:${PackageUtils.getVersionName(BaseApplication.instance)}"
        // Name and phone are shown through the star-masking helpers, not in full.
        ivFmLeftName.text = UserInfoStore.getName().starName()
        ivFmLeftPhone.text = "电话:${UserInfoStore.getPhone().starPhone()}"
        ivFmLeftServiceNo.text = "服务卡号:${UserInfoStore.getShowServiceCardNo()}"

        initRecyclerView()
        initTags()

    }

    private fun initTags() {
        mAdapter = DriverTagAdapter(R.layout.item_driver_tag_black)
        rvFmLeftTags.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * There are two local guards before the server check. One is an in-progress order with a
     * non-blank order number, the other is a driver status of "2"; either one shows the countdown
     * dialog instead. Otherwise today's change count is requested, and the lastChangeTimesBean
     * observer decides what happens next.
     */
    private fun goChangePhone() {
        if (OrderingOrderStore.getOrderingOrder() != null && OrderingOrderStore.getOrderingOrder()?.orderNo?.isNotBlank() == true) {
            showChangePhoneDialog("请完成订单后 暂停接单\n再进行更换手机号码")
            return
        }
        if (SettingsStore.getDriverStatus() == "2") {
            showChangePhoneDialog("请暂停接单后\n再进行更换手机号码")
            return
        }
        mViewModel.getTodayChangeTimes()
    }

    private fun initRecyclerView() {
        leftMenusAdapter = LeftMenusAdapter(mainLeftMenusData)
        rvFmLeft.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvFmLeft.adapter = leftMenusAdapter
        leftMenusAdapter?.setOnItemClickListener(this)
    }

    private fun goAgreement() {
        BaseAgentWebActivity.startActivity(CommonConstant.H5_PRIVACY_DOCUMENT)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The lambda in parentheses is invoked at once, so the body runs only when the adapter is
        // a LeftMenusAdapter.
        if (adapter is LeftMenusAdapter) ({
            handlerItemClick(adapter.getItem(position))
        })()
    }

    private fun handlerItemClick(item: LeftMenusBean?) {
        // Fast repeated taps are ignored before any dispatch.
        if (FastClickUtils.isFastClick()) return
        item?.let {
            // Dispatches on the bean's type code. Codes not listed here, such as 3, fall through
            // with no action.
            when (item.type) {
                0 -> {
                    HistoryOrderActivity.start()
                }
                1 -> {
                    ActivityHelper.start(WalletActivity::class.java)
                }
                2 -> {
                    goChoiseService()
                }
                4 -> {
                    // Type 4 must pass CanClickHelper.isCanEnter(context, 1) before the location
                    // permission is requested. Once granted, getLocation posts a relocation event
                    // and opens the service hall page.
                    if (CanClickHelper.isCanEnter(requireContext(), 1)) {
                        getLocationWithPermissionCheck()
                    }
                }
                5 -> {
                    quite()
                }
                6 -> {
                    AuthJoinTypeActivity.start(requireContext())
                }
                7 -> {
                    MiniRevenueActivity.start()
                }
                8 -> {
                    ChargeCardActivity.start()
                }
                9 -> {
                    MemberPointsActivity.start()
                }
                10 -> {
                    unRigisterDialog()
                }
                11 -> {
                    BaseAgentWebActivity.startActivity(CommonConstant.H5_CHANGE_CAR, true)
                }
                12 -> {
                    AuthInfoActivity.start(requireContext())
                }
            }
        }
    }

    /**
     * In this dialog the tv_cancel button is the one that goes on with unregistering. It sends an
     * unregister code to the stored phone, and the tv_confirm button only dismisses the dialog.
     */
    private fun unRigisterDialog() {
        val cancelBuilder = MessageDialog.Builder(requireContext())
            .setTitle("提示")
            .setContent("此操作将清除账号信息\n导致不能登录，不能提现等后果\n是否继续？")
            .setConfirmText("取消注销")
            .setBackground(R.id.tv_confirm, R.drawable.shape_blue_solid_radius_5)
            .setBackground(R.id.tv_cancel, R.drawable.bg_btn_enable_selector)
            .setCancelClickListener { baseDialog, view ->
                baseDialog?.dismiss()
                // The countdown is stopped before the request is sent, so its callbacks no longer
                // touch the dismissed dialog.
                disposable?.dispose()
                disposable = null
                mViewModel.sendUnregisterCode(UserInfoStore.getPhone())
            }
            .setConfirmClickListener { baseDialog, view ->
                baseDialog?.dismiss()
                disposable?.dispose()
            }
        // The dialog is shown first, so findViewById in the countdown callbacks can reach
        // tv_cancel.
        cancelBuilder.show()
        // Any countdown left from an earlier opening is disposed before a new one starts.
        disposable?.dispose()
        // The cancel button stays disabled during a 5 second countdown
        disposable = Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                val cancelTv = cancelBuilder.findViewById<TextView>(R.id.tv_cancel)
                // intervalRange emits 0 through 5, the first one at once and then one each second.
                // The label therefore reads 5S, 4S and so on down to 0S, with the button disabled
                // and tinted colorAccentLight the whole time.
                cancelBuilder.setText(R.id.tv_cancel, "确认注销(${5 - it}S)")
                cancelTv.isEnabled = false
                cancelTv.setTextColor(ResourcesCompat.getColor(cancelTv.resources, R.color.colorAccentLight, null))
            }.doOnComplete {
                // On completion the plain label returns and the button is enabled and tinted
                // colorCommonBlue.
                cancelBuilder.setText(R.id.tv_cancel, "确认注销")
                val cancelTv = cancelBuilder.findViewById<TextView>(R.id.tv_cancel)
                cancelTv.isEnabled = true
                cancelTv.setTextColor(ResourcesCompat.getColor(cancelTv.resources, R.color.colorCommonBlue, null))
                disposable?.dispose()
                disposable = null
            }.subscribe()
    }

    /**
     * Opens the customer-service bottom sheet.
     */
    private fun goChoiseService() {
        requireContext().run {
            // CanClickHelper.isCanEnter(context, 6) controls whether the online-chat row and the
            // view with id v_dialog_choise_service are shown. The phone row is always present.
            val canEnter = CanClickHelper.isCanEnter(this, 6)
            BottomDialog.Builder(requireContext(), R.layout.layout_dialog_choise_service)
                .setOnClickListener(R.id.rl_dialog_choise_service_online) { dialog, view ->
                    goOnlinService()
                    // The online row closes the sheet after starting chat, while the phone row
                    // leaves the sheet open behind the call.
                    dialog.dismiss()
                }
                .setOnClickListener(R.id.rl_dialog_choise_service_phone) { dialog, view ->
                    callServiceWithPermissionCheck()
                }
                .setOnClickListener(R.id.btn_dialog_choise_service) { dialog, view ->
                    dialog?.dismiss()
                }
                .also {
                    it?.findViewById<View?>(R.id.v_dialog_choise_service)?.show(canEnter)
                    it?.findViewById<RelativeLayout?>(R.id.rl_dialog_choise_service_online)?.show(canEnter)
                }
                ?.show()
        }
    }

    /**
     * Starts the customer-service chat SDK.
     */
    private fun goOnlinService() {
        val kfStartHelper = KfStartHelper.getInstance()
        // Both the chat endpoints and the file endpoints are picked by build type: "release" gets
        // one pair, and any other build type gets the other. Both must be set before initSdkChat.
        when (BuildConfig.BUILD_TYPE) {
            "release" -> RequestUrl.setRequestUrl("https://chat.service.example/sdkChat", "wss://chat.service.example/sdkSocket")
            else -> RequestUrl.setRequestUrl("https://kf-test.example:8416/sdkChat", "wss://kf-test.example:8416/sdkSocket")
        }
        when (BuildConfig.BUILD_TYPE) {
            "release" -> RequestUrl.setFileUrl("https://files.service.example/", arrayOf("files.service.example"), true)
            else -> RequestUrl.setFileUrl("https://kf-test.example:8381/", arrayOf("kf-test.example:8381"), true)
        }
        kfStartHelper.setImageLoader(GlideImageLoader())
        // The chat user is identified by the stored phone with a driver suffix, plus the service
        // card number.
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", UserInfoStore.getPhone() + "-司机", UserInfoStore.getServiceCardNo())
    }

    private fun goServerCenter() {
        // These map entries are the extras ErpWebActivity reads: the page URL, whether to show a
        // title, and the title text.
        val map = HashMap<String, Any>()
        map["loadurl"] = UserInfoStore.getServiceHall()
        map["isShowTitle"] = true
        map["showTitle"] = "安心服务"
        ActivityHelper.start(ErpWebActivity::class.java, map)
    }

    /**
     * Asks for confirmation before logging out. The actual sign-out cleanup runs in the logouted
     * observer.
     */
    private fun quite() {
        MessageDialog.Builder(requireActivity())
            .setContent("确定退出吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCancelClickListener { baseDialog, view -> baseDialog?.dismiss() }
            .setConfirmClickListener { baseDialog, view ->
                baseDialog?.dismiss()
                mViewModel.logout()
            }
            .show()
    }

    private fun showChangePhoneDialog(constant: String) {
        // If the dialog is already showing, only its countdown is restarted, which keeps a single
        // dialog on screen.
        if (changePhoneDialog != null && changePhoneDialog!!.isShowing) {
            countDownProgress?.reStart()
            return
        }
        changePhoneDialog =
            NomalDialog.Builder(requireContext())
                .setContentView(R.layout.view_dialog_count_down)
                .setOnClickListener(R.id.tv_know) { dialog, _ ->
                    countDownProgress?.stop()
                    dialog?.dismiss()
                }
                .create()
        changePhoneDialog?.show()
        tvCountDownConstant = changePhoneDialog?.findViewById(R.id.tvCountDownConstant)
        // An empty message leaves the layout's own text in place.
        if (constant.isNotEmpty()) {
            tvCountDownConstant?.text = constant
        }

        countDownProgress = changePhoneDialog?.findViewById(R.id.countDownProgress)
        // When the circular countdown ends, the dialog closes by itself. Tapping tv_know stops the
        // countdown and closes it sooner.
        countDownProgress?.setCountdownFinishListener(object : CircleProgressbar.OnCountdownFinishListener {
            override fun onFinish() {
                changePhoneDialog?.dismiss()
            }
        })
        countDownProgress?.start()
    }


    override fun observe() {
        super.observe()
        mViewModel.run {
            // A successful unregister clears the user and settings stores, closes every activity
            // and opens the login screen by its action string.
            unregisterResult.observe(viewLifecycleOwner) {
                if (it) {
                    UserInfoStore.clearUserInfo()
                    SettingsStore.clearSettingsInfo()
                    ActivityHelper.finishAll()
                    ActivityHelper.start("com.talnetra.qiangshengdriver.login")
                }

            }

            loadingStatus.observe(viewLifecycleOwner) {
                if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
            }

            // Logout runs the same cleanup as unregister, and in addition releases CanClickHelper.
            logouted.observe(viewLifecycleOwner) {
                if (it) {
                    LogUtils.e("退出 ------------------------- ")
                    UserInfoStore.clearUserInfo()
                    SettingsStore.clearSettingsInfo()
                    ActivityHelper.finishAll()
                    CanClickHelper.release()
                    ActivityHelper.start("com.talnetra.qiangshengdriver.login")
                }
            }

            // The comparison with true also copes with a null value.
            sendUnregisterCodeSuccess.observe(viewLifecycleOwner) {
                if (it == true) {
                    ConfirmUnregisterActivity.start()
                }
            }

            lastChangeTimesBean.observe(viewLifecycleOwner) {
                // The server cap decides the outcome. For example, with max_times 3, a
                // current_times of 3 shows the toast, while 2 opens the change-phone screen.
                if (it.current_times >= it.max_times) {
                    showToast("今日已经修改登录手机号${it.current_times}次建议明天进行修改")
                } else {
                    ChangePhoneAvtivity.startActivity()
                }
            }

        }

        // These event-bus observers are tied to the fragment's own lifecycle, while the ViewModel
        // observers above use viewLifecycleOwner.
        LiveEventBus.get("mini_revenue_change", Boolean::class.java).observe(this) {
            showOrHideMiniRevenue(it)
        }


        LiveEventBus.get("driver_tags", List::class.java).observe(this) {
            mAdapter?.apply {
                // At most four tags are shown. Any longer list is cut to its first four items.
                if (it.size > 4) {
                    setNewData(it.take(4) as MutableList<com.talnetra.common.model.bean.TagBean>?)
                } else {
                    setNewData(it as MutableList<com.talnetra.common.model.bean.TagBean>)
                }
            }
        }
    }


    override fun onDestroy() {
        // Disposing here stops a running unregister countdown from updating the dialog after the
        // fragment is gone.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    override fun layoutRes(): Int = R.layout.fragment_left_menus

    override fun viewModelClass() = MainViewModel::class.java


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher, which then calls the annotated handler that
        // matches the request code and grant result.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    //打电话
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callService() {
        // Runs only once CALL_PHONE is granted. It dials the service number held by
        // CanClickHelper.
        OrderUtils.callPhoneImid(requireContext(), CanClickHelper.getServicePhoneNo())
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun getCallPermissionDenied() {
        // After a denial, a hint dialog is shown whose action asks for the permission again.
        PermissionSettingDialog.showHint(requireContext(), getString(R.string.dadianhua)) {
            it.dismiss()
            callServiceWithPermissionCheck()
        }
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    fun getCallPermissionNeverAskAgain() {
        // After "never ask again", the dialog points the user to system settings, since a new
        // request would not be shown.
        PermissionSettingDialog.showSetting(requireContext(), getString(R.string.dadianhua))
    }

    //重新定位
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun getLocation() {
        // The relocation event is posted before the service hall page opens.
        LiveEventBus.get("relocation", Boolean::class.java).post(true)
        goServerCenter()
    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation() {
        // When a rationale is due, the settings dialog is shown rather than a plain explanation.
        PermissionSettingDialog.showSetting(requireContext(), getString(R.string.dingwei))
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        // A denial and a permanent denial both end with the same toast.
        showToast("请去设置页面打开定位")
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        showToast("请去设置页面打开定位")
    }

}
