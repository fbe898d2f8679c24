/*
 * Exposes bridge methods to the web page in LianLianWebActivity. The page can read the session id
 * and the current location as JSON, pass back an order id, and ask the app to open a scanner, a
 * map picker or a phone call. Methods marked @JavascriptInterface are called off the UI thread, so
 * the ones that touch UI post their work through runOnUiThread. Scanning is asynchronous: its
 * CompletionHandler is kept until the activity passes the result to scanCodeResultHandler.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.utils.OrderUtils
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.mvp.dsbridge.CompletionHandler
import com.talnetra.qiangshengdriver.mvp.lianlian.bean.LianLianLocationBean
import com.talnetra.qiangshengdriver.mvp.lianlian.bean.LianLianSiteBean
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog

class LianLianJavascriptObject(val activity: LianLianWebActivity) {

    /**
     * Only one pending scan callback is kept, so a second scan request made before a result
     * arrives replaces the first.
     */
    private var callScanViewAsynHandler: CompletionHandler<String>? = null
    private val gson = Gson()
    private var sessionId = ""

    fun setSessionId(id: String){
        sessionId = id
    }

    @JavascriptInterface
    fun getSessionId(args: Any): String{
        return sessionId
    }

    @JavascriptInterface
    fun callLocationInfo(args: Any):String{
        val customLocation = LocationHelper.customLocation
        val lon = customLocation.longitude.toString()
        val lat = customLocation.latitude.toString()
        // 0 when both coordinates are present, 1 otherwise
        val status = if (lon.contentHasValue() && lat.contentHasValue()) 0 else 1
        val lianLianLocation = LianLianLocationBean(lon,lat,status)
        return gson.toJson(lianLianLocation)
    }

    @JavascriptInterface
    fun backApp(args: Any) {
        activity.runOnUiThread{
           // args is used as the order id whose detail the activity loads.
           activity.getLianLianOrderDetail(args.toString())
        }
    }



    @JavascriptInterface
    fun callScanViewAsyn(args: Any, handler: CompletionHandler<String>) {
        callScanViewAsynHandler = handler
        activity.openScanCode()
    }

    fun scanCodeResultHandler(content: String?){
        // Completes the pending JavaScript call with the scanned content, which may be null, then
        // clears the callback so the result is not delivered twice.
        callScanViewAsynHandler?.complete(content)
        callScanViewAsynHandler = null
    }

    @JavascriptInterface
    fun callSysMapList(args: Any){
        try {
            val json = args.toString()
            // If parsing fails, the catch below handles it and no dialog is shown.
            val site = gson.fromJson(json, LianLianSiteBean::class.java)
            activity.runOnUiThread {
                LianLianDialog.showMapSelectDialog(activity, site)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun callTelphone(args: Any) {
        try {
            // args is passed on as the phone number to call.
            OrderUtils.callPhone(activity, args.toString())
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}
