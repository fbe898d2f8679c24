/*
 * Binds each HomeListBean to one grid cell by loading its url image into the cell's ImageView with
 * Glide.
 */
package com.talnetra.qiangshengdriver.mvp.chargecard

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.utils.dpToPx
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.HomeListBean

class ChargeCardAdapter(data: MutableList<HomeListBean>) :
        BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_charge_card, data) {
    override fun convert(holder: BaseViewHolder, item: HomeListBean) {
        val iv = holder.getView<ImageView>(R.id.iv_charge_card)
        // Crops to fill the view, then rounds the corners by 12dp converted to pixels (toInt drops
        // any fraction); error_iv shows until the image loads.
        Glide.with(context).load(item.url)
                .centerCrop().apply(RequestOptions.bitmapTransform(RoundedCorners(dpToPx(12f).toInt())))
                .placeholder(R.drawable.error_iv).into(iv)
    }
}
