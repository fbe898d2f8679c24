/*
 * Runs the big-bill payment flow on the app side. createOrderDone hands a server-created order to
 * the PayUtil cashier as JSON unless the balance pays for it, then reports the order id to the
 * caller. When the cashier returns through the activity's onActivityResult with request code 100,
 * the returned OrderInfo opens a WeChat mini program for payment. getProductCode picks the product
 * codes from which of WeChat and Alipay are installed.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.Toast
import com.google.gson.Gson
import com.pay.hmpaytypelibrary.OrderInfo
import com.pay.hmpaytypelibrary.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.CreateBigBillPayOrderBean

object BigBillPayUtils {

    /**
     *  必须在业务 activity 的
     *
     *  onActivityResult 方法中调用
     * */
    fun onActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Only a successful result for request code 100 that carries data is handled here;
        // anything else returns false so the activity can process the result itself.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // 接收返回对象
                val s = data.getSerializableExtra("orderInfo")
                if (s != null) {
                    // A ClassCastException here, or a failed miniProgramType parse inside
                    // startWeChatPay, is caught below and yields false.
                    val orderInfo = s as OrderInfo
                    startWeChatPay(context, orderInfo)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }


    private fun startWeChatPay(context: Context, orderInfo: OrderInfo) {
        val appId = orderInfo.wxAppId
        if (isInstallWechat(context, appId)) {
            val api = WXAPIFactory.createWXAPI(context, orderInfo.wxAppId) // 需要保证 api ，与 orderinfo 是同一个 api
            api.registerApp(orderInfo.wxAppId)
            val req = WXLaunchMiniProgram.Req()
            req.userName = orderInfo.ghOriId //拉起的小程序的用户名
            // token_id is appended directly to pathUrl with no separator added, so pathUrl must
            // already end where a query parameter can follow.
            req.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId //拉起小程序页面的可带参路径，不填默认拉起主页
            req.miniprogramType = Integer.parseInt(orderInfo.miniProgramType)
            api.sendReq(req)
        } else {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    fun createOrderDone(
        activity: Activity,
        data: CreateBigBillPayOrderBean?,
        useBalance: Boolean,
        next: ((String?) -> Unit)? = null,
    ) {
        if (data == null) {
            Toast.makeText(activity, "创建订单失败", Toast.LENGTH_SHORT).show();
            return
        }
        try {
            // With useBalance the cashier is skipped and next fires at once; otherwise next fires
            // only if HmCashierPay returns without throwing.
            if (!useBalance) {
                PayUtil.HmCashierPay(activity, Gson().toJson(data))
            }
            next?.invoke(data.id)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "支付参数错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断微信是否安装
     */
    fun isInstallWechat(context: Context, appId: String): Boolean {
        val api = WXAPIFactory.createWXAPI(context, appId)
        return api.isWXAppInstalled
    }

    /**
     * Scans every installed package for the Alipay package name and returns at the first match.
     */
    fun isInstallAliPay(context: Context): Boolean {
        val pi: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        pi.forEach {
            val pn = it.applicationInfo.packageName
            if (pn == "com.eg.android.AlipayGphone")
                return true
        }
        return false
    }

    fun getProductCode(context: Context): String {
        var productCode = ""
        // With neither app installed the user is asked to install one, and an empty code is
        // returned.
        if (!isInstallWechat(
                context,
                "YOUR_WECHAT_APP_ID"
            ) && !isInstallAliPay(context)
        ) {
            Toast.makeText(context, "请先安装微信或支付宝", Toast.LENGTH_SHORT).show();
            return ""
        }
        //同时安装微信和支付宝
        if (isInstallWechat(
                context,
                "YOUR_WECHAT_APP_ID"
            ) && isInstallAliPay(context)
        ) {
            productCode =
                "01010005,01020002"
        } else if (isInstallWechat(context, "YOUR_WECHAT_APP_ID")) {
            productCode = "01010005"

        } else {
            productCode = "01020002"
        }
        return productCode
    }

}
