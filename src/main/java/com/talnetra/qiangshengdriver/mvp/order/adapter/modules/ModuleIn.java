/*
 * Wraps one dated history order in a module and tags it with type 1, which sets it apart from
 * ModuleLast's type 2.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.modules;

import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 2级数据
 */
public class ModuleIn extends BaseModule<HistoryOrdersBean.HistoryOrderBean.DateOrdersBean> {

    public ModuleIn(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean data) {
        super(data);
        // Set after super(data), so this value replaces whatever type the base constructor leaves.
        this.type = 1;
    }

}
