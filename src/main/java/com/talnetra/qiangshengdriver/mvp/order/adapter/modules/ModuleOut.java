/*
 * Month-header row that wraps a HistoryOrderBean and fixes type to 0. It carries a mutable expand
 * flag that ExpandOutViewHolder reads to rotate its arrow and to report the current state on
 * click.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.modules;

import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 1级数据：月份标题，id 用来区分当前展开的是哪一组
 */
public class ModuleOut extends BaseModule<HistoryOrdersBean.HistoryOrderBean> {
    private final int id;
    private boolean expand;

    public ModuleOut(int id, HistoryOrdersBean.HistoryOrderBean data) {
        super(data);
        this.id = id;
        this.type = 0;
    }

    public int getId() {
        return id;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
