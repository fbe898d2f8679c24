/*
 * Opens the AMap driving navigation page for a destination and hosts it in this AmapRouteActivity
 * subclass. start builds parameters that set only the end point, hide the route-preference view,
 * use the built-in voice and the white theme. It then launches the page from the application
 * context.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.os.Bundle
import android.os.PersistableBundle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviTheme
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.AmapRouteActivity
import com.talnetra.common.base.BaseApplication
import com.talnetra.qiangshengdriver.R

class AmapNavigationActivity : AmapRouteActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(R.layout.activity_amap_navigation)
    }
    companion object {
        fun start(startLat: Double, startLog: Double, endLat: Double, endLog: Double) {
            try {
                val endP = LatLng(endLat, endLog)
                // Start point and waypoints are null, and only the destination Poi is given, with
                // an empty name and id.
                val naviParams = AmapNaviParams(null, null, Poi("", endP,""), AmapNaviType.DRIVER,AmapPageType.NAVI)
                naviParams.isShowRouteStrategyPreferenceView =false
                naviParams.isUseInnerVoice = true
                naviParams.theme = AmapNaviTheme.WHITE
                AmapNaviPage.getInstance().showRouteActivity(BaseApplication.instance, naviParams, null, AmapNavigationActivity::class.java)
            } catch (e: Exception) {
                // Any exception while building or launching is printed and swallowed, so start
                // never throws to its caller.
                e.printStackTrace()
            }
        }
    }
}
