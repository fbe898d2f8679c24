/*
 * A bottom panel for an in-progress order that sends its button taps to one listener and refreshes
 * its texts and visibility from order details. The host registers the listener with
 * setOnOrderingLisener and calls changeUi whenever the order changes. When the order status is
 * "110", changeUi starts a one-second ticker that adds to the waited seconds and recomputes
 * isDriverDuty. release stops that ticker.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.imp.OrderingBottomViewLisenter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_ordering_bottom.view.*
import java.util.concurrent.TimeUnit

class OrderingBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
    private var orderingLisenter: OrderingBottomViewLisenter? = null
    private var disposable: Disposable? = null
    /**
     * Only countRefresh changes this. It stays true until the waited seconds reach 300.
     */
    var isDriverDuty: Boolean = true//司机是否在岗
        private set

    override fun layoutId(): Int {
        return R.layout.view_ordering_bottom
    }


    override fun attrId(): IntArray? {
        return null
    }

    override fun initData(typedArray: TypedArray?) {
        initWidgets()

    }

    /**
     * Clicks that arrive before a listener is set are dropped by the null-safe calls. Both quit
     * views report the same onQuitClick.
     */
    private fun initWidgets() {
        tv_copy_no.noQuickClick {
            orderingLisenter?.onCopyClick()
        }
        iv_navi_cancel.noQuickClick {
            orderingLisenter?.onCancelClick()
        }
        tvNaviNotice.noQuickClick {
            orderingLisenter?.onNoticeClick()
        }
        ivNaviQuit1.noQuickClick {
            orderingLisenter?.onQuitClick()
        }
        iv_navi_quit.noQuickClick {
            orderingLisenter?.onQuitClick()
        }
        iv_navi_call.setOnClickListener {
            orderingLisenter?.onCallClick()
        }
        tvNaviChange.setOnClickListener {
            orderingLisenter?.onChangeAddressClick()
        }
    }


    fun setOnOrderingLisener(orderingLisenter: OrderingBottomViewLisenter?) {
        this.orderingLisenter = orderingLisenter
    }

    /**
     * Only the notice view is toggled. When disabled, its text switches to textColorFourth.
     */
    fun setCancelClickable(canClick: Boolean) {
        tvNaviNotice.run {
            isClickable = canClick
            isFocusable= canClick
            setTextColor(ResourcesCompat.getColor(resources, if (canClick) R.color.textColorButton else R.color.textColorFourth, null))
        }
    }

    /** 已等待的秒数 */
    private var wattingTime: Long = 0L

    /**
     * wattingTime is the count the ticker resumes from. A null bean still updates the texts, with
     * fallbacks such as "未知", but leaves the call button and its divider as they were.
     */
    fun changeUi(orderDetailsBean: OrderDetailsBean?, wattingTime: Long = 0, carMachineOnline: Boolean = false) {

        // These views are only ever made visible here, so an order without a flight number leaves
        // them in their current state.
        if (orderDetailsBean?.flight_number != null && orderDetailsBean.flight_number?.isNotEmpty() == true) {
            tv_copy_no.visibility = View.VISIBLE
            tv_navi_order_notice.visibility = View.VISIBLE
            v_navi_line_pickup11.visibility = View.VISIBLE
            tv_navi_order_notice.text = orderDetailsBean.remark ?: ""
        }


        iv_navi_cancel.show(!carMachineOnline)

        this.wattingTime = wattingTime
        tv_navi_order_comein.text = (orderDetailsBean?.channel_display ?: "未知") + " 乘客"
        tv_navi_order_type.text = getConfigType(orderDetailsBean?.car_type)?.operationType ?: ""
        // The null check reads phone_call_fee, but the text comes from phoneCallFee. It falls back
        // to "0" before being parsed to a Double and formatted with amt2.
        if ((orderDetailsBean?.order_charge?.phone_call_fee) != null) {
            tv_navi_order_service_fee.text = (orderDetailsBean?.order_charge?.phoneCallFee ?: "0").toDouble().amt2() + "元"
        }
        tv_navi_order_use_time.show(orderDetailsBean != null && orderDetailsBean.isResrverOrder)//预约单
        tv_navi_order_use_time1.show(orderDetailsBean != null && orderDetailsBean.isResrverOrder)//预约单

        if (orderDetailsBean?.isResrverOrder == true) {
            tv_navi_order_use_time.text = orderDetailsBean.showReserveTime
        }
        tvNaviBottomEndName.text = orderDetailsBean?.endPointName
        tvNaviBottomEndName.isSelected = true
        // Each changeUi call with status "110" restarts the ticker, because countRefresh disposes
        // the previous subscription first.
        when (orderDetailsBean?.order_status?.status) {
            "110" -> countRefresh()
        }
        // Status "200" shows the send section and hides the pickup one. Every other status,
        // including null, does the reverse.
        clNaviBottomViewPickup.visibility = if (orderDetailsBean?.order_status?.status == "200") View.GONE else View.VISIBLE
        clNaviBottomViewSend.visibility = if (orderDetailsBean?.order_status?.status == "200") View.VISIBLE else View.GONE
        orderDetailsBean?.run {
            iv_navi_call.show(mobile.isNotBlank())
            v_navi_line_pickup2.show(mobile.isNotBlank())
        }
    }

    private fun getConfigType(carType: Int?): OperationTypeBean? {
        // Returns null when the type list is null or no code matches the car type, which leaves
        // the type text empty.
        return BaseApplication.operationTypeInfos?.find { bean -> bean.operationTypeCode == carType }
    }

    /** 每秒累加等待时间 */
    private fun countRefresh() {
        disposable?.dispose()
        // intervalRange emits up to 600000 ticks, the first with no delay and then one per second.
        // For example, a resumed count of 290 reaches 300 after ten ticks, and isDriverDuty then
        // becomes false.
        disposable = Flowable.intervalRange(0,(60 * 10 * 1000).toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    wattingTime += 1
                    //等待不足5分钟时仍算在岗
                    isDriverDuty = wattingTime < (60 * 5)
                    LogUtils.e("")
                }
                .subscribe()
    }


    private fun show() {
        val interpolator = FastOutSlowInInterpolator()
        // Slides the panel with translationY from one height below to one height above, over 800
        // ms.
        val animator = ObjectAnimator.ofFloat(this, "translationY", height.toFloat(), - height.toFloat())
        animator.duration = 800
        animator.interpolator = interpolator
        animator.start()
    }

    private fun hide() {
        val interpolator = FastOutSlowInInterpolator()
        // The start value is the view's current y position and the end is one height down.
        val animator = ObjectAnimator.ofFloat(this, "translationY", y, height.toFloat())
        animator.duration = 800
        animator.interpolator = interpolator
        animator.start()
    }

    /**
     * Stops the waiting ticker so it no longer updates wattingTime or isDriverDuty. Calling it
     * twice does nothing more.
     */
    fun release() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }

    }

}
