/*
 * Month header: shows the month string and rotates the arrow to 180 degrees when its ModuleOut is
 * expanded, or 0 otherwise. A click passes the month bean, the current adapter position and the
 * expand flag to the listener. This holder never changes the flag itself; it only reflects it
 * again on the next bind.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces.OutItemClickListener;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.BaseModule;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.ModuleOut;

/**
 * 月份标题，点击展开/收起当月订单，箭头跟随展开状态
 */
public class ExpandOutViewHolder extends ExpandBaseViewHolder {
    private final TextView tvTitle;
    private final ImageView ivArrow;
    private OutItemClickListener listener;

    public ExpandOutViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_item_history_order_title1);
        ivArrow = itemView.findViewById(R.id.iv_item_history_order_title1);
    }

    public void setOutItemClickListener(OutItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void update(BaseModule module) {
        ModuleOut out = (ModuleOut) module;
        tvTitle.setText(out.getValue().getMonth());
        ivArrow.setRotation(out.isExpand() ? 180f : 0f);
        itemView.setOnClickListener(v -> {
            // isExpand() is read when the click happens, not at bind time, so any flag change made
            // since binding is what gets reported.
            if (listener != null) listener.onOutItemClick(out.getValue(), getAdapterPosition(), out.isExpand());
        });
    }
}
