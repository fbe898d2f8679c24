/*
 * Opens a WeChat mini program at a path, or shows a toast when WeChat is not installed.
 */
package com.talnetra.qiangshengdriver.wxapi

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信相关：打开小程序
 */
object WeChatUtils {
    /**
     * ShareHelper registers with this id too.
     */
    const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    fun openWeChatMiniProgram(context: Context, miniAppId: String, path: String) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppId
        req.path = path
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
