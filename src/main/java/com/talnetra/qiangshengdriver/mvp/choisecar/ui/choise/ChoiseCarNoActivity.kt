/*
 * Lets the driver type a plate number on a custom plate keyboard and submits it for a vehicle
 * status check. The field is pre-filled from the stored last plate, or from the quick-order plate
 * when opened with the quick-type flag. Confirm first passes the location permission check in the
 * dispatcher file; on grant, getLocation calls goChoiseCarNo, which asks the view model for
 * vehicle status. The carNoBean observer writes the result into SettingsStore and then routes on
 * the returned status key. carNo is shared between the submit path and that routing.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.talnetra.common.base.BaseActivity
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.VehicleStatusBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.keyboard.KeyboardUtil
import com.talnetra.keyboard.plate.PlateView
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.comfirm.ConfirmCarNoActivity
import kotlinx.android.synthetic.main.activity_choise_car_no.*

/**
 *  订单选择车牌号页面
 */
class ChoiseCarNoActivity : BaseVmActivity<ChoiseCarNoViewModel>() {

    // Created in initKeyBoard at the end of initWidgets; while null, the toolbar and touch
    // handlers do nothing and the back key falls through to the default handling.
    private var keyboardUtil: KeyboardUtil? = null
    // Read from the intent in saveData; picks which stored plate is pre-filled and which
    // mode-switch events are posted for key "1".
    private var isFromQuickType = false//是否是顺风单选择车辆进来的
    // Holds the pre-filled plate, then the submitted one; jumpToSelectedCar reads it when the
    // status result arrives.
    private var carNo: String? = null

    override fun layoutRes(): Int {
        return R.layout.activity_choise_car_no
    }

    override fun viewModelClass(): Class<ChoiseCarNoViewModel> {
        return ChoiseCarNoViewModel::class.java
    }

    // The extra must be read before initWidgets, because showLocalCarNo depends on
    // isFromQuickType.
    override fun saveData(savedInstanceState: Bundle?) {
        isFromQuickType = intent.getBooleanExtra(PARAMS_IS_FROM_QUICK_TYPE, false)
        initWidgets()
    }

