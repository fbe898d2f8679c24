package com.talnetra.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.talnetra.common.BuildConfig
import com.talnetra.common.R
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.constant.OrderState

object OrderUtils {

    private val CANCEL = setOf(
        OrderState.CANCEL_ORDER_PASSENGER, OrderState.CANCEL_ORDER_PASSENGER_DUTY,
        OrderState.CANCEL_ORDER_DRIVER, OrderState.CANCEL_ORDER_DRIVER_DUTY,
        OrderState.CANCEL_ORDER_SYSTEM, OrderState.CANCEL_ORDER_SERVER,
    )

    private val BEFORE_PICKUP = setOf(
        OrderState.RECORD_ORDER, OrderState.FINDED_DRIVER, OrderState.SEND_MT_DRIVER, OrderState.MT_NOTIFY_DRIVER,
        OrderState.CONFIRM_DRIVER, OrderState.DRIVER_ARRIVED_START_POINT,
    )

    private fun color(id: Int): Int = ContextCompat.getColor(BaseApplication.instance, id)

    /** 已取消（乘客/司机/系统/后台取消） */
    @JvmStatic
    fun isCancelOrder(status: String?): Boolean = status in CANCEL

    /** 还没接到乘客（200 之前） */
    @JvmStatic
    fun befourPickupPassenger(status: String?): Boolean = status in BEFORE_PICKUP

    /** 订单状态文字颜色：取消灰色，待支付/支付失败红色，已支付黑色，进行中蓝色 */
    @JvmStatic
    fun orderStatusTextColor(status: String?): Int = color(
        when {
            isCancelOrder(status) -> R.color.textColorGray
            status == OrderState.WAIT_PAY || status == OrderState.PAY_FAIL -> R.color.textColorRedSecond
            status == OrderState.PAY_SUCCESS -> R.color.textColorPrimary
            else -> R.color.colorCommonBlueText
        }
    )

    /** 历史订单列表与详情同色 */
    @JvmStatic
    fun orderListStatusTextColor(status: String?): Int = orderStatusTextColor(status)

    /** 支付方式图标：1 线上，2 线下，3 数字人民币，其它默认 */
    @JvmStatic
    fun payTypeDrawable(payType: Int?): Drawable? = ContextCompat.getDrawable(
        BaseApplication.instance,
        when (payType) {
            1 -> R.drawable.ic_paystatus21
            2 -> R.drawable.ic_paystatus22
            3 -> R.drawable.ic_paystatus_szrmb
            else -> R.drawable.ic_paystatus23
        }
    )

    /** 打开拨号盘，由司机确认拨出 */
    @JvmStatic
    fun callPhone(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 直接拨出（调用方需已有 CALL_PHONE 权限） */
    @JvmStatic
    fun callPhoneImid(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 打开与乘客的 IM 聊天页 */
    @JvmStatic
    fun chatPassenger(context: Context, targetId: String?, targetAppKey: String?) {
        context.startActivity(
            Intent(BuildConfig.INTENT_ACTION_CHAT)
                .putExtra("targetId", targetId)
                .putExtra("targetAppKey", targetAppKey)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
