/*
 * Binds each ChargeCouponDetailBean in a load-more list of quick-buy charge coupons to one row of
 * item_charge_coupon_quick_buy1: titles, station count, remaining portion, usage note and validity
 * dates as text, and the coupon logo through Glide. convert runs for every bound row and sets each
 * view again, so recycled rows keep nothing from earlier items.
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

class BuyChargeAdapter(layoutResId: Int = R.layout.item_charge_coupon_quick_buy1) : BaseQuickAdapter<ChargeCouponDetailBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ChargeCouponDetailBean) {

        helper.setText(R.id.tv_item_sub_charge_description2,item.master_title)
        helper.setText(R.id.tv_item_sub_charge_description1,item.second_title)
        helper.setText(R.id.tvItemChargeTitle,item.master_title)
        helper.setText(R.id.ivItemChargeStation,"可用电站(${item.station_count}个)")
        // A null remaining portion falls back to 0.0 before amt2, so the text never reads null
        // before the 度 unit.
        helper.setText(R.id.tvItemChargeLastCount,"${((item.still_total_portion ?: 0.0).amt2())}度")
        helper.setText(R.id.tv_item_charge_mark,item.charging_instruction)
        helper.setText(R.id.tvItemChargeLastTime,item.vaildEndDate)
        helper.setText(R.id.tvItemChargeLastTime1,item.validDateDtr)
        // Each validity text is hidden when its string is empty and shown otherwise, so an empty
        // date leaves no blank gap and a recycled row gets its visibility back.
        helper.setGone(R.id.tvItemChargeLastTime, item.vaildEndDate.isEmpty())
        helper.setGone(R.id.tvItemChargeLastTime1, item.validDateDtr.isEmpty())

        Glide.with(context).load(item.logo).apply(
            RequestOptions().placeholder(
                R.drawable.error_iv
            )
                .override(SIZE_ORIGINAL)
        ).into(helper.getView<ImageView>(R.id.ivItemChargeCoupon))
    }

}
