/*
 * Lists an order's status log, one row per StatusLogBean, showing each entry's display date and
 * display status in the item_order_logs layout.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderLogsBean;

import java.util.List;

public class OrderLogsAdapter extends BaseQuickAdapter<OrderLogsBean.StatusLogBean, BaseViewHolder> {

    public OrderLogsAdapter(Context context, List<OrderLogsBean.StatusLogBean> data) {
        super(context,R.layout.item_order_logs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderLogsBean.StatusLogBean bean) {
        // Both values are shown exactly as the bean returns them, with no fallback for empty text.
        holder.setText(R.id.tv_item_orderlogs1, bean.getDate_display());
        holder.setText(R.id.tv_item_orderlogs2, bean.getStatus_display());
    }
}
