/*
 * Binds each IconInfosBean to a list row by setting the row's text from its name and loading its
 * icon from iconUrl. The base quick adapter creates the view holders, calls convert once per bound
 * row and supplies load-more support.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.IconInfosBean
import com.talnetra.qiangshengdriver.R

class QuickBenefitsAdapter(layoutResId: Int = R.layout.item_benefits_quick) :
    BaseQuickAdapter<IconInfosBean, BaseViewHolder>(layoutResId), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: IconInfosBean) {
        helper.setText(R.id.tv_item_benefits_quick, item.name)
        // Glide loads the icon at its original pixel size rather than the ImageView's size, and
        // shows error_iv until the load completes.
        Glide.with(context)
            .load(item.iconUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.error_iv)
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(helper.getView<ImageView>(R.id.iv_item_benefits_quick))

    }


}
