/*
 * Binds each ChargeCouponBean to a coupon row showing its titles, a fee formatted by amt2, the
 * station count, a validity line and a logo. isCanSale controls both whether the buy button is
 * enabled and which label it shows. The base quick adapter calls convert once per bound row and
 * supplies load-more support.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.amt2
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.qiangshengdriver.R

class SaleChargeAdapter(layoutResId: Int = R.layout.item_charge_coupon_quick1) :
    BaseQuickAdapter<ChargeCouponBean, BaseViewHolder>(layoutResId), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: ChargeCouponBean) {

        helper.setText(R.id.tvItemChargeTitle, item.master_title)
        helper.setText(R.id.tvItemChargeDis, item.second_title)
        helper.setText(R.id.tvItemChargeAmt, item.card_fee.amt2())
        helper.setText(R.id.ivItemChargeStation, "可用电站(${item.station_count}个)")
        helper.setText(R.id.tvItemChargeUseTime, item.validDatePrefixStr)
        helper.setEnabled(R.id.btnItemChargePay, item.isCanSale)
        // setGone runs on every bind, so a recycled row that hid the validity line for an item
        // with empty text shows it again for the next item.
        helper.setGone(R.id.tvItemChargeUseTime, item.validDatePrefixStr.isEmpty())
        // The label follows the same isCanSale flag as the enabled state, so a coupon that cannot
        // be sold gets a disabled button labelled yishouqing.
        helper.setText(
            R.id.btnItemChargePay,
            context.getString(if (item.isCanSale) R.string.quqianggou else R.string.yishouqing)
        )

        // The logo is loaded at its original size, with error_iv shown until the load completes.
        Glide.with(context)
            .load(item.logo)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.error_iv)
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(helper.getView<ImageView>(R.id.ivItemChargeCoupon))

    }


}
