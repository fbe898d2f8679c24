/*
 * Binds each ReservationOrdersBean into a row, using item_group_order_details unless another
 * layout is passed, and fills the top text views from the order's own fields. When has_next is
 * true, it shows the cl_add block and fills it with the next-order fields. Otherwise that block is
 * hidden.
 */
package com.talnetra.qiangshengdriver.mvp.groupreservation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.qiangshengdriver.R

class GroupReservationAdapter(layoutResId: Int = R.layout.item_group_order_details) :
    BaseQuickAdapter<ReservationOrdersBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ReservationOrdersBean) {
        helper.setText(R.id.tvReservationCarTypeTopD, item.userCarType)
        helper.setText(R.id.tvReservationTimeTopD, item.startTime)
        helper.setText(R.id.tvReservationStartTopD, item.startName)
        helper.setText(R.id.tvReservationEndTopD, item.endName)
        helper.setText(R.id.tvReservationDisTopD, item.distance)
        helper.setText(R.id.tvReservationFeeTopD, item.phoneCallFee)
        helper.setText(R.id.tvReservationTagTopD, item.tag)
        // has_next=false gives setGone(true), which hides cl_add.
        helper.setGone(R.id.cl_add, !item.has_next)
        // The cl_add fields are set only when cl_add is visible, so a recycled row that hides
        // cl_add keeps old text that it never shows.
        if (item.has_next){
            helper.setText(R.id.tv_rec_group_details11, item.estimateArriveTime())
            helper.setText(R.id.tv_rec_group_details21, item.thisEndName)
            helper.setText(R.id.tv_rec_group_details31, item.nextAdd)
            helper.setText(R.id.tv_rec_group_details41, item.nextOrderDis)
            helper.setText(R.id.tv_rec_group_details51, item.nextOrderTime)
            helper.setText(R.id.tv_rec_group_details61, item.nextResTime)
            helper.setText(R.id.tv_rec_group_details71, item.resNextStartTime)

        }
    }

}
