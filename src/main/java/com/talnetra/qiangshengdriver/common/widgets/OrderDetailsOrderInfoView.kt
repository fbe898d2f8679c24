/*
 * Displays an order's summary: a car-type badge, the channel, the passenger's phone tail, use
 * time, pickup and drop-off points, and phone and chat buttons. Callers chain addOrderInfo and
 * addPhoneCallLisenter, then call show(), which reads the stored bean and fills the views; nothing
 * is drawn before show() runs. The badge's icon, label and colours come from the operation-type
 * list cached on BaseApplication, matched by car_type. Both buttons go through onClick, which
 * passes phone taps to the listener and opens a chat only when the passenger's chat ids are
 * present.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.utils.OrderUtils
import com.talnetra.qiangshengdriver.R
import kotlinx.android.synthetic.main.view_order_details_orderinfo.view.*

class OrderDetailsOrderInfoView(context: Context, attrs: AttributeSet?) :
    BaseLayout(context, attrs), View.OnClickListener {
    // Read by both show() and onClick; while it is null, show() draws nothing.
    private var mOderInfo: OrderDetailsBean? = null

    // The view never dials by itself, so a phone tap does nothing when no listener is set.
    private var callPhoneLisenter: OnPhoneCallLisenter? = null

    interface OnPhoneCallLisenter {
        fun callPhone()
    }

    // Both buttons share this view as their click handler, and onClick tells them apart by id.
    override fun initData(typedArray: TypedArray?) {
        btnOrderDetsOrderInfoPhone.setOnClickListener(this)
        btnOrderDetsOrderInfoMessage.setOnClickListener(this)
    }

    override fun layoutId(): Int = R.layout.view_order_details_orderinfo

    override fun attrId(): IntArray? = null

    // Stores the order without drawing it, and returns this so calls can be chained before show().
    fun addOrderInfo(orderInfo: OrderDetailsBean): OrderDetailsOrderInfoView {
        this.mOderInfo = orderInfo
        return this
    }

    fun addPhoneCallLisenter(lisenter: OnPhoneCallLisenter): OrderDetailsOrderInfoView {
        this.callPhoneLisenter = lisenter
        return this
    }

    @SuppressLint("ResourceAsColor")
    fun show() {
        mOderInfo?.also { orderInfo ->
            tvOrderDetsOrderInfo4.text = orderInfo.getremark()

            //是否接机送机
            card_tag_details_transfer.show(orderInfo.isTransfer)
            tv_car_type_details_transfer.text = orderInfo.airportName
            // INVISIBLE keeps the phone button's space in the layout, while the chat button below
            // uses GONE and collapses.
            btnOrderDetsOrderInfoPhone.visibility = if (orderInfo.mobile.isNullOrBlank()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // A chat needs both the communication id and the app key, so the button is removed if
            // either is null or blank.
            if (orderInfo.passenger_communication_id
                    .isNullOrBlank() || orderInfo.passenger_side_app_key.isNullOrBlank()
            ) {
                btnOrderDetsOrderInfoMessage.visibility = View.GONE
            } else {
                btnOrderDetsOrderInfoMessage.visibility = View.VISIBLE
            }
            val carInfoIcon = getCarInfoIcon(mOderInfo?.car_type)
            // With no matching operation type, Glide gets an empty URL, and the badge falls back
            // to "未知" in "#6992FF" on a "#F6F9FF" background.
            Glide.with(context).load(carInfoIcon?.imageUrl ?: "").into(ivOrderDetailsIcon)
            tvItemHistoryOrderName.text = orderInfo.channelDisplay
            tv_car_type_details.text = carInfoIcon?.operationType ?: "未知"
            tv_car_type_details.setTextColor(Color.parseColor(carInfoIcon?.fontColor ?: "#6992FF"))
            tvOrderDetsOrderInfo.text =
                "${orderInfo.channel_display}乘客 手机尾号${orderInfo.passenger_tail_number}"

            //用车时间
            tvOrderDetsOrderInfo1.text = "用车时间：${orderInfo.create_date}"

            //上车点
            tvOrderDetsOrderInfo2.text = "上车点：${orderInfo.startPointName}"

            card_tag_details.setCardBackgroundColor(Color.parseColor(carInfoIcon?.bgColor ?: "#F6F9FF"))
            // Cancelled orders hide the drop-off icon and text; any other status shows
            // endPointName.
            if (OrderUtils.isCancelOrder(orderInfo.order_status.status)) {
                ivOrderDetsOrderInfo3.visibility = View.GONE
                tvOrderDetsOrderInfo3.visibility = View.GONE
            } else {
                ivOrderDetsOrderInfo3.visibility = View.VISIBLE
                tvOrderDetsOrderInfo3.visibility = View.VISIBLE
                tvOrderDetsOrderInfo3.text = "下车点：${orderInfo.endPointName}"
            }
        }
    }

    /**
     * 根据 code 从缓存中获取业务类型信息
     * */
    private fun getCarInfoIcon(carType: Int?): OperationTypeBean? {
        // This is a linear search of the cached list, and it returns null when the cache is null
        // or no operationTypeCode matches.
        return BaseApplication.operationTypeInfos?.find {
            it.operationTypeCode == carType
        }
    }

    // Runs the block with this view as receiver, as in show { addOrderInfo(bean) }, then draws.
    fun show(func: OrderDetailsOrderInfoView.() -> Unit) {
        func()
        show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOrderDetsOrderInfoPhone -> {
                callPhoneLisenter?.callPhone()
            }
            R.id.btnOrderDetsOrderInfoMessage -> {
                mOderInfo?.also {
                    // The check from show() is repeated because the stored order may have been
                    // replaced after the button became visible.
                    if (!it.passenger_communication_id.isNullOrBlank() && !it.passenger_side_app_key.isNullOrBlank()) {
                        OrderUtils.chatPassenger(
                            context, it.passenger_communication_id,
                            it.passenger_side_app_key
                        )
                    }
                }
            }
        }
    }
}
