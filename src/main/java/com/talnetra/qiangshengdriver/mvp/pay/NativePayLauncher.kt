/*
 * Starts a native WeChat or Alipay payment and reports the outcome to the caller as a
 * NativePayResult. pay records the pending payment in PayRecovery first and wraps the callback so
 * that the record is cleared before each result reaches the caller, then dispatches on the order
 * type. WeChat outcomes arrive as error codes on a LiveEventBus channel observed under the given
 * lifecycle owner. Alipay's blocking call runs on a worker thread, and its status is mapped on the
 * UI thread. The install checks can also be called on their own.
 */
package com.talnetra.qiangshengdriver.mvp.pay

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayRecovery

object NativePayLauncher {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    fun pay(
        activity: Activity,
        owner: LifecycleOwner,
        order: NativePayOrder,
        pending: PayPending,
        onResult: (NativePayResult) -> Unit,
    ) {
        // Set before dispatch. wrapped clears it just before the caller's callback runs, and this
        // includes the not-installed results.
        PayRecovery.mark(pending)
        val wrapped: (NativePayResult) -> Unit = { result ->
            PayRecovery.clear()
            onResult(result)
        }
        when (order) {
            is NativePayOrder.Wechat -> payWechat(activity, owner, order, wrapped)
            is NativePayOrder.Alipay -> payAlipay(activity, order, wrapped)
        }
    }

    private fun payWechat(
        activity: Activity,
        owner: LifecycleOwner,
        order: NativePayOrder.Wechat,
        onResult: (NativePayResult) -> Unit,
    ) {
        val api = WXAPIFactory.createWXAPI(activity, order.appId)
        if (!api.isWXAppInstalled) {
            onResult(NativePayResult(false, false, "未安装微信"))
            return
        }
        api.registerApp(order.appId)

        // Lets only one result through. Both the bus observer and the failed-send branch check and
        // set it, so later bus events are ignored.
        var handled = false
        val weChatObserver = Observer<Int?> { errCode ->
            if (handled) return@Observer
            handled = true
            onResult(
                when (errCode) {
                    BaseResp.ErrCode.ERR_OK -> NativePayResult(true)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> NativePayResult(false, true, "支付已取消")
                    else -> NativePayResult(false, false, "支付失败($errCode)")
                }
            )
        }
        // Observation is bound to owner's lifecycle. This method never removes the observer.
        LiveEventBus.get("wechat_pay_result", Int::class.java).observe(owner, weChatObserver)

        val request = PayReq().apply {
            appId = order.appId
            partnerId = order.partnerId
            prepayId = order.prepayId
            packageValue = order.packageValue
            nonceStr = order.nonceStr
            timeStamp = order.timeStamp
            sign = order.sign
        }
        // A false return from sendReq is reported as a plain failure, unless the observer has
        // already delivered a result.
        if (!api.sendReq(request) && !handled) {
            handled = true
            onResult(NativePayResult(false, false, "支付失败"))
        }
    }

    private fun payAlipay(
        activity: Activity,
        order: NativePayOrder.Alipay,
        onResult: (NativePayResult) -> Unit,
    ) {
        if (!isAlipayInstalled(activity)) {
            onResult(NativePayResult(false, false, "未安装支付宝"))
            return
        }
        // payV2 blocks until Alipay returns, so it runs on a new thread; only the resultStatus
        // entry of its map is used.
        Thread {
            val result = PayTask(activity).payV2(order.orderInfo, true)
            val status = result["resultStatus"]
            activity.runOnUiThread {
                // 9000 is success and 6001 is a cancellation. 6004 and 8000 are both reported as
                // awaiting confirmation, not failure. Any other status, including a missing one
                // shown as null, becomes a failure with the code in the message.
                when (status) {
                    "9000" -> onResult(NativePayResult(true))
                    "6001" -> onResult(NativePayResult(false, true, "支付已取消"))
                    "6004", "8000" -> onResult(NativePayResult(false, false, "支付结果确认中"))
                    else -> onResult(NativePayResult(false, false, "支付失败($status)"))
                }
            }
        }.start()
    }

    fun isAlipayInstalled(context: Context): Boolean =
        try {
            // Any exception from the lookup, such as the package not being found, yields false.
            context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0) != null
        } catch (e: Exception) {
            false
        }

    fun isWechatInstalled(context: Context): Boolean =
        try {
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").isWXAppInstalled
        } catch (e: Exception) {
            false
        }

    /** payWay: 1=微信 2=支付宝 */
    fun isPayAppInstalled(context: Context, payWay: Int): Boolean = when (payWay) {
        // Any payWay other than 1 or 2 counts as not installed.
        1 -> isWechatInstalled(context)
        2 -> isAlipayInstalled(context)
        else -> false
    }
}
