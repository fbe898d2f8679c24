/*
 * A popup panel of driver settings that reads its start values from SettingsStore when it is built
 * and writes the user's changes back there. onCreate sets every switch and radio from those cached
 * values before it attaches the listeners, so the initial state fires no handler. changeMailsUI
 * then matches the radio group to the accept switch. The quick mode switch is the only control
 * that does not write to SettingsStore: it posts a change_quick_mode event and calls the listener
 * passed in. Toggling accept also posts an order status event.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.PartShadowPopupView
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.qiangshengdriver.R

/**
 * 设置弹窗
 */
class BottomSettingsView(
        context: Context,
        lisener : OnCheckChangeLisener
): PartShadowPopupView(context) {
    /**
     * Set once from the constructor argument, and only the quick mode switch calls it.
     */
    private var mLisener : OnCheckChangeLisener ?= null
    /**
     * These copies are read only in initWidgets. The switch handlers update SettingsStore but not
     * these fields, so the fields keep their values from construction.
     */
    private var isAccept = true
    private var isSpeach = true
    private var isAutoNavi = true
    private var isQuickMode = false
    /**
     * The radio group recognises "1", "2", "3" and "all"; any other value, null included, leaves
     * every radio unchecked. Unlike the switch fields, the radio handlers keep this value up to
     * date.
     */
    private var mails : String ?= null
    init {
        mLisener = lisener
        isAccept = SettingsStore.accept
        isSpeach = SettingsStore.speach
        isAutoNavi = SettingsStore.autoNavi
        mails = SettingsStore.mails
        isQuickMode = SettingsStore.qickMode
    }

    interface OnCheckChangeLisener{
        fun onChange()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_bottom_settings
    }

    override fun onCreate() {
        super.onCreate()
        initWidgets()
        // Runs after initWidgets so the radios' enabled state follows the stored accept flag from
        // the start.
        changeMailsUI(isAccept)
    }

    private fun initWidgets() {
        findViewById<Switch>(R.id.switch_popsettings1).isChecked = isAccept
        findViewById<Switch>(R.id.switch_popsettings2).isChecked = isSpeach
        findViewById<Switch>(R.id.switch_popsettings4).isChecked = isAutoNavi
        findViewById<Switch>(R.id.switch_popsettings5).isChecked = isQuickMode

        // The new state is posted typed as java.lang.Boolean through javaObjectType. SettingsStore
        // is not updated here.
        findViewById<Switch>(R.id.switch_popsettings5).setOnCheckedChangeListener { compoundButton, checked ->
            LiveEventBus.get("change_quick_mode", Boolean::class.javaObjectType).post(checked)
            mLisener?.onChange()
        }

        //接收订单
        findViewById<Switch>(R.id.switch_popsettings1).setOnCheckedChangeListener {
            _, checked ->
            run {
                SettingsStore.setAccept(checked)
                changeMailsUI(checked)
                // PAUSE_ORDER is posted on every toggle, whether accept was turned on or off.
                LiveEventBus.get("change_order_status", DriverStatus::class.java).post(DriverStatus.PAUSE_ORDER)
            }
        }

        // 语音提醒
        findViewById<Switch>(R.id.switch_popsettings2).setOnCheckedChangeListener {
            _, checked ->
            run {
                SettingsStore.setSpeach(checked)
            }
        }

        // 自动导航
        findViewById<Switch>(R.id.switch_popsettings4).setOnCheckedChangeListener {
            _, checked ->
            run {
                SettingsStore.setAutoNavi(checked)
            }
        }

        when(mails){
            "1" -> findViewById<RadioButton>(R.id.rb_popsettings1).isChecked = true
            "2" -> findViewById<RadioButton>(R.id.rb_popsettings2).isChecked = true
            "3" -> findViewById<RadioButton>(R.id.rb_popsettings3).isChecked = true
            "all" -> findViewById<RadioButton>(R.id.rb_popsettings4).isChecked = true
        }

        // Each radio writes to SettingsStore only when its value differs from the cached one, so
        // clicking the option that is already selected stores nothing.
        findViewById<RadioButton>(R.id.rb_popsettings1).setOnClickListener {
            if (mails != "1"){
                SettingsStore.setMails("1")
                mails = "1"
            }
        }

        findViewById<RadioButton>(R.id.rb_popsettings2).setOnClickListener {
            if (mails != "2"){
                SettingsStore.setMails("2")
                mails = "2"
            }
        }
        findViewById<RadioButton>(R.id.rb_popsettings3).setOnClickListener {
            if (mails != "3"){
                SettingsStore.setMails("3")
                mails = "3"
            }
        }
        findViewById<RadioButton>(R.id.rb_popsettings4).setOnClickListener {
            if (mails != "all"){
                SettingsStore.setMails("all")
                mails = "all"
            }
        }
    }

    /**
     * With accept on, all four radios are disabled, drawn in #9BA4B4 and share the
     * selector_popsetting_six top icon, and the header image uses bg_popsettings11. With accept
     * off, the radios are enabled and drawn in #F35D5D, each with its own selector. Only the look
     * and enabled state change here, not which radio is checked.
     */
    private fun changeMailsUI(checked: Boolean) {
        findViewById<ImageView>(R.id.iv_popsettings).background =
            ContextCompat.getDrawable(
                BaseApplication.getInstance(),
                if(checked) R.drawable.bg_popsettings11 else R.drawable.bg_popsettings1)

        findViewById<RadioButton>(R.id.rb_popsettings1).also {
            it.isEnabled = !checked
            it.setTextColor(
                if (checked) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,ContextCompat.getDrawable(BaseApplication.getInstance(),
                    if (checked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_one
                ),
                null,null)
        }
        findViewById<RadioButton>(R.id.rb_popsettings2).also {
            it.isEnabled = !checked
            it.setTextColor(
                if (checked) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,ContextCompat.getDrawable(BaseApplication.getInstance(),
                    if (checked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_tow
                ),
                null,null)
        }
        findViewById<RadioButton>(R.id.rb_popsettings3).also {
            it.isEnabled = !checked
            it.setTextColor(
                if (checked) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,ContextCompat.getDrawable(BaseApplication.getInstance(),
                    if (checked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_three
                ),
                null,null)
        }
        findViewById<RadioButton>(R.id.rb_popsettings4).also {
            it.isEnabled = !checked
            it.setTextColor(
                if (checked) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,ContextCompat.getDrawable(BaseApplication.getInstance(),
                    if (checked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_five
                ),
                null,null)
        }
    }

}
