/*
 * Binds daily revenue rows in a paged list, showing the day, a status name and a status icon.
 */
package com.talnetra.qiangshengdriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.RevenueListBean
import com.talnetra.qiangshengdriver.R

class MiniRevenueAdapter(layoutResId: Int = R.layout.item_mini_revenue) :
    BaseQuickAdapter<RevenueListBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: RevenueListBean) {
        helper.setText(R.id.ivItemMiniRevenueTime, item.day)
        helper.setText(R.id.tvItemMiniRevenueStatus, item.statusName)

        // setTextColor expects an already resolved colour value, so statusColor must be a colour
        // int, not a resource id.
        helper.setTextColor(R.id.tvItemMiniRevenueStatus, item.statusColor)
        helper.setImageDrawable(R.id.ivItemMiniRevenueStatus, item.statusDrawable)
    }

}
