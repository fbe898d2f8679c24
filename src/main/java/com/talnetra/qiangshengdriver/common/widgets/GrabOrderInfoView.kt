/*
 * Shows an incoming order card with a circular countdown that starts as soon as the layout
 * initializes its data. When the countdown finishes, it calls whatever listener
 * setOnCountDownLisenter has stored by then. setData stores a HartBackBean and redraws the title,
 * icon, pickup name, phone fee and payment labels from it. setEndDis and setTimesAndDistance fill
 * the distance and time fields separately from numbers the caller passes in. stopCountDown hides
 * and stops the progress, while release only stops it.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.text.Html
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.utils.SpanUtils
import com.talnetra.common.utils.spToPx
import com.talnetra.lib_map.utils.AMapUtil
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import kotlinx.android.synthetic.main.layout_grab_order_view.view.*

class GrabOrderInfoView constructor(context: Context, attrs: AttributeSet?) :
    BaseLayout(context, attrs) {
    // Stays null until setOnCountDownLisenter is called, so a countdown that ends earlier notifies
    // no one.
    private var mICountDownFinish: ICountDownFinish? = null

    interface ICountDownFinish {
        fun onCountDownFinish()
    }

    private var hartBackBean: HartBackBean? = null

    override fun layoutId(): Int = R.layout.layout_grab_order_view

    override fun attrId(): IntArray? = null

    // The typed array is ignored because attrId returns null; the only work here is setting up the
    // countdown.
    override fun initData(typedArray: TypedArray?) {
        initWidgets()
    }

    private fun initWidgets() {
        countDownProgress.apply {
            // The 11000 ms countdown starts here, before any setData call, so its timing does not
            // depend on when order data arrives.
            setTimeMillis(11000)
            setCountdownFinishListener(com.talnetra.common.common.widgets.CircleProgressbar.OnCountdownFinishListener {
                mICountDownFinish?.onCountDownFinish()
            })
            start()
        }
    }

    fun setOnCountDownLisenter(mICountDownFinish: ICountDownFinish?) {
        this.mICountDownFinish = mICountDownFinish
    }

    fun stopCountDown() {
        countDownProgress.visibility = View.GONE
        release()
    }

    fun setData(hartBackBean: HartBackBean?) {
        this.hartBackBean = hartBackBean
        updateUI()
    }

    // Only a positive distance shows the group, so the default of 0 or a negative value leaves any
    // earlier text and visibility unchanged.
    fun setEndDis(end: Int = 0) {
        if (end > 0) {
            groupDistance.visibility = View.VISIBLE
            tvGrabOrderView1.text = "预计送乘客至" + AMapUtil.getFriendlyLength(end)
        }
    }

    // A null times or distance is treated as 0. In each span, only the middle numeric part gets
    // the button colour and 24sp size, while the label before it and the tail after it keep the
    // default style.
    fun setTimesAndDistance(times: Int?, distance: Int?) {
        tvGrabOrderView3.text = SpanUtils()
            .append("${context.getString(R.string.jushangchedianmaohao)} ")
            .append(AMapUtil.getFriendlyLengthNo(distance ?: 0))
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorButton
                )
            )
            .setFontSize(spToPx(24f).toInt())
            .append(AMapUtil.getFriendlyLengthlast(distance ?: 0))
            .create()
        //注意时间要转换
        tvGrabOrderView31.text =  SpanUtils()
            .append("${context.getString(R.string.yujimaohao)} ")
            .append(AMapUtil.getFriendlyTimeNo(times ?: 0))
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorButton
                )
            )
            .setFontSize(spToPx(24f).toInt())
            .append(AMapUtil.getFriendlyTimeEnd(times ?: 0))
            .create()
    }

    private fun updateUI() {
        hartBackBean?.let {
            // Looks up car_type in the shared operation types; with no match, Glide gets an empty
            // URL and the title is empty.
            val operationType = getConfigType(it.car_type)
            Glide.with(context).load(operationType?.imageUrl ?: "").into(ivGrabOrderViewTitle)
            tvGrabOrderViewTitle.text = operationType?.operationType ?: ""
            // The pickup text falls back through getStartName. Below it, a null or blank
            // phone_call_fee is passed as "0" into the instant_order5 string, which is then parsed
            // as HTML.
            tvGrabOrderView2.text = "上车点:${getStartName(it)}"
            //预展示电话费
            tvGrabOrderViewPhoneCallFee.text = Html.fromHtml(
                BaseApplication.instance.getString(
                    R.string.instant_order5,
                    if (!it.phone_call_fee.isNullOrBlank()) it.phone_call_fee else "0"
                )
            )
            // Each of the four labels gets true for exactly one combination of isPaymentType and
            // isFixedPayType; for example, both true shows only tv_grab_baoche2.
            tv_grab_realtime1.show(it.isPaymentType.not() && it.isFixedPayType.not())
            tv_grab_realtime2.show(it.isPaymentType && it.isFixedPayType.not())
            tv_grab_baoche1.show(it.isPaymentType.not() && it.isFixedPayType)
            tv_grab_baoche2.show(it.isPaymentType && it.isFixedPayType)
        }
    }

    /**
     * 获取订单的显示名称和图片地址
     */
    private fun getConfigType(car_type: Int?): OperationTypeBean? {
        // Returns the first matching entry, or null if the list is null or nothing matches.
        return BaseApplication.operationTypeInfos?.find {
            it.operationTypeCode == car_type
        }
    }

    // Blank strings count as missing: the name comes first, then the address, then the fixed
    // fallback text.
    private fun getStartName(it: HartBackBean): String {
        return if (!it.start_point_name.isNullOrBlank()) {
            it.start_point_name
        } else {
            if (!it.start_point_address.isNullOrBlank()) {
                it.start_point_address
            } else {
                "未知"
            }
        }
    }


    // Stops the progress but leaves it visible, unlike stopCountDown.
    fun release() {
        countDownProgress.stop()
    }
}
