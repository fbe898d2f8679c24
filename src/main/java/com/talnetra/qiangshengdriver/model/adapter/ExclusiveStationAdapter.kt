/*
 * Binds exclusive-station rows in a paged list, showing each station's name, type name and
 * address. Any of the three that is null is shown as "未知", so a recycled row never keeps an older
 * station's text.
 */
package com.talnetra.qiangshengdriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.ExclusiveStationListBean
import com.talnetra.qiangshengdriver.R

class ExclusiveStationAdapter(layoutResId: Int = R.layout.item_exclusive_station) :
    BaseQuickAdapter<ExclusiveStationListBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ExclusiveStationListBean) {
        helper.setText(R.id.tvItemStation, item.station_name ?: "未知")
        helper.setText(R.id.tvItemStationName, item.station_type_name ?: "未知")
        helper.setText(R.id.tvItemStationAdd, item.address ?: "未知")
    }

}