    private fun initWidgets() {
        // Toolbar back hides the custom keyboard if it is open and otherwise closes the page.
        toolChoiseCarNo.setLeftIconClickListener {
            keyboardUtil?.apply {
                if (isShowing) hideKeyboard() else ActivityHelper.finish(ChoiseCarNoActivity::class.java)
            }
        }

        // Returning false leaves the touch unconsumed, so the plate view still handles it after
        // the keyboard is reopened.
        plateViewChoiseCarNo.findViewById<LinearLayout>(R.id.llViewPlate).setOnTouchListener { v, event ->
            keyboardUtil?.showSoftKeyboard()
            false
        }
        // Touching elsewhere in the layout closes the custom keyboard.
        clChoiseCarNo.setOnTouchListener { v, event ->
            keyboardUtil?.apply {
                hideKeyBoard()
            }
            false
        }

        // Submission waits for location permissions; goChoiseCarNo runs only after they are
        // granted.
        btnChoiseCarNoConfirm.setOnClickListener {
            getLocationWithPermissionCheck()
        }
        plateViewChoiseCarNo.findViewById<EditText>(R.id.etViewPlate).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null) {
                    // A plate needs at least 7 characters: 6 keeps confirm disabled and 7 enables
                    // it.
                    btnChoiseCarNoConfirm.isEnabled = charSequence.length >= 7
                }
            }

            override fun afterTextChanged(editable: Editable?) {


            }
        })
        toolChoiseCarNoName.text = "${UserInfoStore.lastName}师傅"
        showLocalCarNo()
        initKeyBoard()
    }

    /**
     * 显示上次登录时车牌号   顺风车需要获取上次顺风车车牌号
     */
    private fun showLocalCarNo() {
        // The quick-order flow keeps its own stored plate, separate from the regular last-used
        // plate.
        carNo = if (isFromQuickType) UserInfoStore.quickCarNo else UserInfoStore.lastUseCarNo
        carNo?.let { no ->
            if (no.length >= 7) {
                val plateView = findViewById<PlateView>(R.id.plateViewChoiseCarNo)
                plateView.findViewById<EditText>(R.id.etViewPlate).apply {
                    // setText fires the TextWatcher, so a valid pre-filled plate enables confirm;
                    // the cursor is placed at the end.
                    setText(no)
                    setSelection(no.length)
                    requestFocus()
                }
                // The plate view's own display is updated as well as its inner EditText.
                plateView.showText(no)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Shows the progress dialog while the view model reports loading and dismisses it
        // otherwise.
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })

        mViewModel.carNoBean.observe(this, Observer {
            val serviceCardNo = UserInfoStore.serviceCardNo
            val lastLoginServiceNo = SettingsStore.lastLoginServiceNo
            // When no service number is stored yet, or it differs from the current user's
            // serviceCardNo, the saved order type and channel choices are cleared, so a new driver
            // does not inherit them.
            if ("" == lastLoginServiceNo || ("" != lastLoginServiceNo && lastLoginServiceNo != serviceCardNo)) {
                SettingsStore.lastLoginServiceNo = serviceCardNo
                SettingsStore.setCanGetOrdertype(null, false)
                SettingsStore.setCanGetOrderChannel(null, false)
            }
            // Types with authCar become selected. Only when getIsFirstInterSettings() is 0 are
            // channels whose car_types contain that type code selected too.
            it.ava_operation_types?.forEach { type ->
                if (type.authCar) {
                    type.isSelected = true
                    it.paidChannels.forEach { channel ->
                        if (SettingsStore.getIsFirstInterSettings() == 0) {
                            if (channel.car_types?.contains(type.operationTypeCode) == true) {
                                channel.isSelected = true
                            }
                        }
                    }
                }
            }
            // A null operation_type is stored as 0.
            SettingsStore.operationType = it.operation_type ?: 0
            SettingsStore.supplieCode = it.getsupplier_code()

            // The bean is saved with its selections after the clear above, so the clear must come
            // first.
            SettingsStore.setCanGetOrdertype(it, true)
            SettingsStore.setCanGetOrderChannel(it, true)
            // Without vehicle_status nothing navigates. accept is copied from auto_accept only
            // while it is false.
            it.vehicle_status?.let { it1 ->
                if (!SettingsStore.accept) {
                    SettingsStore.accept = it.auto_accept
                }
                jumpToSelectedCar(it1)
            }
        })
    }


    /**
     * 验证车牌成功跳转至下一步
     */
    private fun jumpToSelectedCar(bean: VehicleStatusBean) {
        // Key "1" posts the car and mode events and closes the page, "2" opens
        // ConfirmCarNoActivity with the plate, and any other key shows bean.value as a toast.
        when (bean.key) {
            "1" -> {
                carNo?.apply {
                    // Both branches post false on change_quick_mode; the first also clears
                    // qickMode, and the second also posts true on change_quick_mode_rev.
                    if (!isFromQuickType && SettingsStore.qickMode) {
                        SettingsStore.qickMode = false
                        Bus.get<Boolean>("change_quick_mode").post(false)
                    } else {
                        Bus.get<Boolean>("change_quick_mode").post(false)//关闭顺风单模式
                        Bus.get<Boolean>("change_quick_mode_rev").post(true)
                    }
                    Bus.get<ChoiseCarSuccessBean>("change_car_no").post(ChoiseCarSuccessBean(this))
                    // Posted 500 ms after change_car_no.
                    Bus.get<ChoiseCarSuccessBean>("is_need_change_car")
                        .postDelay(ChoiseCarSuccessBean(this), 500)
                }
                // The page closes even when carNo is null.
                ActivityHelper.finish(ChoiseCarNoActivity::class.java)
            }
            "2" -> {
                carNo?.let {
                    ConfirmCarNoActivity.start(it)
                }
            }
            else -> {
                bean.value?.let { showToast(it) }
            }
        }
    }

    private fun hideKeyBoard() {
        keyboardUtil?.apply {
            if (isShowing) {
                hideKeyboard()
            }
        }
    }

    // With keyboardUtil null, or for any other key, the default handling runs.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While keyboardUtil exists, the back key is consumed. It hides the custom keyboard if shown,
        // otherwise it closes the page.
        return if (keyboardUtil == null || keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else {
            keyboardUtil?.apply {
                if (isShowing) {
                    hideKeyboard()
                } else {
                    ActivityHelper.finish(ChoiseCarNoActivity::class.java)
                }
            }
            true
        }
    }

    private fun initKeyBoard() {
        // The steps run in order: suppress the system keyboard on the EditText, set keyboard type
        // 2, bind the PlateView, attach to the EditText, then show the keyboard.
        keyboardUtil = KeyboardUtil(this, false)
        keyboardUtil?.hideSystemSofeKeyboard(
            this,
            findViewById<PlateView>(R.id.plateViewChoiseCarNo).findViewById<EditText>(R.id.etViewPlate)
        )
        keyboardUtil?.setKeyboardType(2)
        keyboardUtil?.bindPlate(findViewById<PlateView>(R.id.plateViewChoiseCarNo))
        keyboardUtil?.attachTo(findViewById<PlateView>(R.id.plateViewChoiseCarNo).findViewById<EditText>(R.id.etViewPlate))
        keyboardUtil?.showSoftKeyboard()
    }

    private fun goChoiseCarNo() {
        // The relocation event is posted before the plate is read.
        Bus.get<Boolean>("relocation").post(true)
        hideKeyBoard()
        val text =
            plateViewChoiseCarNo.findViewById<EditText>(R.id.etViewPlate).text
        // Surrounding spaces are trimmed, and the result is never null, so the query always runs.
        carNo = text.trim().toString()
        carNo?.let {
            mViewModel.queryVehicleStatus(it)
        }
    }

    companion object {
        const val PARAMS_IS_FROM_QUICK_TYPE = "params_is_from_quick_type"//是否是顺风单
        const val TYPE_QUICK_TYPE = 1
        /**
         * 进入页面
         * @param type 是否是点击顺风单添加车牌号重新进来的 是才需要获取顺风车车牌
         */
        fun start(type: Boolean = false) {
            // The flag travels as an intent extra under PARAMS_IS_FROM_QUICK_TYPE and is read back
            // in saveData.
            val params = mutableMapOf<String, Any>()
            params[PARAMS_IS_FROM_QUICK_TYPE] = type
            ActivityHelper.start(ChoiseCarNoActivity::class.java, params)
        }
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the answer to the dispatcher extension, which decides among getLocation,
        // onLocationDenied and onLocationNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    // The dispatcher calls this only once every location permission is held.
    fun getLocation() { goChoiseCarNo() }

    // Used instead of a request when a rationale should be shown, pointing the driver to the
    // settings dialog.
    fun showRationaleForLocation() { PermissionSettingDialog.showSetting(BaseActivity.mContext, getString(R.string.dingwei)) }

    fun onLocationDenied() {
        showToast("请去设置页面打开定位")

    }

    // Gives the same toast as onLocationDenied.
    fun onLocationNeverAskAgain() {
        showToast("请去设置页面打开定位")
    }
}
