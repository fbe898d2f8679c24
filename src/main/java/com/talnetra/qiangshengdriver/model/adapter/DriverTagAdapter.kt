/*
 * Binds TagBean items to driver tag rows in a load-more list, showing each tag's text and loading
 * its url image with Glide.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.TagBean
import com.talnetra.qiangshengdriver.R

//司机标签适配器
class DriverTagAdapter(layoutResId: Int = R.layout.item_driver_tag) : BaseQuickAdapter<TagBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: TagBean) {

        helper.setText(R.id.tvItemDriverTag, item.tag)

        val ivItemDriverTag = helper.getView<ImageView>(R.id.ivItemDriverTag)

        // centerCrop scales the image to fill the view and trims the overflow, keeping its aspect
        // ratio.
        Glide.with(context).load(item.url).centerCrop().into(ivItemDriverTag)

    }

}
