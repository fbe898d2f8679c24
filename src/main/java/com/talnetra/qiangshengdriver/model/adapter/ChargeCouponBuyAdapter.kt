/*
 * Binds ChargeCouponDetailBean items to rows of the item_charge_coupon_quick_buy layout in a
 * load-more list, showing title, station count, remaining portion with the 度 unit and two validity
 * texts, and loading the logo with Glide.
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
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.qiangshengdriver.R

class ChargeCouponBuyAdapter(layoutResId: Int = R.layout.item_charge_coupon_quick_buy) : BaseQuickAdapter<ChargeCouponDetailBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ChargeCouponDetailBean) {

        helper.setText(R.id.tvItemChargeTitle,item.master_title)
        helper.setText(R.id.ivItemChargeStation,"可用电站(${item.station_count}个)")
        // A null remaining portion falls back to 0.0 before amt2, so the text never reads null.
        helper.setText(R.id.tvItemChargeLastCount,"${((item.still_total_portion ?: 0.0).amt2())}度")
        helper.setText(R.id.tvItemChargeLastTime,item.vaildEndDate)
        helper.setText(R.id.tvItemChargeLastTime1,item.validDateDtr)
        // Both validity views are hidden when their strings are empty and shown otherwise, which
        // also resets visibility on recycled rows.
        helper.setGone(R.id.tvItemChargeLastTime, item.vaildEndDate.isEmpty())
        helper.setGone(R.id.tvItemChargeLastTime1, item.validDateDtr.isEmpty())

        Glide.with(context).load(item.logo).apply(RequestOptions().placeholder(R.drawable.error_iv).override(SIZE_ORIGINAL)).into(helper.getView<ImageView>(R.id.ivItemChargeCoupon))
    }

}
