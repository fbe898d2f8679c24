/*
 * Screen for the one-tap emergency alarm. When its data is initialised it makes the toolbar's back
 * icon close the screen, starts periodic location updates that fill in the address text, opens the
 * phone dialer with the emergency number, and asks the view model to send the alarm request. The
 * location helper created along the way is released in onDestroy.
 */
package com.talnetra.qiangshengdriver.mvp.emergency

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R

/**
 * 一键报警界面
 */
class EmergencyActivity : BaseVmActivity<EmergencyViewModel>() {
    /**
     * start() opens the screen through ActivityHelper without passing any extras.
     */
    companion object {
        private const val EMERGENCY_PHONE = "110" // 紧急电话
        private const val LOCATION_INTERVAL = 10_000L // 10秒更新一次位置
        
        fun start() {
            ActivityHelper.start(EmergencyActivity::class.java)
        }
    }
    
    /**
     * Assigned in startLocation and released in onDestroy; the null-safe release covers a screen
     * destroyed before location started.
     */
    private var locationHelper: LocationHelper? = null
    
    override fun layoutRes(): Int = R.layout.activity_emergency
    
    override fun saveData(savedInstanceState: Bundle?) {}
    
    override fun initData() {
        // The base setup runs first, so the view model and layout views are ready before the steps
        // below use them.
        super.initData()
        
        findViewById<CustomToolBar>(R.id.base_toolbar).setLeftIconClickListener { finish() }
        
        startLocation()
        callEmergencyPhone()
        mViewModel.oneClickAlarm()
    }
    
    /**
     * 开始定位，每10秒更新一次位置
     */
    private fun startLocation() {
        locationHelper = LocationHelper(
            LOCATION_INTERVAL,
            object : CustomLoacionListener {
                // A null location or blank address leaves the previously shown address unchanged.
                override fun handleLocation(amapLocation: CustomLocation?) {
                    val address = amapLocation?.address
                    if (!address.isNullOrBlank()) {
                        findViewById<TextView>(R.id.tv_address).text = address
                    }
                }
                
                // Location errors are ignored, so the address text keeps its last value.
                override fun handleErr(errmsg: String?) {}
            },
            true
        )
        locationHelper?.doLocation()
    }
    
    /**
     * 打开拨号界面拨打110电话
     */
    private fun callEmergencyPhone() {
        // ACTION_DIAL only opens the dialer prefilled with the number; the user still places the
        // call. A failure to start it is caught and logged, so initData still goes on to send the
        // alarm request.
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$EMERGENCY_PHONE"))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onDestroy() {
        // The helper is released before the base class tears down the activity.
        locationHelper?.release()
        super.onDestroy()
    }
    
    override fun viewModelClass(): Class<EmergencyViewModel> {
        return EmergencyViewModel::class.java
    }
}
