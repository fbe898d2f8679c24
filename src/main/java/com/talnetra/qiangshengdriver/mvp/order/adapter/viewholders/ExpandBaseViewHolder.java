/*
 * Common holder type that lets one adapter bind every row kind through update(BaseModule), with
 * each subclass casting the module value to the type it expects.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.BaseModule;

/**
 * 可展开历史订单列表的 ViewHolder 基类
 */
public abstract class ExpandBaseViewHolder extends RecyclerView.ViewHolder {

    public ExpandBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void update(BaseModule module);
}
