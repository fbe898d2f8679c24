/*
 * Binds each merged bill detail entry to a row, filling name and money and toggling the divider
 * view from the entry's split flag.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.adapter

import android.content.Context
import com.talnetra.common.ext.show
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.app.base.BaseViewHolder
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoItem

/**
 * 单据详情适配器
 */
class BigBillDetailAdapter(context: Context, data: List<BigBillDetailInfoItem?>): BaseQuickAdapter<BigBillDetailInfoItem?, BaseViewHolder>(context, R.layout.item_big_bill_detail_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: BigBillDetailInfoItem?) {
        // Null entries get show(false) with no text set; the other branch calls show(true) again
        // because a recycled view may still carry the false.
        if (item == null) {
            viewHolder.itemView.show(false)
        } else {
            viewHolder.itemView.show(true)
            viewHolder.setText(R.id.tv_desc, item.item_name).setText(R.id.tv_money, item.money).setVisible(R.id.view_split, item.isSplitLine)
        }
    }
}
