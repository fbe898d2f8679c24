/*
 * Footer row that shows the module value's string form in one text view; String.valueOf turns a
 * null value into the text "null".
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.BaseModule;

/**
 * 列表末尾的提示文字
 */
public class ExpandLastViewHolder extends ExpandBaseViewHolder {
    private final TextView tv;

    public ExpandLastViewHolder(View itemView) {
        super(itemView);
        tv = itemView.findViewById(R.id.tv_item_history_order_last);
    }

    @Override
    public void update(BaseModule module) {
        tv.setText(String.valueOf(module.getValue()));
    }
}
