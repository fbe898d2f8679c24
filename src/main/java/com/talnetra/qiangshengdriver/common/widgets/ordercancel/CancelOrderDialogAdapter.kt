/*
 * Binds each InnerItemBean in a list to one row of the cancel dialog. The base adapter calls
 * convert once per row, and the row uses item_dialog_cancel unless a caller passes another layout.
 */
package com.talnetra.qiangshengdriver.common.widgets.ordercancel

import android.content.Context
import android.view.View
import android.widget.TextView

import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.InnerItemBean
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.app.base.BaseViewHolder
import com.talnetra.qiangshengdriver.R

/**
 * 取消弹窗的Adapter
 */
class CancelOrderDialogAdapter constructor(context: Context, layoutResId: Int = R.layout.item_dialog_cancel, dataList: List<InnerItemBean>) : BaseQuickAdapter<InnerItemBean, BaseViewHolder>(context, layoutResId, dataList) {

    override fun convert(viewHolder: BaseViewHolder, item: InnerItemBean) {
        viewHolder.itemView.let {
            // A null string is shown as empty text.
            it.findViewById<TextView>(R.id.tv_line_item).text = item.string ?: ""
            // item.show controls, through the show extension, whether each row's v_line_item view
            // is displayed.
            it.findViewById<View>(R.id.v_line_item).show(item.show)
        }

    }
}
