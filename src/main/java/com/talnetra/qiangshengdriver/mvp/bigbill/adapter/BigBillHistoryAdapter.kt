/*
 * Fills each history row with the amount plus a 元 suffix, the creation time, the payment channel
 * text and the status text, then colours the status label by the numeric status code. A null item
 * leaves the row as it was.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.app.base.BaseViewHolder
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillHistoryBean

/**
 * 历史账单adapter
 */

class BigBillHistoryAdapter(context: Context,datas: List<BigBillHistoryBean?>) : BaseQuickAdapter<BigBillHistoryBean?, BaseViewHolder>(context,R.layout.item_big_bill_history,datas) {

    override fun convert(viewHolder: BaseViewHolder?, item: BigBillHistoryBean?) {
        item?.run {
            // The amount is joined as given, so "88.00" shows as "88.00元"; no rounding happens
            // here.
            viewHolder?.setText(R.id.tv_item_big_bill_history_amt,amount+"元")
            viewHolder?.setText(R.id.tv_item_big_bill_history_time,create_time)
            viewHolder?.setText(R.id.tv_item_big_bill_history_channel,pay_type_text)
            viewHolder?.setText(R.id.tv_item_big_bill_history_status,status_text)

            // Codes 0 and 1 share a colour, and any code outside 0 to 4 falls to the default
            // colour.
            viewHolder?.setTextColor(R.id.tv_item_big_bill_history_status,
                when(status){
                    0,1->ContextCompat.getColor(mContext,R.color.colorFA893E)//未支付、已预约
                    2->ContextCompat.getColor(mContext,R.color.color507FFF)//待支付
                    3->ContextCompat.getColor(mContext,R.color.colorF35D5D)//已取消
                    4->ContextCompat.getColor(mContext,R.color.color9BA4B4)//已结束
                    else->ContextCompat.getColor(mContext,R.color.color2C364E)
                }
            )
        }
    }
}
