/*
 * Binds trip-fee rows to a list item layout that has two name/value text pairs, where the last row
 * uses the alternate pair and every other row uses the plain pair.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.FeeInfoTripFee
import com.talnetra.qiangshengdriver.R

class FeeInfoAdapter(layoutResId: Int = R.layout.item_pay_details_trip_fee) : BaseQuickAdapter<FeeInfoTripFee, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: FeeInfoTripFee) {
        // Returns early when there is no data, so the comparisons against data.size - 1 below
        // always refer to a real last row.
        if (data.size <= 0) return
        // Each pair is shown only in its own kind of row. In a three-row list, rows 0 and 1 show
        // the plain pair and row 2 shows the alternate pair.
        helper.setGone(R.id.tv_item_trip_fee_name1, helper.adapterPosition != data.size - 1)
        helper.setGone(R.id.tv_item_trip_fee_value1, helper.adapterPosition != data.size - 1)

        helper.setGone(R.id.tv_item_trip_fee_name, helper.adapterPosition == data.size - 1)
        helper.setGone(R.id.tv_item_trip_fee_value, helper.adapterPosition == data.size - 1)

        // Text goes only into the pair made visible above, and a missing name or value falls back
        // to "未知".
        if (helper.adapterPosition == data.size - 1) {
            helper.setText(R.id.tv_item_trip_fee_name1, item.name ?: "未知")
            helper.setText(R.id.tv_item_trip_fee_value1, item.value ?: "未知")
        } else {
            helper.setText(R.id.tv_item_trip_fee_name, item.name ?: "未知")
            helper.setText(R.id.tv_item_trip_fee_value, item.value ?: "未知")
        }
    }
}
