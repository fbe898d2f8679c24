/*
 * Shows an order's status header: the status text and its colour, the order number with an
 * underlined copy link, and a payment block for status "400" with the amount and pay-type icons.
 * Callers set the order with orderDetails(...) and then call show(), or do both with show { }. The
 * copy link stays unclickable until show() has run.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.copyOrderId
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.utils.OrderUtils
import com.talnetra.qiangshengdriver.R
import kotlinx.android.synthetic.main.view_order_details_status.view.*

class OrderDetailsStatusView(context: Context, attrs: AttributeSet?) :
    BaseLayout(context, attrs), View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.view_order_details_status
    }

    override fun attrId(): IntArray? = null
    override fun initData(typedArray: TypedArray?) {
        // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
        // turns anti-aliasing back on.
        tvVOrderDetsStaCopy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvVOrderDetsStaCopy.paint.isAntiAlias = true
    }

    private var orderDetails: OrderDetailsBean? = null

    fun orderDetails(orderDetails: OrderDetailsBean?): OrderDetailsStatusView {
        this.orderDetails = orderDetails
        return this
    }

    fun show() {
        // When the status is null, neither branch runs and the payment group keeps its earlier
        // visibility.
        orderDetails?.order_status?.status?.also { status ->
            if (status == "400") {
                groupOrderDetailsStatus.visibility = View.VISIBLE
                tvPayResultAmt.text = "${orderDetails?.order_charge?.amt}元"
                ivPayStatusIcon.setImageDrawable(
                    OrderUtils.payTypeDrawable(orderDetails?.order_charge?.pay_type_new)
                )
                ivPayResultIcon.setImageDrawable(
                    payTypeIconDrawable(orderDetails?.order_charge?.pay_type_new)
                )
            } else {
                groupOrderDetailsStatus.visibility = View.GONE
            }
        }

        // Elvis binds tighter than ==, so a missing status_msg becomes "未知" before the comparison;
        // "已完成" is shown as "支付成功" and any other message as it is.
        tvVOrderDetsStaStatus.text = if (orderDetails?.order_status?.status_msg ?: "未知" == "已完成") {
            "支付成功"
        } else {
            orderDetails?.order_status?.status_msg ?: "未知"
        }
        orderDetails?.also { orderDetails ->
            orderDetails.order_status?.also { order_status ->
                order_status.status?.also {
                    tvVOrderDetsStaStatus.setTextColor(OrderUtils.orderStatusTextColor(it))
                }
            }
        }
        tvVOrderDetsStaOrderId.text = "订单号：${orderDetails?.orderNo}"
        tvVOrderDetsStaCopy.setOnClickListener(this)
    }

    // Only pay types 2 and 3 get their own icons; 0, 1, null and any other value share
    // ic_paystatus23.
    private fun payTypeIconDrawable(payType: Int?): Drawable? = BaseApplication.instance.resources.run {
        when (payType) {
            0 -> ResourcesCompat.getDrawable(this, R.drawable.ic_paystatus23, null)
            1 -> ResourcesCompat.getDrawable(this, R.drawable.ic_paystatus23, null)
            2 -> ResourcesCompat.getDrawable(this, R.drawable.ic_paystatus22, null)
            3 -> ResourcesCompat.getDrawable(this, R.drawable.ic_paystatus_szrmb, null)
            else -> ResourcesCompat.getDrawable(this, R.drawable.ic_paystatus23, null)
        }
    }

    // Only the copy link uses this listener, so any click copies the order number, and nothing
    // happens when the order or its number is null.
    override fun onClick(v: View?) {
        orderDetails?.also {
            it.orderNo?.also { orderNo ->
                context.copyOrderId(orderNo)
            }
        }
    }

    // Applies the block, typically orderDetails(bean), then draws.
    fun show(func: OrderDetailsStatusView.() -> Unit) {
        func()
        show()
    }
}
