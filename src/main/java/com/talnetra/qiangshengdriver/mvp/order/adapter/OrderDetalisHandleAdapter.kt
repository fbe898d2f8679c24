/*
 * Binds the order-detail action buttons from a list supplied at construction, setting each
 * button's label and visibility.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.OrderDetailsHandleBean
import com.talnetra.qiangshengdriver.R

/**
 * Description: 订单行程处理按钮
 */
class OrderDetalisHandleAdapter(datas: MutableList<OrderDetailsHandleBean>) : BaseQuickAdapter<OrderDetailsHandleBean, BaseViewHolder>(R.layout.item_details_handle, datas) {
    override fun convert(helper: BaseViewHolder, item: OrderDetailsHandleBean) {
        helper.setText(R.id.btnOrderDetailsHandle, item.name)
        // Items with isShow false stay in the list but their button is hidden.
        helper.setGone(R.id.btnOrderDetailsHandle, !item.isShow)
    }
}
