package com.talnetra.common.base

import android.content.Intent
import android.view.View
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.bus.IS_FORGROUND
import com.talnetra.common.common.bus.UPGRAD_OVER
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.floating.EmergencyFloatingManager
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.model.pay.PayRecovery
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.setNightMode
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.lib_common.app.utils.ForegroundCallbacks
import com.talnetra.lib_update.view.UpdateWebActivity
import com.talnetra.common.utils.showToast as toast

/**
 * 新版 Application：继承旧版 lib_common 的 BaseApplication（快捷语、屏幕密度、前后台），
 * 在其上加 Activity 栈、紧急浮标、支付核销，以及同意协议后才启动的三方 SDK。
 */
class BaseApplication : com.talnetra.lib_common.app.base.BaseApplication() {

    /** 录音状态，随心跳上报 */
    var audioSb: String = ""

    private var sdkInited = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // 上次选的日/夜间模式
        setNightMode(SettingsStore.nightMode)
        // 没有它 ActivityHelper.start 会越界
        ActivityHelper.init(this)
        EmergencyFloatingManager.init(this)
        ForegroundCallbacks.get().addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() = Bus.post(IS_FORGROUND, true)
            override fun onBecameBackground() = Bus.post(IS_FORGROUND, false)
        })
        // 上次支付中被杀进程，启动时向服务器核对
        PayRecovery.tryRecover()
    }

    /**
     * 三方 SDK 只在这里启动：SplashActivity 在用户同意协议后调用，重复调用无效。
     */
    fun initThirdPartySdk() {
        if (sdkInited) return
        sdkInited = true
        initSpeech()
        initBugly()
        initJmessage()
    }

    /** 心跳发送间隔（秒），有订单时用 gpsIntervalWithOrder，至少为 1 */
    fun getInterval(): Int = (if (haveOrder) gpsIntervalWithOrder else gpsInterval).coerceAtLeast(1)

    fun showToast(message: CharSequence?) = toast(message)

    fun showToast(resId: Int) = toast(resId)

    /**
     * 版本更新弹窗。type 3 为提示更新，可稍后；其它为强制更新，只能去更新。
     */
    fun showAppUpdateDialog(bean: UpgradeBean) {
        val activity = ActivityHelper.activities.lastOrNull() ?: return
        val optional = bean.isNoticeUpgrade()
        MessageDialog.Builder(activity)
            .setTitle("发现新版本 ${bean.version_name}")
            .setContent(bean.description)
            .showSingleButton(!optional)
            .setConfirmText("立即更新")
            .setSingleConfirmText("立即更新")
            .setCancelText("以后再说")
            .setConfirmClickListener(goUpdate)
            .setSingleConfirmClickListener(goUpdate)
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
                Bus.post(UPGRAD_OVER, true)
            }
            .setCancelable(optional)
            .show()
    }

    // 更新页里的下载交给系统处理
    private val goUpdate = BaseDialog.OnClickListener<View> { dialog, _ ->
        dialog?.dismiss()
        startActivity(Intent(this, UpdateWebActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 进行中订单的状态被服务端同步（socket 301/302），提示司机。
     */
    fun showStatusSynDialog(type: String) {
        val activity = ActivityHelper.activities.lastOrNull() ?: return
        LogUtils.d("showStatusSynDialog $type")
        MessageDialog.Builder(activity)
            .setTitle("状态同步")
            .setContent("当前订单状态已同步更新，请以最新状态为准")
            .showSingleButton(true)
            .setSingleConfirmText("我知道了")
            .setSingleConfirmClickListener { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    companion object {
        lateinit var instance: BaseApplication

        @JvmName("getApp")
        @JvmStatic
        fun getInstance(): BaseApplication = instance

        /** 运营类型，首页基础数据下发 */
        var operationTypeInfos: List<OperationTypeBean>? = null

        /** 无订单时心跳间隔（秒） */
        var gpsInterval: Int = 3

        /** 有订单时心跳间隔（秒） */
        var gpsIntervalWithOrder: Int = 3

        private var haveOrder = false

        /** 由订单 socket 的 300 消息判断 */
        fun setHaveOrder(have: Boolean) {
            haveOrder = have
        }
    }
}
