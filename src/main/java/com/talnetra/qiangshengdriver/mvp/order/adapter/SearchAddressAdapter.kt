/*
 * Binds AMap POI search results into a list built on the project's own BaseQuickAdapter. Each row
 * shows the POI title on the first line and its snippet on the second.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter

import android.content.Context
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.app.base.BaseViewHolder
import com.talnetra.qiangshengdriver.R

/**
 * Description: 搜索结果列表
 */
class SearchAddressAdapter(context: Context, layoutResId: Int = R.layout.item_search_order, dataList: MutableList<PoiItem>) : BaseQuickAdapter<PoiItem, BaseViewHolder>(context, layoutResId, dataList) {
    override fun convert(viewHolder: BaseViewHolder, item: PoiItem) {
        // The two text views are looked up with findViewById on every bind.
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.tvItemSearchAddress1).text = item.title
            findViewById<TextView>(R.id.tvItemSearchAddress2).text = item.snippet
        }
    }
}
