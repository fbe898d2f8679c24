/*
 * Shows groups of fee rows. Each outer item is a list of AmountDetailItemBean, and convert turns
 * it into a vertical nested RecyclerView whose rows are drawn by PayResultInnerAdapter.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.AmountDetailItemBean
import com.talnetra.common.utils.dpToPx
import com.talnetra.qiangshengdriver.R

/**
 *@Description  账单明细信息中动态创建的RecyclerView的对应的Adapter
 */

class PayResultAdapter(layoutResId: Int = R.layout.item_payresult_fees) : BaseQuickAdapter<List<AmountDetailItemBean>, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, mutableList: List<AmountDetailItemBean>) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_item_pay_result)
        // The dp values become whole pixels: 6dp on top, 12dp at the bottom and none at the sides.
        recyclerView.setPadding(0f.dpToPx().toInt(), 6f.dpToPx().toInt(), 0f.dpToPx().toInt(), 12f.dpToPx().toInt())
        // A fresh inner adapter and layout manager are made on each bind, so a recycled holder
        // shows only the current group's rows.
        val adapterBillDetailInner = PayResultInnerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapterBillDetailInner
        // The inner adapter gets its own mutable copy of the group's list.
        adapterBillDetailInner.setNewData(mutableList.toMutableList())
    }
}
