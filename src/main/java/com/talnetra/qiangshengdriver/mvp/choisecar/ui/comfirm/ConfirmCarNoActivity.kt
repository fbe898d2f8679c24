/*
 * Shows the plate number passed in by intent and lets the driver confirm using that vehicle once a
 * checkbox is ticked. start() puts the plate into the launch params, and saveData reads it back
 * before wiring the widgets. The confirm button calls the view model's confirmVehicleUse, and a
 * true value on confirmCar broadcasts the new plate and quick-mode flags over LiveEventBus. It
 * then closes both the choose and confirm screens.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.comfirm

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoViewModel

class ConfirmCarNoActivity : BaseVmActivity<ChoiseCarNoViewModel>() {

    companion object {
        /**
         * 启动方法
         *
         * @param carNo 车牌号
         */
        fun start(carNo: String) {
            // ActivityHelper.start receives the extras as a key-to-value map, keyed by
            // EXTRA_CAR_NO.
            val params: MutableMap<String, Any?> = LinkedHashMap()
            params[EXTRA_CAR_NO] = carNo
            ActivityHelper.start(ConfirmCarNoActivity::class.java, params)
        }

        //传入的车牌号
        const val EXTRA_CAR_NO = "extra_car_no"
    }

    /**
     * Null when the intent lacks EXTRA_CAR_NO; the label stays unset and the confirm click does
     * nothing.
     */
    private var carNo: String? = null // 车牌号

    override fun saveData(savedInstanceState: Bundle?) {
        this.carNo = intent.getStringExtra(EXTRA_CAR_NO)
        // carNo must be read before initWidgets, because the plate label is filled once at setup
        // time.
        initWidgets()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            loadingStatus.observe(this@ConfirmCarNoActivity) {
                if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
            }
            // Only a true value acts; false or repeated false values leave the screen open.
            confirmCar.observe(this@ConfirmCarNoActivity) {
                if (it) {
                    carNo?.let { carNo ->
                        LiveEventBus.get("change_car_no", ChoiseCarSuccessBean::class.java)
                                .post(ChoiseCarSuccessBean(carNo))
                        // javaObjectType gives the boxed java.lang.Boolean class the generic
                        // channel needs; Boolean::class.java would be the primitive type.
                        LiveEventBus.get("change_quick_mode", Boolean::class.javaObjectType)
                                .post(false)
                        LiveEventBus.get("change_quick_mode_rev", Boolean::class.javaObjectType)
                                .post(true)
                        // Posted 500 ms after the other three events, so listeners on this channel
                        // receive it after them.
                        LiveEventBus.get("is_need_change_car", ChoiseCarSuccessBean::class.java)
                                .postDelay(ChoiseCarSuccessBean(carNo), 500L)
                    }
                    //关闭相关界面
                    ActivityHelper.finish(
                            ChoiseCarNoActivity::class.java,
                            ConfirmCarNoActivity::class.java
                    )
                }
            }
        }
    }

    /**
     * 初始化控件
     */
    private fun initWidgets() {
        //显示车牌号
        carNo?.let {
            findViewById<TextView>(R.id.toolConfirmCarNoName)
                    .text = it
        }

        //按钮点击监听
        findViewById<MaterialButton>(R.id.btnConfirmCarNoCheck)
                .setOnClickListener {
                    // The plate is read at click time, so a null plate silently skips the request.
                    carNo?.let { carNo ->
                        mViewModel.confirmVehicleUse(carNo)
                    }
                }

        //返回到重新匹配界面
        findViewById<MaterialButton>(R.id.btnConfirmCarNoBack)
                .setOnClickListener {
                    // Closes only this screen, leaving ChoiseCarNoActivity open so another vehicle
                    // can be matched.
                    ActivityHelper.finish(ConfirmCarNoActivity::class.java)
                }

        //告知司机checkBox
        findViewById<AppCompatCheckBox>(R.id.cbConfirmCar)
                .setOnCheckedChangeListener { _, isChecked ->
                    findViewById<MaterialButton>(R.id.btnConfirmCarNoCheck)
                            .isEnabled = isChecked
                }

        findViewById<CustomToolBar>(R.id.toolConfirmCarNo)
                .setLeftIconClickListener {
                    // The toolbar back icon behaves like the back button and finishes only this
                    // screen.
                    ActivityHelper.finish(ConfirmCarNoActivity::class.java)
                }
    }

    override fun layoutRes(): Int = R.layout.activity_confirm_car_no

    override fun viewModelClass(): Class<ChoiseCarNoViewModel> = ChoiseCarNoViewModel::class.java
}
