/*
 * Runs the driver's home screen. One order button moves the driver between going to work, pausing
 * orders and taking orders. A location-permission gate leads to a start-of-work check, and that
 * check branches into face verification flows or car selection. The duty state lives in
 * currentDriverStatus and is changed only by changeDriverStatus, which also writes SettingsStore
 * and posts "update_driver_status" on the Bus. MainViewModel LiveData and Bus events registered in
 * observe() feed results back. NettyClient callbacks, registered in initData and unregistered in
 * release, switch to car-machine mode and show or dismiss reservation-order dialogs.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseFragment
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.FileUtils
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.common.widgets.ReserveOrderShowDialog
import com.talnetra.qiangshengdriver.common.widgets.RevChangeCarDialog
import com.talnetra.qiangshengdriver.mvp.carinfo.CarInfoRecognizeActivity
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.facerecognition.FaceRecognitionResultActivity
import com.talnetra.qiangshengdriver.mvp.login.FaceCheckActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainViewModel
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.WorkFragment
import com.talnetra.qiangshengdriver.mvp.reservationorders.ReservationOrdersActivity
import com.talnetra.qiangshengdriver.mvp.settings.SettingsActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.ReserveOrderHartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve

import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class HomeFragment : BaseVMFragment<MainViewModel>(), OrderSocketObserve {

    /**
     * The child fragment now shown in R.id.flFgHome. showFragment compares against it to hide the
     * previous child and to skip a repeat of the same one.
     */
    private var currentFragment: BaseFragment? = null
    private var workFragment: WorkFragment? = null

    /**
     * Set by onVisible and onInvisible. handler101TypeReserveOrderShow reads it to choose between
     * showing a dialog and only speaking a prompt.
     */
    private var currentFragmentVisible: Boolean = false
    private var topViewAnimtor: ViewPropertyAnimator? = null
    private var bottomNavigationViewAnimtor: ViewPropertyAnimator? = null
    private var compat: SpeechCompound? = null
    private var currentDriverStatus: DriverStatus = DriverStatus.GO_WORK
    /**
     * Id of the reservation order whose dialog is on screen; 0 means none.
     * handler102TypeReserveOrderDismiss dismisses the dialog only when an incoming id equals this
     * value.
     */
    private var currentShowRevOrderId: Long = 0L
    /**
     * Seeded from SettingsStore in initData and then updated only by
     * handlerCarMachineOnlineChange. While true, a chosen car number does not move the driver into
     * PAUSE_ORDER.
     */
    private var currentCarMachineOnline: Boolean = false
    private var reserveOrderShowDialog: ReserveOrderShowDialog.Builder? = null
    private var workMetaInfos: String? = null
    /**
     * Saved when the token arrives so the later workRealNameImg step can send it to
     * queryWorkVerifyResult together with the uploaded image result.
     */
    private var workVerifyToken: String? = null
    /** 重建（如切换夜间模式）前的在岗状态，只在重建后的 initView 里用 */
    private var restoredDriverStatus: DriverStatus? = null

    companion object {
        /**
         * Takes no arguments and returns a fresh instance on every call.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        currentFragmentVisible = false
        // The dialog is dismissed and the shown id is reset when the page is hidden. This way a
        // later 102 notification for that id does not try to dismiss it again.
        if (reserveOrderShowDialog?.isCreated() == true && reserveOrderShowDialog?.isShowing() == true) {
            reserveOrderShowDialog?.dismiss()
            currentShowRevOrderId = 0L
        }
    }

    override fun onVisible() {
        super.onVisible()
        currentFragmentVisible = true
    }

    override fun initData() {
        super.initData()
        // Registers for socket decoder callbacks; release removes this same registration.
        NettyClient.getInstance().registerDecoderObserve(this)
        initLeftSettingsFragment()
        compat = SpeechCompound(requireContext())
        currentCarMachineOnline = SettingsStore.getCarMachineOnline()
    }

    /**
     * restoredDriverStatus is assigned before the super call, and initView reads it and then
     * clears it. ViewModelStore.clear() calls onCleared on every held ViewModel and empties the
     * store, so mViewModel is later obtained as a new instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 重建时沿用之前的在岗状态；旧 ViewModel 里已处理过的结果（如上班检查）不再交给新页面
        restoredDriverStatus = savedInstanceState?.getSerializable("driver_status") as DriverStatus?
        if (savedInstanceState != null) viewModelStore.clear()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The key "driver_status" must match the one read in onViewCreated. An enum is Serializable,
     * so it can be stored this way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("driver_status", currentDriverStatus)
    }

    override fun initView() {
        super.initView()
        initWidgets()
        // Precedence is a restored state first, then CAR_MACHINE_ONLINE if the store says the car
        // machine is online, otherwise GO_WORK.
        changeDriverStatus(restoredDriverStatus ?: if (SettingsStore.getCarMachineOnline()) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)
        // Cleared after the first changeDriverStatus so that later state changes run their helper
        // calls and speech again.
        restoredDriverStatus = null
        bottomViewChange(SettingsStore.getQickMode())
    }

    /**
     * 状态改变
     */
    private fun changeDriverStatus(driverStatus: DriverStatus) {
        // Every state except GO_WORK marks the car online, CAR_MACHINE_ONLINE included. For
        // example, GO_WORK stores false and PAUSE_ORDER stores true.
        SettingsStore.setCarOnline(driverStatus != DriverStatus.GO_WORK)
        currentDriverStatus = driverStatus
        // The button label names the action of the next tap, not the current state. START_ORDER
        // calls pauseOrderStatus and shows the start_order text, while PAUSE_ORDER calls
        // startWorkStatus and shows the pause_order text. CAR_MACHINE_ONLINE reuses the go_work
        // text on a gray background.
        when (driverStatus) {
            DriverStatus.GO_WORK -> {
                view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.apply {
                    text = resources.getString(R.string.go_work)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorCommonBlue))
                }
            }
            DriverStatus.START_ORDER -> {
                view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.apply {
                    if (restoredDriverStatus == null) { // 重建只恢复显示，不再改状态、播报
                        DriverStatusHelper.pauseOrderStatus()
                        compat?.startSpeakLocalNew(this@HomeFragment.requireContext(), R.raw.have_a_rest_pause_order, true)
                    }
                    text = resources.getString(R.string.start_order)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorCommonBlue))
                }
            }
            DriverStatus.PAUSE_ORDER -> {
                view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.apply {
                    if (restoredDriverStatus == null) {
                        DriverStatusHelper.startWorkStatus()
                        compat?.startSpeakLocalNew(this@HomeFragment.requireContext(), getStartWorkAudio(), true)
                    }
                    text = resources.getString(R.string.pause_order)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bgColorEight))
                }
            }
            DriverStatus.CAR_MACHINE_ONLINE -> {
                view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.apply {
                    text = resources.getString(R.string.go_work)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorCommonGray))
                }
            }
            else -> {
            }
        }
        // Only PAUSE_ORDER stores "2". GO_WORK, START_ORDER and CAR_MACHINE_ONLINE all store "1".
        SettingsStore.setDriverStatus(if (driverStatus == DriverStatus.PAUSE_ORDER) "2" else "1")
        // Posted on every call, including the restore in initView, so Bus observers always see the
        // displayed state.
        Bus.get<DriverStatus>("update_driver_status").post(driverStatus)
    }

    /**
     * 获取上班语音
     */
    private fun getStartWorkAudio(): Int {
        // Three checks run in order. A blank stored value picks start_order. A bean that is null
        // or has empty paidChannels also picks start_order. Otherwise the channel list picks the
        // open or close announcement.
        val canGetOrderType = SettingsStore.getCanGetOrderType()
        if (canGetOrderType.isNullOrBlank()) {
            return R.raw.start_order
        }
        val carNoBean = GSON.fromJson(canGetOrderType, CarNoBean::class.java)
        // isEmpty on a null bean or a null list yields null, and null != false is true, so a
        // missing channel list takes the start_order branch too.
        if (carNoBean?.paidChannels?.isEmpty() != false) {
            return R.raw.start_order
        }
        // For example, paidChannels has one entry and the stored channel array is empty, so the
        // result is start_work_and_new_taxi_close.
        val array = SettingsStore.getCanGetOrderCannels().asList()
        return if (array.isEmpty()) R.raw.start_work_and_new_taxi_close else R.raw.start_work_and_new_taxi_open
    }

    /**
     * 初始化组件点击
     */
    private fun initWidgets() {
        view?.findViewById<MaterialButton>(R.id.tv_quick_mode)?.setOnClickListener {
            ChoiseCarNoActivity.start(false)
        }
        initBottomSettingsView()
        // Returning true consumes the long press, so the normal click listener does not also fire
        // for it.
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.setOnLongClickListener {
            btnLongClick()
            true
        }
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.setOnClickListener {
            btnClick()
        }
    }

    /**
     * Going off work by long press is accepted only in START_ORDER. The driverOffWork observer
     * checks the same state before it resets anything.
     */
    private fun btnLongClick() {
        if (currentDriverStatus == DriverStatus.START_ORDER) {
            mViewModel.offWork()
        }
    }

    /**
     * A tap flips between START_ORDER and PAUSE_ORDER. In GO_WORK it starts the permission-gated
     * start-of-work path, and in CAR_MACHINE_ONLINE it only shows a notice.
     */
    private fun btnClick() {
        when (currentDriverStatus) {
            DriverStatus.GO_WORK -> {
                getLocationWithPermissionCheck()
            }
            DriverStatus.START_ORDER -> {
                changeDriverStatus(DriverStatus.PAUSE_ORDER)
            }
            DriverStatus.PAUSE_ORDER -> {
                changeDriverStatus(DriverStatus.START_ORDER)
            }
            DriverStatus.CAR_MACHINE_ONLINE -> {
                showCarOnlinDialog()
            }
            else -> {

            }
        }
    }

    /**
     * 展示车机已经上班的提醒
     */
    private fun showCarOnlinDialog() {
        // A single-button notice whose button just dismisses it; the driver state is left
        // unchanged.
        MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .showSingleButton(true)
                .setSingleConfirmText("知道了")
                .setContent("车机牌62580已经上班，不能重复上班！")
                .setSingleConfirmBg(R.drawable.shape_blue_bg_radius_5)
                .setSingleConfirmClickListener { alertDialog, _ ->
                    alertDialog?.dismiss()
                }
                .show()
    }

    /**
     * 处理上班检查结果
     */
    private fun handleStartWorkCheck(bean: StartWorkCheckBean?) {
        // Decision table: a null bean gives a retry toast. need_live_verify false goes to car
        // selection. verify_type 1 with auth_type 1 runs the ZIMFacade flow, and with auth_type 2
        // opens FaceCheckActivity. verify_type 2 opens FaceRecognitionResultActivity. Any other
        // type toasts unsupported.
        if (bean == null) {
            showToast("上班检查失败，请重试")
            return
        }
        if (!bean.need_live_verify) {
            //不需要实人认证  跳转选择车牌
            ActivityHelper.start(ChoiseCarNoActivity::class.java)
            return
        }
        // auth_type is only inspected when verify_type is 1. For verify_type 2 it is passed
        // through unchanged with the register number and URL.
        when (bean.verify_type) {
            1 -> {
                when (bean.auth_type) {
                    1 -> {
                        startZimVerifyFlow()
                    }
                    2 -> {
                        FaceCheckActivity.startForWork(bean.auth_type)
                    }
                    else -> {
                        showToast("暂不支持的认证方式")
                    }
                }
            }
            2 -> {
                FaceRecognitionResultActivity.startForWork(bean.auth_type, bean.out_register_no, bean.alipay_verify_url)
            }
            else -> {
                showToast("暂不支持的认证方式")
            }
        }
    }

    /**
     * 阿里云人脸识别
     */
    private fun startZimVerifyFlow() {
        // The SDK is installed and its meta info collected before the token request, because the
        // ViewModel needs that meta info to obtain a verify token. The token comes back through
        // the workVerifyTokenBean observer, which calls runZimVerify.
        ZIMFacade.install(BaseApplication.getInstance())
        workMetaInfos = ZIMFacade.getMetaInfos(BaseApplication.getInstance())
        mViewModel.getWorkVerifyToken(workMetaInfos)
    }

    private fun runZimVerify(token: String?) {
        val zimFacade = ZIMFacadeBuilder.create(requireActivity())
        val extParams = HashMap<String, String>()
        extParams["ext_params_key_use_video"] = "true"
        extParams["ext_params_key_face_progress_color"] = "#FF0000"
        // Verification is started with the ViewModel-issued token. The extra params ask for video
        // capture and set the progress color to red.
        zimFacade.verify(token, true, extParams) { response ->
            when (response.code) {
                // Only code 1000 with a returned bitmap uploads it. Every other code counts as
                // failure.
                1003, 2002, 2003 -> showToast("刷脸失败，请重试")
                1000 -> response.bitmap?.let { upLoadWorkImg(it) } ?: showToast("刷脸失败，请重试")
                else -> showToast("刷脸失败，请重试")
            }
            true
        }
    }

    /**
     * 阿里云人脸认证
     */
    private fun upLoadWorkImg(bitmap: ByteArray) {
        // The name combines the service card number and the current day, for example
        // "<cardNo>-<day>.jpg". It is stored under the DriveRealName folder of the app's external
        // files directory, which mkdir creates when missing.
        val fileName = "${UserInfoStore.getServiceCardNo()}" + "-${DateUtils.getCurrentDay()}" + ".jpg"
        val dir = BaseApplication.getInstance().getExternalFilesDir(null)
        val file = File(dir?.absolutePath + "/" + "DriveRealName")
        if (!file.exists()) {
            file.mkdir()
        }
        val zimLogPath = file.absolutePath + "/" + fileName
        // FileUtils writes the verification image bytes to that path. A same-day retry for the
        // same card therefore targets the same file name.
        val file1 = FileUtils.bytesToFile(bitmap, zimLogPath, fileName)
        val map = LinkedHashMap<String, RequestBody>()
        map["authType"] = getRequestBody("1")
        map["serviceNo"] = getRequestBody(UserInfoStore.getServiceCardNo())
        // No upload is made and nothing is shown when bytesToFile returns null. The form parts
        // authType "1" and serviceNo are built in insertion order by the LinkedHashMap.
        if (file1 != null) {
            val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file1)
            val body = MultipartBody.Part.createFormData("file", file1.name, requestFile)
            mViewModel.uploadWorkVerifyPic(map, body)
        }
    }

    private fun getRequestBody(value: String?): RequestBody {
        // The value must be non-null; the !! throws NullPointerException on null, for example when
        // the stored service card number is null.
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value!!)
    }


    private fun initBottomSettingsView() {
        view?.findViewById<View>(R.id.btnFmHomeOrderSettings)?.noQuickClick {
            SettingsActivity.start()
        }
    }

    private fun createDialog(bean: ReserveOrderHartBackBean?) {
        // Any dialog still on screen from this builder is dismissed first, so at most one
        // reservation dialog from this fragment is visible.
        reserveOrderShowDialog?.run {
            if (isShowing()) {
                dismiss()
            }
        }
        // Cancel only closes the dialog. Confirm also posts "change_show_rev_order_list" so
        // listeners can show the reservation list.
        reserveOrderShowDialog = ReserveOrderShowDialog.Builder(requireActivity())
                .setData(bean)
                .setCancelClickListener { alertDialog, _ ->
                    alertDialog?.dismiss()
                }
                .setConfirmClickListener { alertDialog, _ ->
                    alertDialog?.dismiss()
                    Bus.get<Boolean>("change_show_rev_order_list").post(true)
                }
        reserveOrderShowDialog?.show()
    }

    private fun initLeftSettingsFragment() {
        // 恢复时（如切换夜间模式）工作页已在子 FragmentManager 里
        workFragment = childFragmentManager.findFragmentById(R.id.flFgHome) as? WorkFragment ?: WorkFragment.getInstance()
        // The work page is reused from the child FragmentManager when present, otherwise created.
        // currentFragment is null on first call, so nothing is hidden.
        showFragment(workFragment!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach only two levels down. A child that has its own children passes the call to
        // them and does not receive it itself; a childless child receives it directly.
        if (childFragmentManager.fragments.size > 0) {
            for (mFragment in childFragmentManager.fragments) {
                if (mFragment.childFragmentManager.fragments.size > 0) {
                    for (cFragment in mFragment.childFragmentManager.fragments) {
                        cFragment.onActivityResult(requestCode, resultCode, data)
                    }
                } else {
                    mFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Two LiveData sources drive the same loading view, so whichever emits last decides
        // whether it shows LOADING or COMPLETED.
        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            view?.findViewById<BaseLoadingView>(R.id.loadingFmWork)?.setStatus(if (it) LoadingStatus.LOADING else LoadingStatus.COMPLETED)
        })
        mViewModel.startWorkCheckLoading.observe(viewLifecycleOwner, Observer {
            view?.findViewById<BaseLoadingView>(R.id.loadingFmWork)?.setStatus(if (it) LoadingStatus.LOADING else LoadingStatus.COMPLETED)
        })
        // Delivers the start-of-work check result that getLocation requested through
        // startWorkCheck.
        mViewModel.startWorkCheckBean.observe(viewLifecycleOwner, Observer {
            handleStartWorkCheck(it)
        })
        //获取得token
        mViewModel.workVerifyTokenBean.observe(viewLifecycleOwner, Observer {
            // A null token bean ends the ZIMFacade flow with a toast; otherwise the token is kept
            // and verification starts at once.
            if (it == null) {
                showToast("获取认证信息失败，请重试")
            } else {
                workVerifyToken = it.verify_token
                runZimVerify(it.verify_token)
            }
        })
        //刷脸得到图片
        mViewModel.workRealNameImg.observe(viewLifecycleOwner, Observer {
            // A null or empty value ends the flow with a toast. Otherwise the value is sent for
            // the final result with auth type 1 and the saved token.
            if (it == null || it.isEmpty()) {
                showToast("刷脸失败")
            } else {
                mViewModel.queryWorkVerifyResult(1, workVerifyToken, it)
            }
        })
        //认证结果
        mViewModel.workVerifyResult.observe(viewLifecycleOwner, Observer {
            // Only a non-null result with verify_result true continues to car info recognition.
            // Otherwise the server's fail_prompt is shown, or a default text when the result is
            // null.
            if (it != null && it.verify_result) {
                CarInfoRecognizeActivity.start(1)
            } else {
                showToast(it?.fail_prompt ?: "认证失败")
            }
        })
        //校验银行卡
        mViewModel.queryBankFillValue.observe(viewLifecycleOwner, Observer {
            // Nothing happens when there is no answer or the bank card is already filled.
            // Otherwise the prompt is toasted, with a fixed system-error text when prompt is null.
            if (it == null || it.bankFill) {
                return@Observer
            }
            when {
                it.prompt != null -> {
                    showToast(it.prompt ?: "")
                }
                else -> {
                    showToast("系统错误：[prompt is null]")
                }
            }
        })
        mViewModel.changrCarResult.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The view switch is posted with a delay of 500 after a successful car change.
                Bus.get<Boolean>("change_view_to_resv_my").postDelay(true, 500)
            }
        })

        mViewModel.checkNeedChangeCar.observe(viewLifecycleOwner, Observer {
            if (it != null && it.change_car) {
                //弹出换车弹窗提示
                showChangeCarDialog(it)
            }
        })

        mViewModel.driverOffWork.observe(viewLifecycleOwner, Observer {
            // Acts only in START_ORDER. It hides the smart-code button, clears the car number on
            // the Bus and in UserInfoStore, then returns to GO_WORK and announces stop_work.
            if (it && currentDriverStatus == DriverStatus.START_ORDER) {
                (requireActivity() as? MainActivity)?.hasShowSmartCodeButton(false)
                Bus.get<ChoiseCarSuccessBean>("change_car_no").post(ChoiseCarSuccessBean(""))
                UserInfoStore.setCarNo("")
                changeDriverStatus(DriverStatus.GO_WORK)
                DriverStatusHelper.offWork()
                compat?.startSpeakLocalNew(requireContext(), R.raw.stop_work, true)
            }
        })


        // The Bus observers below are tied to the fragment's own lifecycle, unlike the LiveData
        // observers above, which use viewLifecycleOwner.
        Bus.get<Boolean>("show_bottom_navi").observe(this, Observer {
            view?.findViewById<AppBarLayout>(R.id.ablFmHome)?.visibility = if (it) View.VISIBLE else View.GONE
        })
        Bus.get<Boolean>("change_quick_mode_rev").observe(this, Observer {
            if (it) {
                ActivityHelper.finish(ReservationOrdersActivity::class.java)
                SettingsStore.setQickMode(false)
                bottomViewChange(false)
            }
        })
        Bus.get<Boolean>("change_quick_mode").observe(this, Observer {
            bottomViewChange(it)
        })

        // A non-blank car number starts both the reservation car check and the bank-fill query.
        // The change-car dialog and the bank prompt are handled by their observers above.
        Bus.get<ChoiseCarSuccessBean>("is_need_change_car").observe(this, Observer {
            if (it != null && !it.carNo.isNullOrBlank()) {
                mViewModel.reserveOrderCarCheck(it.carNo)
                mViewModel.queryBankFill()
            }
        })

        // The blank car numbers posted by the off-work and re-choose paths are ignored here. A
        // real car number moves to PAUSE_ORDER unless the car machine is online.
        Bus.get<ChoiseCarSuccessBean>("change_car_no").observe(this, Observer {
            if (!it.carNo.isNullOrBlank()) {
                if (!currentCarMachineOnline) {//如果不是车机上班的方式
                    changeDriverStatus(DriverStatus.PAUSE_ORDER)
                }
            }
        })
        // Returns to GO_WORK and clears the car number. The blank value it posts on
        // "change_car_no" is ignored by the observer above.
        Bus.get<Boolean>("rechoise_car").observe(this, Observer {
            changeDriverStatus(DriverStatus.GO_WORK)
            Bus.get<ChoiseCarSuccessBean>("change_car_no").post(ChoiseCarSuccessBean(""))
            UserInfoStore.setCarNo("")
        })
        // A true value moves to START_ORDER only from another state, so a repeat event does not
        // speak the pause announcement again.
        Bus.get<Boolean>("change_quick_mode_pause").observe(this, Observer {
            if (currentDriverStatus != DriverStatus.START_ORDER) {
                if (it) {
                    changeDriverStatus(DriverStatus.START_ORDER)
                }
            }
        })
    }

    /**
     * 展示换车弹框
     */
    private fun showChangeCarDialog(data: RevChangeCarBean) {
        RevChangeCarDialog.Builder(requireActivity())
                .setData(data)
                .setConfirmClickListener { alertDialog, _ ->
                    alertDialog.dismiss()
                    mViewModel.changeCar(data.oldCarNo)
                }
                .show()
    }

    private fun bottomViewChange(isQuickMode: Boolean) {
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrderSettings)?.setStrokeColor(AppCompatResources.getColorStateList(requireContext(), if (isQuickMode) R.color.textColorWhite else R.color.textColorButton))
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrderSettings)?.setTextColor(ResourcesCompat.getColor(resources, if (isQuickMode) R.color.textColorWhite else R.color.textColorButton, null))
        view?.findViewById<AppBarLayout>(R.id.ablFmHome)?.setBackgroundColor(ResourcesCompat.getColor(resources, if (isQuickMode) R.color.bgColorEleven else R.color.bgColorPrimary, null))
        view?.findViewById<MaterialButton>(R.id.tv_quick_mode)?.visibility = if (isQuickMode) View.VISIBLE else View.GONE
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.visibility = if (isQuickMode) View.GONE else View.VISIBLE
    }

    /**
     * 展示Fragment
     */
    fun showFragment(fragment: BaseFragment) {
        // A transaction is begun on every call but committed only when the fragment changes, so a
        // call with the current fragment does nothing.
        val transaction = childFragmentManager.beginTransaction()
        if (currentFragment != fragment) {
            currentFragment?.let {
                transaction.hide(it)
            }
            currentFragment = fragment
            if (!fragment.isAdded) {
                transaction.add(R.id.flFgHome, fragment)
                    .show(fragment)
                    .commit()
            } else {
                transaction.show(fragment).commit()
            }

        }
    }

    /**
     * CAR_MACHINE_ONLINE, START_ORDER and PAUSE_ORDER all count as working; only GO_WORK does not.
     */
    fun isWorkState(): Boolean {
        return currentDriverStatus != DriverStatus.GO_WORK
    }

    override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {
        // Acts only on a change. For example, going from false to true stores true, posts it on
        // "car_mechine_onlin_notice" and switches to CAR_MACHINE_ONLINE; true to false returns to
        // GO_WORK.
        if (isOnline != currentCarMachineOnline) {//如果状态和上次不同
            currentCarMachineOnline = isOnline
            Bus.get<Boolean>("car_mechine_onlin_notice").post(currentCarMachineOnline)
            changeDriverStatus(if (currentCarMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)
        }
    }

    /**
     * 处理101类型的预约单
     */
    override fun handler101TypeReserveOrderShow(reserve_order_notify: ReserveOrderHartBackBean?) {
        super.handler101TypeReserveOrderShow(reserve_order_notify)
        // Notifications with no id or id 0 are dropped, since 0 also means that no dialog is
        // shown.
        if (reserve_order_notify == null || reserve_order_notify.id == null || reserve_order_notify.id == 0L) {
            return
        }
        //开启快速上班自动派送之后 不显示提醒弹框

        if (currentFragmentVisible && !SettingsStore.getQickMode() && currentDriverStatus != DriverStatus.GO_WORK) {
            // Three outcomes follow. If the page is visible, quick mode is off and the driver is
            // working, the id is remembered and a dialog shows with speech. If the page is hidden
            // under the same conditions, only the go-to-order-center prompt is spoken. Quick mode
            // or GO_WORK does nothing.
            currentShowRevOrderId = reserve_order_notify.id!!
            createDialog(reserve_order_notify)
            compat?.startSpeakLocalNew(requireContext(), R.raw.you_have_a_new_booking_request, false)
        } else if (!SettingsStore.getQickMode() && currentDriverStatus != DriverStatus.GO_WORK) {
            compat?.startSpeakLocalNew(requireContext(), R.raw.you_have_a_new_booking_request_go_order_center, false)
        }
    }

    override fun handler102TypeReserveOrderDismiss(reserve_order_notify: ReserveOrderHartBackBean?) {
        super.handler102TypeReserveOrderDismiss(reserve_order_notify)
        if (reserve_order_notify == null || reserve_order_notify.id == null || reserve_order_notify.id == 0L) {
            return
        }
        // Only a dismissal for the order on screen closes the dialog; ids for other orders leave
        // it alone.
        if (currentShowRevOrderId == reserve_order_notify.id) {
            currentShowRevOrderId = 0L
            reserveOrderShowDialog?.dismiss()
        }
    }

    override fun release() {
        // Undoes the NettyClient registration made in initData, then stops speech and any running
        // animations. The references are cleared before the base release.
        NettyClient.getInstance().unRegisterDecoderObserve(this)
        compat?.release()
        topViewAnimtor?.cancel()
        topViewAnimtor = null
        bottomNavigationViewAnimtor?.cancel()
        view?.findViewById<AppBarLayout>(R.id.ablFmHome)?.clearAnimation()
        bottomNavigationViewAnimtor = null
        workFragment = null
        currentFragment = null
        super.release()
    }

    @NeedsPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Runs only once both location permissions are granted, reached through the generated
     * getLocationWithPermissionCheck from the GO_WORK tap. It asks for relocation and then
     * requests the start-of-work check.
     */
    fun getLocation() {
        Bus.get<Boolean>("relocation").post(true)
        mViewModel.startWorkCheck()
    }

    @OnShowRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Shown when the system wants a rationale before asking again; it opens the settings dialog
     * for the location permission.
     */
    fun showRationaleForLocation() {
        PermissionSettingDialog.showSetting(requireContext(), getString(R.string.dingwei))
    }

    @OnPermissionDenied(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        showToast("为了不影响接单，请去设置页面打开定位")
    }

    @OnNeverAskAgain(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        showToast("请去设置页面打开定位")
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        // The named two-argument call matches only the generated extension function, not this
        // three-argument override, so it does not call itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode = requestCode, grantResults = grantResults)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
