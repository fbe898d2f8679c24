/*
 * Binds nearby station rows in a paged list, showing the name, operator and address text plus a
 * TagFlowLayout of labels. When the item has labels, a new TagAdapter is built over label_list on
 * each bind and inflates one tag view per label. Otherwise the flow layout is hidden.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.NearByStationsBean
import com.talnetra.common.model.bean.StationsLabelBean
import com.talnetra.qiangshengdriver.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class NearBySationsAdapter (layoutResId: Int = R.layout.item_near_by_station) :
    BaseQuickAdapter<NearByStationsBean, BaseViewHolder>(layoutResId),LoadMoreModule{
    override fun convert(helper: BaseViewHolder, item: NearByStationsBean) {
        helper.setText(R.id.tvItemNearByStation,item.station_name)
        // A null operator or address falls back to "未知" after the fixed prefix.
        helper.setText(R.id.tvItemNearByStationCompany,"运营商："+(item.station_type_name?:"未知"))
        helper.setText(R.id.tvItemNearByStationLocation,"场站地址："+(item.address?:"未知"))

        val flItemNearByStation=helper.getView<TagFlowLayout>(R.id.flItemNearByStation)
        if(item.label_list.hasContent()){
            flItemNearByStation.show(true)
            flItemNearByStation.adapter =object :TagAdapter<StationsLabelBean>(item.label_list){
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    bean: StationsLabelBean?
                ): View {
                    // Inflating with a null root means the layout_ attributes on the root of
                    // item_near_by_station_tag are ignored.
                    val tv=LayoutInflater.from(context).inflate(R.layout.item_near_by_station_tag,null)
                    tv.findViewById<TextView>(R.id.tv_content).run {
                        text=bean?.simple_title?:""
                        setTextColor(ResourcesCompat.getColor(resources,
                            if (bean?.card_type == 1) R.color.color507FFF else R.color.colorEF8827,null))
                        background=ResourcesCompat.getDrawable(resources,if (bean?.card_type == 1) R.drawable.shape_tag_blue else R.drawable.shape_tag_orenge,null)
                    }
                    return tv
                }

            }
        }else{
            // Hiding here matters because the row may be recycled from a station that had labels.
            flItemNearByStation.show(false)
        }
    }
}
