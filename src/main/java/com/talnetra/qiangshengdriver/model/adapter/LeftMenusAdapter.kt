/*
 * Binds side-menu entries from a caller-supplied list, setting the icon, label and label colour
 * from the resource ids in each LeftMenusBean.
 */
package com.talnetra.qiangshengdriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.LeftMenusBean

class LeftMenusAdapter(datas: MutableList<LeftMenusBean>) : BaseQuickAdapter<LeftMenusBean, BaseViewHolder>(R.layout.item_left_menus,datas){
    override fun convert(helper: BaseViewHolder, item: LeftMenusBean) {
        // When isShow is false, both the icon and the label are set gone, leaving the row empty.
        helper.setGone(R.id.ivItemLeftMenus, !item.isShow)
        helper.setGone(R.id.tvItemLeftMenus, !item.isShow)
        helper.setImageResource(R.id.ivItemLeftMenus, item.img)
        helper.setText(R.id.tvItemLeftMenus, item.name)
        helper.setTextColorRes(R.id.tvItemLeftMenus, item.textColor)
    }
}
