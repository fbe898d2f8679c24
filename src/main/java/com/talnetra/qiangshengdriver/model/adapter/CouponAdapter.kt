/*
 * Binds CouponBean items to coupon rows. It builds the amount and condition texts from
 * discountType and styles each row by its used, isValid and selected state. A row counts as
 * selected when its couponCode equals selectCouponCode, which convert reads only while binding, so
 * a change shows only after rows are bound again.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.qiangshengdriver.R

import java.text.DecimalFormat

/**
 * Description：优惠券的适配器
 **/
class CouponAdapter(layoutResId: Int = R.layout.item_coupon) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Code of the chosen coupon; null is the default until a caller sets it.
     */
    var selectCouponCode: String? = null

    override fun convert(helper: BaseViewHolder, item: CouponBean) {

        helper.setText(R.id.tvItemCouponName, item.mouldName)
        helper.setText(R.id.tvItemCouponTime, "${item.expiryTimeBegin}-${item.expiryTimeEnd}")
        helper.setText(R.id.tvItemCouponDis, item.mouldDesc)

        var amt = ""
        var amtDis = ""

        // Always two decimal places with at least one integer digit, so 5 prints as 5.00 and 0.5
        // as 0.50.
        val decimalFormat = DecimalFormat("#####0.00")

        // Type 1 shows a fixed amount and its order threshold, and type 2 shows a rate with 折 and
        // its maximum deduction. Any other type shows the raw type number and a contact-support
        // note instead of failing.
        when (item.discountType) {
            1 -> {
                amt = "${decimalFormat.format(item.discountAmount)}元"
                amtDis = "满${decimalFormat.format(item.orderAmountOver)}元可用"
            }
            2 -> {
                amt = "${item.discountRate}折"
                amtDis = "最高抵扣${decimalFormat.format(item.discountAmountMaximum)}元"
            }
            else -> {
                amt = "未知${item.discountType}"
                amtDis = "请联系客服"
            }
        }
        helper.setText(R.id.tvItemCouponAmt, amt)
        helper.setText(R.id.tvItemCouponAmtDis, amtDis)


        val isSelect = selectCouponCode == item.couponCode
        var tv_coupon_type: TextView = helper.getView(R.id.tv_coupon_type)
        //服务类型
        if (tv_coupon_type.show(item.serviceName.contentHasValue())) {
            tv_coupon_type.text = item.serviceName
            tv_coupon_type.isActivated = isSelect
        }
        // isUse is checked first, so a coupon that is both used and isValid gets the used
        // background.
        val ripple = if (item.isUse) {
            R.drawable.bg_coupon_used
        } else if (item.isValid) {
            R.drawable.bg_coupon_valid
        } else {
            // Only rows that are neither used nor isValid get the selection state and the ripple
            // background.
            val view = helper.getView<ConstraintLayout>(R.id.clItemCoupon)
            //选择状态
            view.isActivated = isSelect
            R.drawable.ripple_item_coupon
        }
        helper.setBackgroundResource(R.id.clItemCoupon, ripple)

        // Used or isValid rows get textColorGrayFourth for all three texts; other rows get the
        // name in textColorGrayFifth and the time and description in textColorGrayFirst.
        helper.setTextColor(R.id.tvItemCouponName, ContextCompat.getColor(context, if (item.isUse || item.isValid) R.color.textColorGrayFourth else R.color.textColorGrayFifth))
        helper.setTextColor(R.id.tvItemCouponTime, ResourcesCompat.getColor(context.resources, if (item.isUse || item.isValid) R.color.textColorGrayFourth else R.color.textColorGrayFirst, null))
        helper.setTextColor(R.id.tvItemCouponDis, ResourcesCompat.getColor(context.resources, if (item.isUse || item.isValid) R.color.textColorGrayFourth else R.color.textColorGrayFirst, null))

    }

}
