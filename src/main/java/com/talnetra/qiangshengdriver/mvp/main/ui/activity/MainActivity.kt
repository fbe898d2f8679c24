/*
 * Adds to MainActivity1 a work-state query, a bound audio recorder service and the
 * record-permission callbacks. The bound flag keeps the service bound at most once per activity
 * and unbinds it in onDestroy. Recording starts only once the connection arrives. Creating the
 * activity also marks the face check as done in UserInfoStore.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.mvp.audiorecord.AudioRecorderService
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.HomeFragment

/**
 * 主页面：抽屉菜单、首页、标题栏、定位和订单长连接都在 MainActivity1 里；这里加上在岗状态和录音（权限见 MainActivityPermissionsDispatcher）
 */
class MainActivity : MainActivity1() {

    /**
     * True only after bindService has reported success; it guards against a second bind and
     * controls the unbind.
     */
    private var recorderBound = false

    private val recorderConnection = object : ServiceConnection {
        // Recording starts here, on connection, not when startRecoder is called. The binder is
        // cast to the service's own binder type.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            (binder as AudioRecorderService.AudioRecorderBinder).service.startRecording()
        }

        // Nothing is reset here, so recorderBound stays true after an unexpected disconnect and
        // startRecoder will not bind again.
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 能进主页面即已过登录时的人脸核验：之后启动（有 token）直接进主页面
        UserInfoStore.faceOver = true
    }

    // 首页不在时按未在岗
    fun isWorkState(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fl_main) as? HomeFragment)?.isWorkState() ?: false

    // 绑定录音服务并开始录音；解绑（页面销毁）时服务停止录音并保存
    fun startRecoder() {
        if (!recorderBound) {
            // If bindService returns false, the flag stays false and a later call tries again.
            recorderBound = bindService(Intent(this, AudioRecorderService::class.java), recorderConnection, Context.BIND_AUTO_CREATE)
        }
    }

    fun showRationaleForRecord() {
        // Opens the settings dialog that names the recording and storage permissions.
        PermissionSettingDialog.showSetting(this, "录音和存储")
    }

    fun onRecordDenied() {
        showToast("请去设置页面打开录音权限")
    }

    /**
     * Shows the same message as a plain denial; the driver has to turn the permission on in
     * settings.
     */
    fun onRecordNeverAskAgain() {
        showToast("请去设置页面打开录音权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the base handling, requestCode and grantResults are passed on to the two-argument
        // overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Unbinds before calling super and clears the flag, so the connection is dropped only if
        // it was made.
        if (recorderBound) {
            unbindService(recorderConnection)
            recorderBound = false
        }
        super.onDestroy()
    }
}
