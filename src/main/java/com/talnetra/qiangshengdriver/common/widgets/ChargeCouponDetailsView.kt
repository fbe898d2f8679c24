/*
 * Shows one charge coupon from a ChargeCouponDetailBean in a BaseLayout inflated from
 * view_charge_coupon_details. setDate fills the logo, title, remaining count, end date and station
 * count, and sets the half-circle progress to remaining over total. It also wires three taps: the
 * refund icon, the VIP icon that opens card_rule in a web page, and the station text that opens
 * the charge map. The refund tap reads onRefoundClick only when the tap happens, so the listener
 * can be set before or after setDate.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.common.widgets.HalfCircleProgressbar
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.charge.ChargeMapActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

/**
 *@describe 超充权益卡 的标题
 */
class ChargeCouponDetailsView(context: Context, attrs: AttributeSet?) :
    BaseLayout(context, attrs) {
    /**
     * When this is null, tapping the refund icon does nothing.
     */
    private var onRefoundClick: OnRefoundClick? = null

    fun setOnRefoundClickListener(listener: OnRefoundClick?) {
        onRefoundClick = listener
    }

    interface OnRefoundClick {
        fun onRefound()
    }

    override fun initData(typedArray: TypedArray?) {

    }

    /**
     *@describe 绑定数据
     */
    fun setDate(detailBean: ChargeCouponDetailBean?) {
        // A null bean leaves every view and any earlier click listener as they were.
        detailBean?.let { data ->
            findViewById<ImageView>(R.id.ivVChargeRefound).show(data.isRefoundShow)
            findViewById<ImageView>(R.id.ivVChargeRefound).setOnClickListener {
                onRefoundClick?.onRefound()
            }
            //加载logo
            Glide.with(context).load(data.logo).apply(
                RequestOptions().placeholder(R.drawable.error_iv)
                    .override(Target.SIZE_ORIGINAL)
            ).into(findViewById<ImageView>(R.id.ivVCouponDetails))
            //标题
            findViewById<TextView>(R.id.tvVCouponDetails).text = data.master_title ?: "未知"
            //剩余次数
            findViewById<TextView>(R.id.tvVChargeCounts).text =
                (data.still_total_portion ?: 0.0).amt2()
            //过期时间
            findViewById<TextView>(R.id.tvVChargeOvertime).text = data.vaild_end_date ?: "未知"

            findViewById<TextView>(R.id.ivVChargeStation).text =
                "可用电站" + "(" + data.station_count + "个)"
            //计算进度条的比例
            val total_portion = data.total_portion?.toFloat() ?: 1f

            // A null total or a null remaining amount counts as 1. For example, a total of 10 with
            // 4 remaining gives 4 / 10 × 100 = 40, and a total of 10 with a null remaining amount
            // gives 10.
            val other_portion = data.still_total_portion?.toFloat() ?: 1f
            findViewById<HalfCircleProgressbar>(R.id.circlePbVCouponDetails).progress =
                other_portion.div(total_portion)
                    .times(100)

            // Nothing opens when card_rule is null or empty.
            findViewById<ImageView>(R.id.ivVChargeVip).setOnClickListener {
                data.card_rule?.takeIf { it.isNotEmpty() }?.let { BaseAgentWebActivity.startActivity(it) }
            }

            findViewById<TextView>(R.id.ivVChargeStation).setOnClickListener {
                // The config id is passed as its string form. When it is null, the tap opens
                // nothing.
                data.card_config_id?.let { ChargeMapActivity.start(it.toString()) }
            }
        }

    }

    override fun attrId(): IntArray? = null
    /**
     * The layout must contain every id that setDate looks up, including a TextView for
     * ivVChargeStation and a HalfCircleProgressbar.
     */
    override fun layoutId(): Int = R.layout.view_charge_coupon_details

}
