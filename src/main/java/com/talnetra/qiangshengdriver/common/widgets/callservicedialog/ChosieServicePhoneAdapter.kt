/*
 * Fills each row with a ServicePhoneBean's name and number, showing null fields as empty text. It
 * also hides the divider on the last row, so no separator appears under the final entry.
 */
package com.talnetra.qiangshengdriver.common.widgets.callservicedialog

import android.content.Context
import android.view.View
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.app.base.BaseViewHolder
import com.talnetra.qiangshengdriver.R

/**
 * 客服电话列表适配器
 */
class ChosieServicePhoneAdapter : BaseQuickAdapter<ServicePhoneBean, BaseViewHolder> {

    constructor(context: Context, data: List<ServicePhoneBean>) : super(context, R.layout.item_choise_service_phone, data)

    override fun convert(viewHolder: BaseViewHolder, item: ServicePhoneBean?) {
        if (itemCount == 0) return

        viewHolder.setText(R.id.tv_item_service_phone_name, item?.name ?: "")
        viewHolder.setText(R.id.tv_item_service_phone_number, item?.phone ?: "")
        // With 3 items, row 2 gets INVISIBLE, which keeps its space, and rows 0 and 1 stay
        // VISIBLE.
        viewHolder.getView<View>(R.id.v_item_service_phone).visibility = if (viewHolder.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

}
