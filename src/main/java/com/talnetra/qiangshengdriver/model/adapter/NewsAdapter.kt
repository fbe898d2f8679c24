/*
 * Binds news entries as rounded image cards, loading each item's imageUrl with Glide into
 * ivItemNews.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.News
import com.talnetra.qiangshengdriver.R

class NewsAdapter(layoutResId: Int = R.layout.item_type_main_ads) :
    BaseQuickAdapter<News, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder,item:News) {
        helper.getView<ImageView>(R.id.ivItemNews).let {
            // error_iv is shown as the placeholder while the image loads, and RoundedCorners uses
            // a 20 pixel radius.
            Glide.with(context).load(item.imageUrl).centerCrop().apply(RequestOptions.bitmapTransform(
                RoundedCorners(20))).placeholder(R.drawable.error_iv).into(it)
        }
    }

}
