/*
 * Exposes native actions to page JavaScript in a WebView: closing the screen, opening a WeChat
 * mini program, returning stored user, car and request data as strings or JSON, reading the
 * current location, starting AMap driving navigation, and checking or requesting camera
 * permission. WebView calls these methods on a background thread, so any work that touches the UI
 * is posted to a main-thread Handler. Both location calls read LocationHelper.customLocation and
 * treat a null value or a latitude of exactly 0.0 as having no fix.
 */
package com.talnetra.qiangshengdriver.mvp.web

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.google.gson.Gson
import com.talnetra.common.model.requestbody.createBaseRequestBodyCommon
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.mvp.erp.ErpCurrentlocationBean
import com.talnetra.qiangshengdriver.mvp.erp.ErpNavigationActivity
import com.talnetra.qiangshengdriver.wxapi.WeChatUtils

import permissions.dispatcher.PermissionUtils

open class BaseJavascriptInterface(private val activity: FragmentActivity) {
    /**
     * Main-looper handler, because finish and Toast must run on the UI thread and not on the
     * JavaScript bridge thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var isClearHistory = false

    @JavascriptInterface
    fun close() {
        handler.post { activity.finish() }
    }

    @JavascriptInterface
    fun openMiniApp(miniAppId: String, miniAppPath: String) {
        WeChatUtils.openWeChatMiniProgram(activity, miniAppId, miniAppPath)
    }

    @JavascriptInterface
    fun getCarNo() = if (SettingsStore.qickMode) UserInfoStore.quickCarNo else UserInfoStore.carNo

    @JavascriptInterface
    fun getUserInfo(): String = Gson().toJson(UserInfoStore.userInfo)

    @JavascriptInterface
    fun getCommRequestBody(): String = Gson().toJson(createBaseRequestBodyCommon())

    @JavascriptInterface
    fun getServiceNo() = UserInfoStore.serviceCardNo

    /**
     * Two-argument form for pages that pass no destination name; it delegates with an empty name.
     */
    @JavascriptInterface
    fun goNavigation(endLat: Double, endLon: Double) = goNavigation(endLat, endLon, "")

    @JavascriptInterface
    fun getCurrentLocation(): String? {
        // With a fix, returns JSON holding latitude and longitude; without one, shows a short
        // location-failure toast and returns null to the page.
        return if (LocationHelper.customLocation != null && LocationHelper.customLocation.latitude != 0.0) {
            val bean = ErpCurrentlocationBean(LocationHelper.customLocation.latitude,LocationHelper.customLocation.longitude)
            Gson().toJson(bean)
        } else {
            handler.post { Toast.makeText(activity, "定位失败，稍候重试", Toast.LENGTH_SHORT).show() }
            null
        }
    }
    @JavascriptInterface
    fun goNavigation(endLat: Double, endLon: Double,endName: String?) {
        if (LocationHelper.customLocation != null && LocationHelper.customLocation.latitude != 0.0) {
            val lng = LatLng(LocationHelper.customLocation.latitude,LocationHelper.customLocation.longitude)
            // The route runs from the current fix to the given point in driver mode and opens
            // straight on the navigation page, with ErpNavigationActivity as the page class.
            val params = AmapNaviParams(Poi("", lng, ""), null, Poi(endName, LatLng(endLat,endLon), ""), AmapNaviType.DRIVER, AmapPageType.NAVI)
            params.isUseInnerVoice = true
            AmapNaviPage.getInstance().showRouteActivity(activity, params, null, ErpNavigationActivity::class.java)
        } else {
            handler.post {
                Toast.makeText(activity, "定位失败，稍候重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JavascriptInterface
    fun isHaveCameraPermission(): Boolean =
            PermissionUtils.hasSelfPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @JavascriptInterface
    fun applyForCameraPermission() {
        (activity as BaseAgentWebActivity).supplyCameraPermission()
    }
}
