/*
 * Binds ChargeCouponBean items to rows of a load-more coupon list, filling in titles, card fee,
 * station count and validity prefix, setting the pay button from the sale state, and loading the
 * logo with Glide.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.amt2
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.qiangshengdriver.R

class ChargeCouponAdapter(layoutResId: Int = R.layout.item_charge_coupon) :
    BaseQuickAdapter<ChargeCouponBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ChargeCouponBean) {

        helper.setText(R.id.tvItemChargeTitle,item.master_title)
        helper.setText(R.id.tvItemChargeDis,item.second_title)
        helper.setText(R.id.tvItemChargeAmt,(item.card_fee.amt2()))
        helper.setText(R.id.ivItemChargeStation,"可用电站(${item.station_count}个)")
        // isCanSale drives both this enabled state and the button label set below, so a coupon
        // that can't be sold gets a disabled button with the yishouqing string.
        helper.setEnabled(R.id.btnItemChargePay,item.isCanSale)
        helper.setText(R.id.tvItemChargeUseTime,item.validDatePrefixStr)
        helper.setGone(R.id.tvItemChargeUseTime, item.validDatePrefixStr.isEmpty())
        helper.setText(R.id.btnItemChargePay,context.getString(if (item.isCanSale) R.string.quqianggou else R.string.yishouqing))

        // The placeholder shows while the logo loads, and SIZE_ORIGINAL asks Glide for the image
        // at its source size rather than the view's size.
        Glide.with(context).load(item.logo).apply(RequestOptions().placeholder(R.drawable.error_iv).override(SIZE_ORIGINAL)).into(helper.getView<ImageView>(R.id.ivItemChargeCoupon))
    }

}
