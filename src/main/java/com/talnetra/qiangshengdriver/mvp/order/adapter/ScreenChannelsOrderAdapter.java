/*
 * Fills the shared check-box grid with ChannelsBean items: each box shows the channel's name, and
 * its checked state is read back from the bean on every bind and on every click.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;

import com.talnetra.common.model.bean.ChannelsBean;

import java.util.List;

/**
 * 订单筛选：渠道
 */
public class ScreenChannelsOrderAdapter extends ScreenCheckAdapter<ChannelsBean> {

    public ScreenChannelsOrderAdapter(Context context, List<ChannelsBean> list) {
        super(context, list);
    }

    @Override
    String textOf(ChannelsBean item) {
        return item.getName();
    }

    @Override
    boolean isChecked(ChannelsBean item) {
        return item.isChecked();
    }
}
