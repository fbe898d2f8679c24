/*
 * Binds an order's status log as a list, one row per StatusLog, showing its display date and
 * display status text exactly as provided.
 */
package com.talnetra.qiangshengdriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.StatusLog
import com.talnetra.qiangshengdriver.R

class OrderDailyAdapter(layoutResId: Int = R.layout.item_order_daily) :
    BaseQuickAdapter<StatusLog, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: StatusLog) {
        helper.setText(R.id.tvItemDailyTime, item.date_display)
        helper.setText(R.id.tvItemDailyDis, item.status_display)
    }

}
