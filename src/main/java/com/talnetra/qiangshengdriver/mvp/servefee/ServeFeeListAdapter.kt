/*
 * Binds service-fee beans to list rows. A full bind fills the name, start, end and amount texts
 * and then the pay status. A bind carrying the "status" payload redraws only the pay-status part.
 */
package com.talnetra.qiangshengdriver.mvp.servefee

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ServeFeeDetailBean
import com.talnetra.qiangshengdriver.R

class ServeFeeListAdapter: BaseQuickAdapter<ServeFeeDetailBean, BaseViewHolder>(R.layout.layout_serve_fee_rv_item) {

    override fun convert(helper: BaseViewHolder, item: ServeFeeDetailBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            val payload = it as? String
            // Only the "status" payload is acted on; any other payload is ignored after the super
            // call.
            if (payload == "status") setPayStatusUi(helper,item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ServeFeeDetailBean) {
        helper.setText(R.id.tv_fee_name,"费用名称："+item.fee_name)
                .setText(R.id.tv_start_time,"发起时间："+item.create_time)
                .setText(R.id.tv_end_time,"截止日期："+item.end_time)
                .setText(R.id.tv_pay_amount,"支付金额："+item.pay_amount+"元")

        setPayStatusUi(helper,item)
    }

    private fun setPayStatusUi(helper: BaseViewHolder,item: ServeFeeDetailBean){
        val notPay=item.isNotPay
        // The pay view shows only for unpaid items, and the status text is meant for the opposite
        // case.
        helper.setGone(R.id.tv_pay,!notPay)
        val tvStatus=helper.getView<TextView>(R.id.tv_status)
        if (tvStatus.show(!notPay)){
            tvStatus.text=item.statusDesc
            // Items still in paying state get one status colour, and every other non-unpaid status
            // gets the other.
            if (item.isPaying){
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.colorFF8220))
            }else{
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color507FFF))
            }
        }
    }
}
