/*
 * Fills the shared check-box grid with FiltersBean items: each box shows the filter's description,
 * and its checked state is read back from the bean on every bind and on every click.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;

import com.talnetra.common.model.bean.FiltersBean;

import java.util.List;

/**
 * 订单筛选：快速条件
 */
public class ScreenQicksOrderAdapter extends ScreenCheckAdapter<FiltersBean> {

    public ScreenQicksOrderAdapter(Context context, List<FiltersBean> list) {
        super(context, list);
    }

    @Override
    String textOf(FiltersBean item) {
        return item.getDescription();
    }

    @Override
    boolean isChecked(FiltersBean item) {
        return item.isChecked();
    }
}
