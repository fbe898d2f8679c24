/*
 * Binds member points records in a paged list, showing each entry's name, points and time.
 */
package com.talnetra.qiangshengdriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.MemberPointsBean
import com.talnetra.qiangshengdriver.R

class MemberPotinsAdapter(layoutResId: Int = R.layout.item_member_points) :
    BaseQuickAdapter<MemberPointsBean, BaseViewHolder>(layoutResId), LoadMoreModule{
    override fun convert(helper: BaseViewHolder, item: MemberPointsBean) {
        helper.setText(R.id.ivItemMemberPointsName, item.name)
        helper.setText(R.id.ivItemMemberPointsPoint, item.point)
        helper.setText(R.id.ivItemMemberPointsTime, item.time)

        // Earned points (isGetPoint true) use colorTextOrangeThird and all others use
        // textColorPrimary. The colour is set on every bind, so recycled rows never keep a
        // previous entry's colour.
        val textColor=if(item.isGetPoint) R.color.colorTextOrangeThird else R.color.textColorPrimary

        helper.setTextColorRes(R.id.ivItemMemberPointsPoint, textColor)
    }
}
