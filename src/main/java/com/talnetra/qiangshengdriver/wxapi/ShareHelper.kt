/*
 * Sends a web page link, with title, description and optional thumbnail, to a WeChat chat, or
 * shows a toast when WeChat is missing.
 */
package com.talnetra.qiangshengdriver.wxapi

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享网页给微信好友
 */
object ShareHelper {

    fun creatShare(activity: Activity, url: String?, title: String?, desc: String?, thumbBitmap: Bitmap?) {
        // A new API object is made on each call, using the app id kept in WeChatUtils.
        val api = WXAPIFactory.createWXAPI(activity, WeChatUtils.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        msg.title = title
        msg.description = desc
        thumbBitmap?.let { msg.setThumbImage(it) }
        val req = SendMessageToWX.Req()
        // The timestamp keeps each request's transaction id distinct.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        // The session scene sends to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
