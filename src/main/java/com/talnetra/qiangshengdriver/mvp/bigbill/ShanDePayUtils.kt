/*
 * Drives payment through the hmpay cashier library and its WeChat mini-program hand-off.
 * startShanDePay serialises the order bean to JSON and opens the cashier unless the balance is
 * being used, then passes the order id to the caller's callback. The activity must forward
 * onActivityResult here. A result with request code 100, RESULT_OK and an orderInfo extra launches
 * the WeChat mini program described by that OrderInfo. getProductCode picks a comma-separated code
 * list depending on whether WeChat, Alipay or both are installed.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.pay.hmpaytypelibrary.OrderInfo
import com.pay.hmpaytypelibrary.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talnetra.common.ext.GSON
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.utils.LogUtils

object ShanDePayUtils {

    /**
     * 在 Activity 的 [android.app.Activity.onActivityResult] 中调用此方法，用于处理带 orderInfo 的微信小程序支付
     * 返回 true 表示已处理（小程序支付），返回 false 表示由外层处理。
     */
    fun onActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Any other request code, a non-OK result or a missing extra returns false, so the caller
        // keeps handling the result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val info = data.getSerializableExtra("orderInfo")
                if (info != null) {
                    // An extra that is not an OrderInfo throws ClassCastException, which is caught
                    // below, and the method then returns false.
                    startWeChatPay(context, info as OrderInfo)
                    return true // 已处理，不再走外层
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    private fun startWeChatPay(context: Context, orderInfo: OrderInfo) {
        if (isInstallWechat(context, orderInfo.wxAppId)) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, orderInfo.wxAppId)
            api.registerApp(orderInfo.wxAppId)
            val req = WXLaunchMiniProgram.Req()
            req.userName = orderInfo.ghOriId // 填小程序原始id
            // No separator is added here: pathUrl "pages/pay?" with tokenId "abc" gives
            // "pages/pay?token_id=abc".
            req.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId // 拉起小程序页面的可带参路径
            req.miniprogramType = orderInfo.miniProgramType.toInt()
            api.sendReq(req)
        } else {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     *  发起支付 外层统一处理支付
     */
    fun startShanDePay(
        activity: Activity,
        data: ShanDePayOrderBean?,
        useBalance: Boolean = false,
        next: ((id: String?) -> Unit)? = null
    ) {
        // A null bean means no cashier is opened and next is never called.
        if (data == null) {
            Toast.makeText(activity, "创建订单失败", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            if (!useBalance) {
                // 非余额支付时拉起收银台
                var json = GSON.toJson(data)
                LogUtils.e("555555555 HmCashierPay : ", json)
                PayUtil.HmCashierPay(activity, Gson().toJson(data))
            }

            // The callback runs after the cashier call returns, and also when the cashier was
            // skipped for balance payment. An exception from either the cashier or the callback
            // lands in the catch and shows the parameter-error toast.
            if (next!=null)
                next.invoke(data.id)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "支付参数错误", Toast.LENGTH_SHORT).show()
        }
    }

    fun isInstallWechat(context: Context, appId: String): Boolean {
        val wxapi = WXAPIFactory.createWXAPI(context, appId)
        return wxapi.isWXAppInstalled
    }

    private fun isInstallAliPay(context: Context): Boolean {
        var packageInfoList = context.packageManager.getInstalledPackages(0)
        // Scans every installed package for the exact Alipay package name and returns true at the
        // first match.
        for (i in packageInfoList.indices) {
            var pn = packageInfoList[i].applicationInfo.packageName
            if ("com.eg.android.AlipayGphone" == pn) {
                return true
            }
        }
        return false
    }

    fun getProductCode(context: Context): String {
        var payCode = ""
        // With only the Alipay package installed the result is "01020002". With neither app
        // installed, a toast is shown and the empty string is returned.
        if (isInstallWechat(context, "YOUR_WX_APP_ID") || isInstallAliPay(context)) {
            if (isInstallWechat(context, "YOUR_WX_APP_ID") && isInstallAliPay(context)) {
                payCode = "01010005,01020002"
            } else if (isInstallWechat(context, "YOUR_WX_APP_ID")) {
                payCode = "01010005"
            } else {
                payCode = "01020002"
            }
        } else {
            Toast.makeText(context, "请先安装微信或支付宝", Toast.LENGTH_SHORT).show()
        }
        return payCode
    }
}
