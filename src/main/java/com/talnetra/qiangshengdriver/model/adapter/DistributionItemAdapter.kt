/*
 * Binds DisetrbutionIncentiveListBean entries to rows of a load-more reward list, taking the
 * title, time, amount text and reward type from the bean's getters.
 */
package com.talnetra.qiangshengdriver.model.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.DisetrbutionIncentiveListBean
import com.talnetra.qiangshengdriver.R

// 奖励分配的
class DistributionItemAdapter(layoutResId: Int = R.layout.item_distribution_list) : BaseQuickAdapter<DisetrbutionIncentiveListBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DisetrbutionIncentiveListBean) {
            // isAddFee picks the amount colour, colorF35D5D when true and color2C364E otherwise;
            // both branches set a colour, so recycled rows never keep the wrong one.
            holder.setTextColor(R.id.tv_item_disTribution_amt,ContextCompat.getColor(context, if (item.isAddFee) R.color.colorF35D5D else R.color.color2C364E))
            holder.setText(R.id.tv_item_disTribution_title, item.getmerchandiseName())
            holder.setText(R.id.tv_item_disTribution_time, item.time)
            holder.setText(R.id.tv_item_disTribution_amt, item.getamtStr())
            holder.setText(R.id.tv_item_disTribution_dis, item.getrewardType())
    }

}
