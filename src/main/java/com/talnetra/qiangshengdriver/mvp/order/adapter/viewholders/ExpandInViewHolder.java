/*
 * Order row: update casts the module value to DateOrdersBean and writes the creation date, status
 * text, and start and end point names into four text views. It then sets a row click that hands
 * that bean to the InItemClickListener.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces.InItemClickListener;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.BaseModule;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 订单条目：时间、状态、上车点、下车点
 */
public class ExpandInViewHolder extends ExpandBaseViewHolder {
    private final TextView tv1, tv2, tv3, tv4;
    /**
     * Set after construction; a click made while no listener is set does nothing.
     */
    private InItemClickListener listener;

    public ExpandInViewHolder(View itemView) {
        super(itemView);
        tv1 = itemView.findViewById(R.id.tv_item_history_order_item1);
        tv2 = itemView.findViewById(R.id.tv_item_history_order_item2);
        tv3 = itemView.findViewById(R.id.tv_item_history_order_item3);
        tv4 = itemView.findViewById(R.id.tv_item_history_order_item4);
    }

    public void setInItemClickListener(InItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void update(BaseModule module) {
        // Throws ClassCastException if a module holding any other value type reaches this holder.
        HistoryOrdersBean.HistoryOrderBean.DateOrdersBean bean = (HistoryOrdersBean.HistoryOrderBean.DateOrdersBean) module.getValue();
        tv1.setText(bean.getCreate_date());
        tv2.setText(bean.getStatus_msg());
        tv3.setText(bean.getStart_point_name());
        tv4.setText(bean.getEnd_point_name());
        // The click listener is replaced on every bind, so a recycled view reports the bean it
        // currently shows.
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onInItemClick(bean);
        });
    }
}
